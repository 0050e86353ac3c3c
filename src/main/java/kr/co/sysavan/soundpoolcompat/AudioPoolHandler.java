package kr.co.sysavan.soundpoolcompat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class AudioPoolHandler extends Handler
{
    final AudioPool pool;

    public AudioPoolHandler(AudioPool argPool, Looper argLooper)
    {
    	super(argLooper);
        pool = argPool;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case 1:
                if (AudioPool.DEBUG)
                {
                    Log.d("AudioPool", (new StringBuilder()).append("Sample ").append(msg.arg1).append(" loaded").toString());
                }

                synchronized (pool.listenerLock)
                {
                    if (pool.onLoadCompleteListener != null)
                    {
                        pool.onLoadCompleteListener.onLoadComplete(pool, msg.arg1, msg.arg2);
                    }
                }
                break;

            case 2:
                if (AudioPool.DEBUG)
                {
                    Log.d("AudioPool", (new StringBuilder()).append("Stream ").append(msg.arg1).append(" play end").toString());
                }
				
                AudioPool.onStreamPlayEnd(pool, msg.arg1, msg.arg2);
                break;

            default:
                Log.e("AudioPool", (new StringBuilder()).append("Unknown message type ").append(msg.what).toString());
                break;
        }
    }
}

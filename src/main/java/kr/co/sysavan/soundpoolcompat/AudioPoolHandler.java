/*
 * Delivers pool events on the thread of the given Looper: message 1 reports a finished sample load
 * to the pool's load-complete listener, and message 2 forwards a stream's play end to
 * AudioPool.onStreamPlayEnd. In both, arg1 carries the sample or stream number and arg2 is passed
 * through unchanged.
 */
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
                    Log.d("AudioPool", "Sample " + msg.arg1 + " loaded");
                }

                // The listener is read and called while holding pool.listenerLock, so a concurrent
                // change of the listener waits until the callback returns.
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
                    Log.d("AudioPool", "Stream " + msg.arg1 + " play end");
                }
				
                AudioPool.onStreamPlayEnd(pool, msg.arg1, msg.arg2);
                break;

            default:
                Log.e("AudioPool", "Unknown message type " + msg.what);
                break;
        }
    }
}

/*
 * The game may call sendMessageToHost from any thread; each call posts a task to the main looper,
 * and that task hands the pair to whichever listener is set when it runs.
 */
package kr.co.sysavan.anicommon;

import android.os.Handler;
import android.os.Looper;

import kr.co.sysavan.ssgamelib.CommonGLQueueMessage;

/**
 * Carries (key, value) messages from the game to the host's listener on the main thread.
 */
public class HostClientProxy {

    public interface OnMessageFromClientListener {
        void onMessageFromClient(String key, String value);
    }

    public static CommonGLQueueMessage queueMessage;
    /**
     * Package-private and replaced by setListener; it is read on the main thread at delivery time,
     * not at send time, so a listener set after a send can still receive it.
     */
    static OnMessageFromClientListener listener;

    public static void setQueueMessage(CommonGLQueueMessage value) {
        queueMessage = value;
    }

    public static void setListener(OnMessageFromClientListener value) {
        listener = value;
    }

    /**
     * Called by the game from its own thread. With no listener the message is dropped.
     */
    public static void sendMessageToHost(final String key, final String value) {
        // Every call builds a new Handler, but all of them post to the same main queue, so
        // messages sent from one thread arrive in that order.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.onMessageFromClient(key, value);
            }
        });
    }
}

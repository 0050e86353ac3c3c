/*
 * Statics that the game's movie playback reads: the FrameLayout placeholder for its surface, the
 * GL queue, and a paused flag that the activity flips through the relay methods.
 */
package kr.co.sysavan.anicommon;

import android.widget.FrameLayout;

import kr.co.sysavan.ssgamelib.CommonGLQueueMessage;

/**
 * The game's movie bridge: keeps the surface placeholder, the GL queue and the paused state that the
 * activity relays.
 */
public class MoviePlayerProxy {
    public static FrameLayout placeHolder;
    public static CommonGLQueueMessage queueMessage;
    public static boolean paused = false;

    public static void setPlaceHolder(FrameLayout value) {
        placeHolder = value;
    }

    public static void setQueueMessage(CommonGLQueueMessage value) {
        queueMessage = value;
    }

    /**
     * Only records the state; whoever reads paused decides what to do with it.
     */
    public static void relayOnPause() {
        paused = true;
    }

    public static void relayOnResume() {
        paused = false;
    }
}

/*
 * Holds the Activity and the GL queue as statics; both stay null until their setters run, and a
 * later call replaces the earlier value.
 */
package kr.co.sysavan.anicommon;

import android.app.Activity;

import kr.co.sysavan.ssgamelib.CommonGLQueueMessage;

/**
 * Share bridge: keeps the activity and the GL queue for the game's share calls.
 */
public class ShareHelper {
    public static CommonGLQueueMessage queueMessage;
    public static Activity activity;

    public static void setQueueMessage(CommonGLQueueMessage value) {
        queueMessage = value;
    }

    public static void setActivity(Activity value) {
        activity = value;
    }
}

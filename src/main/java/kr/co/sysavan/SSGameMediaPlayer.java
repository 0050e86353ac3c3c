/*
 * Keeps the Activity, a parent View and the GL queue in statics shared by the whole process; each
 * setter replaces the earlier value.
 */
package kr.co.sysavan;

import android.app.Activity;
import android.view.View;

import kr.co.sysavan.ssgamelib.CommonGLQueueMessage;

/**
 * Game bridge: keeps what the host hands it for the game's later calls.
 */
public class SSGameMediaPlayer {
    public static Activity activity;
    /**
     * Typed only as View, so the setter accepts any View without checking that it can hold
     * children.
     */
    public static View layoutParent;
    public static CommonGLQueueMessage queueMessage;

    public static void setActivity(Activity value) {
        activity = value;
    }

    public static void setLayoutParent(View value) {
        layoutParent = value;
    }

    public static void setQueueMessage(CommonGLQueueMessage value) {
        queueMessage = value;
    }
}

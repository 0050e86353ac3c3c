/*
 * Keeps both an Activity and the Application, plus the GL queue, in statics; the setters can run
 * in any order, and each field is null until its own setter runs.
 */
package kr.co.sysavan;

import android.app.Activity;
import android.app.Application;

import kr.co.sysavan.ssgamelib.CommonGLQueueMessage;

/**
 * Game bridge: keeps what the host hands it for the game's later calls.
 */
public class SSGamePatcher {
    public static Activity activity;
    public static Application application;
    public static CommonGLQueueMessage queueMessage;

    public static void setActivity(Activity value) {
        activity = value;
    }

    public static void setApplication(Application value) {
        application = value;
    }

    public static void setQueueMessage(CommonGLQueueMessage value) {
        queueMessage = value;
    }
}

/*
 * Keeps the Application and the Activity in statics for later calls; each setter simply
 * overwrites, so both are null until set.
 */
package kr.co.sysavan;

import android.app.Activity;
import android.app.Application;

/**
 * Game bridge: keeps what the host hands it for the game's later calls.
 */
public class SSGameUtils {
    public static Application application;
    public static Activity activity;

    public static void setApplication(Application value) {
        application = value;
    }

    public static void setActivity(Activity value) {
        activity = value;
    }
}

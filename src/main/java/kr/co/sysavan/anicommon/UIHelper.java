/*
 * Answers a layout question for the game from the platform's own resources; getSystemNavHeight
 * needs setActivity to have run first, and it caches its last answer in systemNavHeight.
 */
package kr.co.sysavan.anicommon;

import android.app.Activity;
import android.content.res.Resources;

import kr.co.sysavan.ssgamelib.CommonGLQueueMessage;

/**
 * UI facts for the game: the system navigation bar's height.
 */
public class UIHelper {
    public static CommonGLQueueMessage queueMessage;
    public static Activity activity;
    public static int systemNavHeight = 0;

    public static void setQueueMessage(CommonGLQueueMessage value) {
        queueMessage = value;
    }

    public static void setActivity(Activity value) {
        activity = value;
    }

    /**
     * Reads the system's navigation_bar_height dimen, 0 when there is none, and keeps it.
     */
    public static int getSystemNavHeight() {
        Resources res = activity.getResources();
        // Looks the dimen up by name in the "android" package; getIdentifier returns 0 when no
        // such resource exists, and the next line turns that into 0 pixels.
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        systemNavHeight = id > 0 ? res.getDimensionPixelSize(id) : 0;
        return systemNavHeight;
    }
}

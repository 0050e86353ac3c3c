/*
 * Holds the Application and a badge count; badgeCnt starts at 0, and setBadgeCnt stores any int
 * without checks, negatives included.
 */
package kr.co.sysavan;

import android.app.Application;

/**
 * Game bridge: keeps what the host hands it for the game's later calls.
 */
public class SSGamePush {
    public static Application application;
    public static int badgeCnt;

    public static void setApplication(Application value) {
        application = value;
    }

    public static void setBadgeCnt(int value) {
        badgeCnt = value;
    }
}

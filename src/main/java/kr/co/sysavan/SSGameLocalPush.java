/*
 * Holds only the Application; setApplication overwrites it, and it stays null before that call.
 */
package kr.co.sysavan;

import android.app.Application;

/**
 * Game bridge: keeps what the host hands it for the game's later calls.
 */
public class SSGameLocalPush {
    public static Application application;

    public static void setApplication(Application value) {
        application = value;
    }
}

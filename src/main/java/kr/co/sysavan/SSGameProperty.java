/*
 * Holds the Application and an encryptMode flag; the flag reads false until setEncryptMode(true),
 * because a static boolean starts false.
 */
package kr.co.sysavan;

import android.app.Application;

/**
 * Game bridge: keeps what the host hands it for the game's later calls.
 */
public class SSGameProperty {
    public static Application application;
    public static boolean encryptMode;

    public static void setApplication(Application value) {
        application = value;
    }

    public static void setEncryptMode(boolean value) {
        encryptMode = value;
    }
}

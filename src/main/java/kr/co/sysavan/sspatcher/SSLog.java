/*
 * enabled starts true and is a public static, so one assignment silences or restores all four
 * methods for the whole process.
 */
package kr.co.sysavan.sspatcher;

import android.util.Log;

/**
 * The patcher's logging. It writes through android.util.Log only while enabled.
 */
public class SSLog {
	public static boolean enabled = true;

	public static void debug(String tag, String msg) {
		if (enabled)
			Log.d(tag, msg);
	}

	public static void info(String tag, String msg) {
		if (enabled)
			Log.i(tag, msg);
	}

	public static void error(String tag, String msg) {
		if (enabled)
			Log.e(tag, msg);
	}

	public static void error(String tag, String msg, Throwable e) {
		// Passes the Throwable on, so its stack trace is logged with the message.
		if (enabled)
			Log.e(tag, msg, e);
	}
}

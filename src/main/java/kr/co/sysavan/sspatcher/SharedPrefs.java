package kr.co.sysavan.sspatcher;

import android.content.Context;

/**
 * The app's "sspatcher" preferences.
 */
public class SharedPrefs {
	/**
	 * apply writes in the background and reports no failure; a value already stored under the key
	 * is overwritten.
	 */
	public static void putString(Context context, String key, String value) {
		context.getSharedPreferences("sspatcher", Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}
}

/*
 * isValid is false for null and for a zero-length string, and true for any other string, including
 * one made only of spaces.
 */
package kr.co.sysavan.sspatcher;

import android.text.TextUtils;

public class UdidUtil {
	/**
	 * A non-empty id is valid.
	 */
	public static boolean isValid(String udid) {
		return !TextUtils.isEmpty(udid);
	}
}

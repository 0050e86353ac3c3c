/*
 * Holds four fixed int constants, one per name, taking consecutive values in declaration order.
 */
package kr.co.sysavan.ssboard;

public final class SsboardLayouts {

	public static final int ssboard_dlg = 0x7f030002;
	public static final int ssboard_error_connection = 0x7f030003;
	public static final int ssboard_test_activity = 0x7f030004;
	public static final int ssboard_webview = 0x7f030005;
}

/*
 * Holds four fixed int constants, one per name, taking consecutive values that follow on from
 * those in SsboardLayouts.
 */
package kr.co.sysavan.sscoupon;

public final class SscouponLayouts {

	public static final int sscoupon_dlg = 0x7f030006;
	public static final int sscoupon_error_connection = 0x7f030007;
	public static final int sscoupon_test_activity = 0x7f030008;
	public static final int sscoupon_webview = 0x7f030009;
}

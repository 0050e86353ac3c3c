/*
 * Holds fixed int constants read by name; the fields named as in SsboardIds repeat its values,
 * while coupon_webview, et_device_id, et_partner, et_coupon_code and spin_view have values of
 * their own.
 */
package kr.co.sysavan.sscoupon;

public final class SscouponIds {
	public static final int coupon_webview=0x7f0c0019;
	public static final int btn_retry=0x7f0c000b;
	public static final int btn_ok=0x7f0c000c;
	public static final int et_url=0x7f0c000d;
	public static final int et_app_id=0x7f0c000e;
	public static final int et_coupon_code=0x7f0c001c;
	public static final int et_partner=0x7f0c001b;
	public static final int et_device_id=0x7f0c001a;
	public static final int spin_view=0x7f0c001d;
	public static final int cb_overviewmode=0x7f0c0013;
	public static final int cb_overwriteuseragent=0x7f0c0014;
	public static final int btn_test=0x7f0c0015;
	public static final int wv_main=0x7f0c0016;
	public static final int rl_loading_failed=0x7f0c0017;
	public static final int rl_loading_now=0x7f0c0018;
}

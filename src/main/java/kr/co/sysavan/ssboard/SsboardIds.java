/*
 * Holds fixed int constants read by name; the fields named as in SscouponIds carry the same values
 * there, so changing one set without the other makes them differ.
 */
package kr.co.sysavan.ssboard;

public final class SsboardIds {
	public static final int board_webview=0x7f0c000a;
	public static final int btn_ok=0x7f0c000c;
	public static final int btn_retry=0x7f0c000b;
	public static final int et_url=0x7f0c000d;
	public static final int et_app_id=0x7f0c000e;
	public static final int et_player_key=0x7f0c000f;
	public static final int et_board_set=0x7f0c0010;
	public static final int et_board=0x7f0c0011;
	public static final int et_board_title=0x7f0c0012;
	public static final int cb_overviewmode=0x7f0c0013;
	public static final int cb_overwriteuseragent=0x7f0c0014;
	public static final int btn_test=0x7f0c0015;
	public static final int wv_main=0x7f0c0016;
	public static final int rl_loading_failed=0x7f0c0017;
	public static final int rl_loading_now=0x7f0c0018;
}

/*
 * Android string resource ids resolved with getString: the twelve ids from
 * ssiap_check_bought_history to ssiap_processing_consume supply the MessageStrings defaults, and
 * ssiap_popup_title_confirm and ssiap_btn_confirm label the dialog in showDialog. As static final
 * int constants they are inlined into the classes that use them, so changing a value means
 * recompiling those classes.
 */
package kr.co.sysavan.purchase;

public final class StringIds {

	/**
	 * Each value must equal the id the app's resources give this string; another value resolves a
	 * different string or throws Resources.NotFoundException.
	 */
	public static final int ssiap_check_bought_history = 2131099685;

	public static final int ssiap_processing_purchase = 2131099694;

	public static final int ssiap_complete_purchase = 2131099686;

	public static final int ssiap_canceled_purchase = 2131099684;

	public static final int ssiap_already_purchased = 2131099679;

	public static final int ssiap_succ_restore = 2131099695;

	public static final int ssiap_fail_restore = 2131099691;

	public static final int ssiap_fail_network = 2131099690;

	public static final int ssiap_fail_maintenance = 2131099689;

	public static final int ssiap_fail_etc = 2131099688;

	public static final int ssiap_confirm_purchase = 2131099687;

	public static final int ssiap_processing_consume = 2131099693;

	/**
	 * Resolved through the dialog's activity rather than the Application.
	 */
	public static final int ssiap_popup_title_confirm = 2131099692;

	public static final int ssiap_btn_cancel = 2131099680;
	public static final int ssiap_btn_confirm = 2131099681;
	public static final int ssiap_btn_no = 2131099682;
	public static final int ssiap_btn_yes = 2131099683;

	public static final int ssiap_alert_title_info = 2131099678;

	public static final int sspatcher_dlg_retry = 2131099700;
	public static final int sspatcher_dlg_exit = 2131099699;
	public static final int sspatcher_dlg_confirm = 2131099698;
	public static final int sspatcher_dlg_update = 2131099701;
	public static final int sspatcher_dlg_cancel = 2131099697;

	public static final int sspatcher_notice_dlg_title = 2131099709;
	public static final int sspatcher_fatal_dlg_title = 2131099702;
	public static final int sspatcher_check_update = 2131099696;
	public static final int sspatcher_patcher_updating_now = 2131099710;
	public static final int sspatcher_network_not_available = 2131099707;
	public static final int sspatcher_network_airplane = 2131099704;
	public static final int sspatcher_network_timeout = 2131099708;
	public static final int sspatcher_fatal_failed_to_connect_to_server = 2131099703;
	public static final int sspatcher_network_file_invalid = 2131099705;
	public static final int sspatcher_network_file_not_downloaded = 2131099706;
}

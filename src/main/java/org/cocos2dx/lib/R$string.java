/*
 * Holds integer identifiers for string resources used for patcher dialog buttons, dialog titles,
 * network error notices and update status text, as constants only.
 */
package org.cocos2dx.lib;

public final class R$string
{
  /**
   * Each field is a static final int with a constant initializer, so Java inlines the value into
   * any code that reads it; the values rise by one per field.
   */
  public static final int sspatcher_check_update = 2131099696;
  public static final int sspatcher_dlg_cancel = 2131099697;
  public static final int sspatcher_dlg_confirm = 2131099698;
  public static final int sspatcher_dlg_exit = 2131099699;
  public static final int sspatcher_dlg_retry = 2131099700;
  public static final int sspatcher_dlg_update = 2131099701;
  public static final int sspatcher_fatal_dlg_title = 2131099702;
  public static final int sspatcher_fatal_failed_to_connect_to_server = 2131099703;
  public static final int sspatcher_network_airplane = 2131099704;
  public static final int sspatcher_network_file_invalid = 2131099705;
  public static final int sspatcher_network_file_not_downloaded = 2131099706;
  public static final int sspatcher_network_not_available = 2131099707;
  public static final int sspatcher_network_timeout = 2131099708;
  public static final int sspatcher_notice_dlg_title = 2131099709;
  public static final int sspatcher_patcher_updating_now = 2131099710;
}

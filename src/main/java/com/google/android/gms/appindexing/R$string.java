/*
 * Holds integer constants named after string resources, one public static final int per name, in a
 * final class that declares nothing else. Entries are listed by name rather than by value. The
 * common_ names take the low values from 0x7f060000 upward, and the remaining names sit at
 * 0x7f060040 and above. Every value in the class is distinct.
 */
package com.google.android.gms.appindexing;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it.
 * A changed value only reaches those readers once they are recompiled too.
 */
public final class R$string {
    /**
     * Alphabetical order puts accept first even though its value, 0x7f060040, is higher than every
     * common_ value listed below it.
     */
    public static final int accept=0x7f060040;
    public static final int auth_google_play_services_client_facebook_display_name=	0x7f060041;
    public static final int auth_google_play_services_client_google_display_name=0x7f060042;
    /**
     * The common_ names take one unbroken run, from 0x7f060000 here to 0x7f06001d at
     * common_open_on_phone, which is thirty consecutive values.
     */
    public static final int common_android_wear_notification_needs_update_text=0x7f060000;
    public static final int common_android_wear_update_text=0x7f060001;
    public static final int common_android_wear_update_title=0x7f060002;
    public static final int common_google_play_services_api_unavailable_text=0x7f060003;
    public static final int common_google_play_services_enable_button=0x7f060004;
    public static final int common_google_play_services_enable_text=0x7f060005;
    public static final int common_google_play_services_enable_title=0x7f060006;
    public static final int common_google_play_services_error_notification_requested_by_msg=0x7f060007;
    public static final int common_google_play_services_install_button=0x7f060008;
    public static final int common_google_play_services_install_text_phone=0x7f060009;
    public static final int common_google_play_services_install_text_tablet=0x7f06000a;
    public static final int common_google_play_services_install_title=0x7f06000b;
    public static final int common_google_play_services_invalid_account_text=0x7f06000c;
    public static final int common_google_play_services_invalid_account_title=0x7f06000d;
    public static final int common_google_play_services_needs_enabling_title=0x7f06000e;
    public static final int common_google_play_services_network_error_text=0x7f06000f;
    public static final int common_google_play_services_network_error_title=0x7f060010;
    public static final int common_google_play_services_notification_needs_update_title=0x7f060011;
    public static final int common_google_play_services_notification_ticker=0x7f060012;
    public static final int common_google_play_services_sign_in_failed_text=0x7f060013;
    public static final int common_google_play_services_sign_in_failed_title=0x7f060014;
    public static final int common_google_play_services_unknown_issue=0x7f060015;
    public static final int common_google_play_services_unsupported_text=0x7f060016;
    public static final int common_google_play_services_unsupported_title=0x7f060017;
    public static final int common_google_play_services_update_button=0x7f060018;
    public static final int common_google_play_services_update_text=0x7f060019;
    public static final int common_google_play_services_update_title=0x7f06001a;
    public static final int common_google_play_services_updating_text=0x7f06001b;
    public static final int common_google_play_services_updating_title=0x7f06001c;
    public static final int common_open_on_phone=0x7f06001d;
    /**
     * After the common_ run, values return to the 0x7f060040 range, and decline reaches
     * 0x7f060045. The store_picture names then continue at 0x7f060049 and 0x7f06004a.
     */
    public static final int create_calendar_message=0x7f060043;
    public static final int create_calendar_title=0x7f060044;
    public static final int decline=0x7f060045;
    public static final int store_picture_message=0x7f060049;
    public static final int store_picture_title=0x7f06004a;
}

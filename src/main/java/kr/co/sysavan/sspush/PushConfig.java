/*
 * create is the only public way to build one; the application and ids are fixed, and
 * setNotificationIcon returns this so that calls can chain after create.
 */
package kr.co.sysavan.sspush;

import android.app.Application;

/**
 * Push settings for one app. Push is on only when enabled.
 */
public class PushConfig {
	public final Application application;
	public final String cmsId;
	public final String appId;
	public final String appKey;
	public int notificationIcon;
	public int notificationColor;
	/**
	 * Public and mutable; nothing in this class sets it, so a caller must assign true.
	 */
	public boolean enabled = false;

	PushConfig(Application application, String cmsId, String appId, String appKey) {
		this.application = application;
		this.cmsId = cmsId;
		this.appId = appId;
		this.appKey = appKey;
	}

	public static PushConfig create(Application application, String cmsId, String appId, String appKey) {
		return new PushConfig(application, cmsId, appId, appKey);
	}

	public PushConfig setNotificationIcon(int iconRes, int color) {
		notificationIcon = iconRes;
		notificationColor = color;
		return this;
	}
}

/*
 * Sets up push messaging. It turns off SSLog output and builds a PushConfig from the CMS id, app
 * id, app key and a notification icon with a colour. It then marks the config enabled and passes
 * it to PushManager.init.
 */
package kr.co.sysavan.surpriseegg;

import android.app.Application;

import kr.co.sysavan.sspatcher.SSLog;
import kr.co.sysavan.sspush.PushConfig;
import kr.co.sysavan.sspush.PushManager;
import kr.co.sysavan.surpriseegg_android_qihoo360.R;

public class PushInitializer {
    public static void initPush(Application application) {

        SSLog.enabled = false;

        PushConfig pushConfig = PushConfig.create(application,
                "sysavan.co.kr_surpriseegg_android_qihoo360",
                "YOUR_PUSH_APP_ID",
                "YOUR_PUSH_APP_KEY"
        ).setNotificationIcon(R.drawable.icon_lollipop_noti, 0xFF40A4);
        pushConfig.enabled = true;
        PushManager.init(pushConfig);
    }
}

/*
 * Starts the real app and checks the wiring that GameActivity sets up. This covers static bridges
 * in the proxy, media and push classes, the GL frame and ad layout, and messages the game sends to
 * the host. It also covers lifecycle relays to the proxies and the env JSON. launch goes through
 * the manifest's launcher intent, and idle drains the main looper, where host messages and queued
 * callbacks run. Much of what is checked is static state, set during application or activity
 * creation.
 */
package kr.co.sysavan.surpriseegg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import kr.co.sysavan.SSGameMediaPlayer;
import kr.co.sysavan.SSGameProperty;
import kr.co.sysavan.SSGamePush;
import kr.co.sysavan.anicommon.CameraProxy;
import kr.co.sysavan.anicommon.HostClientProxy;
import kr.co.sysavan.anicommon.MoviePlayerProxy;
import kr.co.sysavan.anicommon.UIHelper;
import kr.co.sysavan.sspatcher.SSLog;
import kr.co.sysavan.sspush.PushManager;
import kr.co.sysavan.surpriseegg_android_qihoo360.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxSound;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The app as Robolectric starts it: MainApplication from the manifest, then GameActivity from the
 * launcher intent.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * Fails unless the launcher intent resolves to GameActivity, so every test exercises what the
     * manifest actually starts; setup() then takes the activity from create through resume.
     */
    static ActivityController<GameActivity> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GameActivity.class, intent).setup();
    }

    /**
     * Runs whatever is due on the main looper now; the tests call it after each host message,
     * before checking its effect.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * MainApplication does this work on app start, before any activity exists: it turns SSLog off
     * and hands PushManager the application, the cms id, the notification icon and color, and an
     * enabled flag.
     */
    @Test
    public void appStartTurnsPatcherLogOffAndHandsEnabledPushSettingsToPushManager() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertFalse(SSLog.enabled);
        assertSame(RuntimeEnvironment.getApplication(), PushManager.config.application);
        assertEquals("sysavan.co.kr_surpriseegg_android_qihoo360", PushManager.config.cmsId);
        assertEquals(R.drawable.icon_lollipop_noti, PushManager.config.notificationIcon);
        assertEquals(0xFF40A4, PushManager.config.notificationColor);
        assertTrue(PushManager.config.enabled);
    }

    @Test
    public void gameScreenStartsPortraitKeptOnWithGlViewBridgesAndAdLayout() {
        GameActivity activity = launch().get();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != 0);
        // The stub engine starts this limit at 5, so reading 8 shows that the game raised it
        // during startup.
        assertEquals(8, Cocos2dxSound.MAX_SIMULTANEOUS_STREAMS_DEFAULT);

        // Content's first child is the frame built by Cocos2dxActivity.onCreate: the GL view at
        // index 0 and the placeholder at index 1, which CameraProxy and MoviePlayerProxy both
        // receive.
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout frame = (FrameLayout) content.getChildAt(0);
        assertTrue(frame.getChildAt(0) instanceof Cocos2dxGLSurfaceView);

        // A single GLThreadRunner, holding this activity, is shared by UIHelper, HostClientProxy
        // and SSGameMediaPlayer, so bridge callbacks from all three take the same path.
        GLThreadRunner runner = (GLThreadRunner) UIHelper.queueMessage;
        assertSame(activity, runner.activity);
        assertSame(runner, HostClientProxy.queueMessage);
        assertSame(runner, SSGameMediaPlayer.queueMessage);
        assertSame(activity, SSGameMediaPlayer.activity);
        assertSame(content, SSGameMediaPlayer.layoutParent);
        assertSame(activity.getApplication(), SSGamePush.application);
        assertSame(frame.getChildAt(1), CameraProxy.placeHolder);
        assertSame(frame.getChildAt(1), MoviePlayerProxy.placeHolder);
        assertTrue(SSGameProperty.encryptMode);

        // The second child of content is a full-height wrapper added after the game frame. It
        // holds adContainer, which is full width but 1 pixel tall.
        ViewGroup adWrapper = (ViewGroup) content.getChildAt(1);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, adWrapper.getLayoutParams().height);
        assertSame(activity.adContainer, adWrapper.getChildAt(0));
        assertEquals(1, activity.adContainer.getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.adContainer.getLayoutParams().width);
    }

    @Test
    public void messagesFromTheGameShowToastAndShowAndHideTheAd() {
        GameActivity activity = launch().get();

        // Message names match regardless of case: "ShowAd" here, "hidead" below and "showad" in
        // the lifecycle test all take effect.
        HostClientProxy.sendMessageToHost("toast", "hello");
        idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());

        HostClientProxy.sendMessageToHost("ShowAd", "");
        idle();
        assertNotNull(activity.adController);
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        // The single child is the banner that AdController.start adds.
        assertEquals(1, activity.adContainer.getChildCount());

        HostClientProxy.sendMessageToHost("hidead", "");
        idle();
        // Hiding only makes the container invisible; the controller and its banner stay.
        assertEquals(View.INVISIBLE, activity.adContainer.getVisibility());
        assertNotNull(activity.adController);

        // An unknown message name changes neither visibility nor children.
        HostClientProxy.sendMessageToHost("other", "x");
        idle();
        assertEquals(View.INVISIBLE, activity.adContainer.getVisibility());
        assertEquals(1, activity.adContainer.getChildCount());
    }

    @Test
    public void lifecycleIsRelayedToProxiesAndTheAdControllerIsDestroyed() {
        ActivityController<GameActivity> controller = launch();
        GameActivity activity = controller.get();
        HostClientProxy.sendMessageToHost("showad", "");
        idle();

        // Pause and resume are relayed to MoviePlayerProxy and CameraProxy, whose static paused
        // flags follow them.
        controller.pause();
        assertTrue(MoviePlayerProxy.paused);
        assertTrue(CameraProxy.paused);
        controller.resume();
        assertFalse(MoviePlayerProxy.paused);
        assertFalse(CameraProxy.paused);

        // Destroy destroys the ad controller, which removes its banner, and the activity then
        // clears its field.
        controller.pause().stop().destroy();
        assertNull(activity.adController);
        assertEquals(0, activity.adContainer.getChildCount());
    }

    @Test
    public void envJsonNamesTheStoreOfTheCmsId() throws Exception {
        // The env JSON carries the cms id, the market id (which equals the package name) and
        // "qihoo360" as the publishing store.
        JSONObject env = launch().get().getEnvJson();
        assertEquals("sysavan.co.kr_surpriseegg_android_qihoo360", env.getString("cmsid"));
        assertEquals("kr.co.sysavan.surpriseegg_android_qihoo360", env.getString("marketid"));
        assertEquals("qihoo360", env.getString("publishstore"));
    }

    @Test
    public void glThreadRunnerQueuesBridgeCallbacks() {
        launch();
        final boolean[] ran = { false };
        UIHelper.queueMessage.run(() -> ran[0] = true);
        // run does not execute the callback immediately: the stub engine's runOnGLThread posts it
        // to the main looper, so it runs only on idle.
        assertFalse(ran[0]);
        idle();
        assertTrue(ran[0]);
    }
}

/*
 * Abstract Cocos2d-x activity that fixes the game to portrait, loads the native game library when
 * the class loads, and connects the Java-side SDK helpers to this activity. initSdkBridges gives
 * each helper the activity or application plus one shared GLThreadRunner, so work the helpers
 * queue goes through runOnGLThread. GameActivity calls it right after super.onCreate, because it
 * reads the inherited mSurfaceViewPlaceHolder and the window's content view. Pause and resume are
 * passed on to the movie player and camera proxies, and client messages keyed "toast" show a short
 * toast.
 */
package kr.co.sysavan.surpriseegg;

import android.app.Application;
import android.view.View;
import android.widget.Toast;

import kr.co.sysavan.SSGameAppLaunch;
import kr.co.sysavan.SSGameContentProxy;
import kr.co.sysavan.SSGameIServiceAPI;
import kr.co.sysavan.SSGameLocalPush;
import kr.co.sysavan.SSGameMediaPlayer;
import kr.co.sysavan.SSGameMsgBox;
import kr.co.sysavan.SSGamePatcher;
import kr.co.sysavan.SSGameProperty;
import kr.co.sysavan.SSGamePush;
import kr.co.sysavan.SSGameUtils;
import kr.co.sysavan.anicommon.CameraProxy;
import kr.co.sysavan.anicommon.HostClientProxy;
import kr.co.sysavan.anicommon.HostClientProxy.OnMessageFromClientListener;
import kr.co.sysavan.anicommon.MoviePlayerProxy;
import kr.co.sysavan.anicommon.ShareHelper;
import kr.co.sysavan.anicommon.UIHelper;
import kr.co.sysavan.sspatcher.PatcherSettings;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxSound;

public abstract class BaseGameActivity extends Cocos2dxActivity implements OnMessageFromClientListener {

    //===========================================================
    //====================== Game Public
    //===========================================================

    @Override
    protected Cocos2dxActivity.DesignedOrientation getDesignedOrientation() {
        return Cocos2dxActivity.DesignedOrientation.Portrait;
    }

    //===========================================================
    //====================== Android Lifecycle
    //===========================================================

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The proxies pause only after the Cocos2d-x activity has paused, and onResume mirrors
        // this order by resuming them after super.onResume.
        MoviePlayerProxy.relayOnPause();
        CameraProxy.relayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MoviePlayerProxy.relayOnResume();
        CameraProxy.relayOnResume();
    }

    //===========================================================
    //====================== OnMessageFromClientListener
    //===========================================================

    @Override
    public void onMessageFromClient(String key, String value) {
        // Calling equalsIgnoreCase on the literal accepts a null key and any letter case. Other
        // keys are ignored here and left to subclasses such as GameActivity.
        if("toast".equalsIgnoreCase(key)) {
            Toast.makeText(this, value, Toast.LENGTH_SHORT).show();
        }
    }

    //===========================================================
    //====================== SDK Bridges and GL queue
    //===========================================================

    void initSdkBridges() {
        // One runner instance is shared by every helper below, so all their queued work goes
        // through this activity's runOnGLThread.
        GLThreadRunner glThreadRunner = new GLThreadRunner(this);
        Application app = getApplication();

        UIHelper.setQueueMessage(glThreadRunner);
        UIHelper.setActivity(this);
        UIHelper.getSystemNavHeight();

        ShareHelper.setQueueMessage(glThreadRunner);
        ShareHelper.setActivity(this);

        HostClientProxy.setQueueMessage(glThreadRunner);
        HostClientProxy.setListener(this);

        // The movie player and the camera are handed the same placeholder view inherited from
        // Cocos2dxActivity.
        MoviePlayerProxy.setPlaceHolder(mSurfaceViewPlaceHolder);
        MoviePlayerProxy.setQueueMessage(glThreadRunner);

        CameraProxy.setPlaceHolder(mSurfaceViewPlaceHolder);
        CameraProxy.setQueueMessage(glThreadRunner);

        SSGameAppLaunch.setApplication(this.getApplication());
        SSGameAppLaunch.setQueueMessage(glThreadRunner);

        SSGameContentProxy.setApplication(app);
        SSGameContentProxy.setQueueMessage(glThreadRunner);

        SSGameIServiceAPI.setActivity(this);
        SSGameIServiceAPI.setQueueMessage(glThreadRunner);

        // rootView is the activity's content frame, and the media player uses it as the parent for
        // its views.
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        SSGameLocalPush.setApplication(app);
        SSGameMediaPlayer.setActivity(this);
        SSGameMediaPlayer.setLayoutParent(rootView);
        SSGameMediaPlayer.setQueueMessage(glThreadRunner);

        SSGameMsgBox.setActivity(this);
        SSGameMsgBox.setQueueMessage(glThreadRunner);

        SSGamePatcher.setActivity(this);
        SSGamePatcher.setApplication(app);
        SSGamePatcher.setQueueMessage(glThreadRunner);

        PatcherSettings.getInstance().setEnabled(true);

        SSGameProperty.setApplication(app);
        SSGameProperty.setEncryptMode(true);

        SSGamePush.setApplication(app);
        SSGamePush.setBadgeCnt(0);

        SSGameUtils.setApplication(app);
        SSGameUtils.setActivity(this);
    }


    //===========================================================
    //====================== Cocos2X Own Methods
    //===========================================================

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // This writes the shared static default stream limit for Cocos2dxSound as 8 before the GL
        // view is built.
        Cocos2dxSound.MAX_SIMULTANEOUS_STREAMS_DEFAULT = 8;
        return new Cocos2dxGLSurfaceView(this);
    }

    //===========================================================
    //====================== Cocos2X Load Library
    //===========================================================

    static {
        // The native library loads once, when the class is first initialized, before any
        // instance's onCreate runs.
        System.loadLibrary("cocos2dcpp");
    }
}

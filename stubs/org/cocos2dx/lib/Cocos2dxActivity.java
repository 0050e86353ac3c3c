/*
 * onCreate applies orientation and the flags that subclasses enable beforehand, then lays out the
 * GL view beside a placeholder and caches the env JSON.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.json.JSONObject;

/**
 * Stand-in for the cocos2d-x engine's activity, which is not rebuilt here. It holds only what the
 * game's activities use. With no GL thread, runOnGLThread posts to the main looper.
 */
public abstract class Cocos2dxActivity extends Activity {

    public enum DesignedOrientation { Portrait, Landscape }

    protected FrameLayout mSurfaceViewPlaceHolder;
    private boolean keepScreenOn = false;
    private boolean immersiveMode = false;
    /** The env JSON as the native side reads it at start. */
    String envJson;

    protected DesignedOrientation getDesignedOrientation() {
        return DesignedOrientation.Landscape;
    }

    protected void useKeepScreenOn() {
        keepScreenOn = true;
    }

    protected void useImmersiveMode() {
        immersiveMode = true;
    }

    protected JSONObject getEnvJson() {
        return new JSONObject();
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }

    public void runOnGLThread(Runnable r) {
        // Posts to the main looper; cocos2d-x's activity queues the runnable on its GL view's
        // render thread instead.
        new Handler(Looper.getMainLooper()).post(r);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getDesignedOrientation() == DesignedOrientation.Portrait
                ? android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (keepScreenOn)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (immersiveMode)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        FrameLayout frame = new FrameLayout(this);
        frame.addView(onCreateView());
        mSurfaceViewPlaceHolder = new FrameLayout(this);
        frame.addView(mSurfaceViewPlaceHolder);
        setContentView(frame);

        envJson = getEnvJson().toString();
    }
}

/*
 * Concrete game activity for this store build. It requests keep-screen-on and immersive mode,
 * wires the SDK bridges, and lays an ad area over the game view. The game messages "showad" and
 * "hidead" create the ad controller lazily and toggle the container's visibility. Pause, resume
 * and destroy are forwarded to the controller only while it exists, and getEnvJson returns the
 * CMS, market and store identifiers.
 */
package kr.co.sysavan.surpriseegg;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.halib.haad.AdController;

import kr.co.sysavan.sspatcher.StoreInfo;
import kr.co.sysavan.surpriseegg_android_qihoo360.R;

import org.json.JSONException;
import org.json.JSONObject;

public class GameActivity extends BaseGameActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window options are requested before super.onCreate. The bridges and the ad layout
        // are set up after it.
        useKeepScreenOn();
        useImmersiveMode();
        super.onCreate(savedInstanceState);
        initSdkBridges();
        // The ad wrapper is appended last to the content view, so it is drawn above the views
        // already there.
        setupAdLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adController != null) {
            adController.destroy();
            // Clearing the field makes later lifecycle calls and showAd treat the controller as
            // absent.
            adController = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(adController != null) {
            adController.onPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(adController != null) {
            adController.onResume(this);
        }
    }

    @Override
    public void onMessageFromClient(String key, String value) {
        // The base class handles "toast" first. The ad keys are checked afterwards and are ignored
        // by the base.
        super.onMessageFromClient(key, value);
        if("showad".equalsIgnoreCase(key)) {
            showAd();
        } else if("hidead".equalsIgnoreCase(key)) {
            hideAd();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //===========================================================
    //====================== JSON ENV
    //===========================================================

    @Override
    protected JSONObject getEnvJson() {

        JSONObject envJson = new JSONObject();
        try {
            envJson.put("cmsid", "sysavan.co.kr_surpriseegg_android_qihoo360");
            envJson.put("marketid", "kr.co.sysavan.surpriseegg_android_qihoo360");
            // The publish store is derived from the same CMS id through StoreInfo.fromCmsId.
            envJson.put("publishstore", StoreInfo.getPublishStore(StoreInfo.fromCmsId("sysavan.co.kr_surpriseegg_android_qihoo360")));
        } catch (JSONException e) {
            // On a JSON error the partly filled object is still returned.
            e.printStackTrace();
        }
        return envJson;
    }


    /**
     * This field is set in setupAdLayout during onCreate. showAd and hideAd rely on it being
     * non-null.
     */
    RelativeLayout adContainer = null;
    /**
     * This stays null until the first successful showad and again after onDestroy, which is why
     * every lifecycle method checks it.
     */
    AdController adController = null;

    void setupAdLayout() {
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup rootViewGroup = (ViewGroup)rootView;

        //wrapper
        RelativeLayout adWrapper = new RelativeLayout(this);
        adWrapper.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The wrapper covers the whole content view above the game.
        rootViewGroup.addView(adWrapper, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //Container
        adContainer = new RelativeLayout(this);
        adContainer.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The container starts at full width and a height of 1 pixel. The wrapper's gravity keeps
        // it at the bottom centre.
        adWrapper.addView(adContainer, ViewGroup.LayoutParams.MATCH_PARENT, 1);
    }

    /**
     * The controller is created on the first showad. If construction or start throws, the field
     * is null again and the next showad tries again.
     */
    void showAd() {
        if(adController == null) {
            // The options are read from the raw resource option_haad on every attempt, including
            // retries after a failure.
            JSONObject adSettings = AdController.loadOptions(this, R.raw.option_haad);
            try {
                adController = new AdController( this, adContainer, adSettings );
                adController.start();
            } catch( Exception e ){
                Log.e("GameActivity", "ad controller failed", e);
                adController = null;
            }
        }
        // The container is made visible even when controller setup has just failed.
        adContainer.setVisibility(View.VISIBLE);
    }

    void hideAd() {
        // INVISIBLE keeps the container's layout space, and the controller is neither paused nor
        // destroyed.
        adContainer.setVisibility(View.INVISIBLE);
    }
}

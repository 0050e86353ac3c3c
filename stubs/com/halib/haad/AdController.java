/*
 * Stores its arguments; start adds a full-size "AD" TextView to the container, destroy removes it,
 * and pause and resume do nothing.
 */
package com.halib.haad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Stand-in for the ad service's controller, which is not rebuilt here. start() shows a plain
 * placeholder banner in the container; no ad is fetched.
 */
public class AdController {

    final Activity activity;
    final ViewGroup container;
    final JSONObject options;
    TextView banner;

    public AdController(Activity activity, ViewGroup container, JSONObject options) {
        this.activity = activity;
        this.container = container;
        this.options = options;
    }

    public static JSONObject loadOptions(Context context, int rawResId) {
        try (InputStream in = context.getResources().openRawResource(rawResId);
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(scanner.hasNext() ? scanner.next() : "{}");
        } catch (java.io.IOException | JSONException e) {
            return new JSONObject();
        }
    }

    public void start() {
        banner = new TextView(activity);
        banner.setText("AD");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.DKGRAY);
        container.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void destroy() {
        if (banner != null)
            container.removeView(banner);
        banner = null;
    }
}

/*
 * Application entry point that sets up push messaging each time the process starts.
 */
package kr.co.sysavan.surpriseegg;

import android.app.Application;

public class MainApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        PushInitializer.initPush(this);
    }
}

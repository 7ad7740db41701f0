package com.cyletec.myphotophonedia.sdkad;

import android.app.Application;

import com.cyletec.myphotophonedia.sdkData.AppPrefrence;

/**
 * The application. It opens the stored remote config values that SplashActivity reads.
 */
public class AppController extends Application {

    public static AppPrefrence pref;

    @Override
    public void onCreate() {
        super.onCreate();
        pref = new AppPrefrence(this);
    }
}

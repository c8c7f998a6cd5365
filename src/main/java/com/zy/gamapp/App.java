package com.zy.gamapp;

import androidx.work.Configuration;

import com.blankj.utilcode.util.Utils;
import com.zy.gamlib.base.BaseApplication;

/**
 * The app's Application.
 */
public class App extends BaseApplication implements Configuration.Provider {
    public static String token;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }

    /** Library manifests are not merged, so WorkManager starts on first use with this. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}

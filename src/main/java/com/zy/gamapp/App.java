package com.zy.gamapp;

import android.content.pm.ProviderInfo;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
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
        // The provider that starts ProcessLifecycleOwner is declared in lifecycle-process's own
        // manifest, which is not merged here.
        new ProcessLifecycleOwnerInitializer().attachInfo(this, new ProviderInfo());
    }

    /** Library manifests are not merged, so WorkManager starts on first use with this. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}

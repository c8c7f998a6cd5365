package com.zy.gamapp;

import android.content.pm.ProviderInfo;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.blankj.utilcode.util.Utils;
import com.zy.gamlib.base.BaseApplication;

/**
 * The app's Application.
 */
public class App extends BaseApplication {
    public static String token;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // The provider that starts ProcessLifecycleOwner is declared in lifecycle-process's own
        // manifest, which is not merged here.
        new ProcessLifecycleOwnerInitializer().attachInfo(this, new ProviderInfo());
    }
}

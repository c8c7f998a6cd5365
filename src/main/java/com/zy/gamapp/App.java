package com.zy.gamapp;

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
    }
}

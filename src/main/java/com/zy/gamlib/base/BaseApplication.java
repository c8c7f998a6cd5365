package com.zy.gamlib.base;

import android.app.Application;
import android.content.Context;

/**
 * The application base: holds the application statics that the modules read.
 */
public class BaseApplication extends Application {
    public static Context appContext;
    public static Context context;
    public static BaseApplication app;

    public static BaseApplication getInstance() {
        return app;
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        appContext = getApplicationContext();
        context = appContext;
    }
}

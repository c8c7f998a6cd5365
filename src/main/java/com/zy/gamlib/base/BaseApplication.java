/*
 * Application subclass that publishes itself and its application context through static fields in
 * onCreate and builds the AppHost on that context. The statics stay null until onCreate runs. The
 * router is created with the instance, and userId reads the current user from the login singleton.
 */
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
    private AppHost host;
    private final AppRouter router = new AppRouter();

    public static BaseApplication getInstance() {
        return app;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public AppHost host() {
        return host;
    }

    public AppRouter getRouter() {
        return router;
    }

    public String userId() {
        return com.tencent.liteav.login.UserInfo.getInstance().getUserId();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        appContext = getApplicationContext();
        context = appContext;
        // host() returns null until this line has run.
        host = new AppHost(appContext);
    }
}

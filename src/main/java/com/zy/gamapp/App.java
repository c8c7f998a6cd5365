package com.zy.gamapp;

import android.content.pm.ProviderInfo;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.work.Configuration;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.AVCallManager;
import com.zy.gamapp.feature.api.usercard.IUserCardService;
import com.zy.gamapp.service.AppCallListener;
import com.zy.gamapp.ui.voiceroom.UserCardService;
import com.zy.gamlib.base.BaseApplication;

import java.lang.reflect.Method;

import servicelocator.ServiceManager;

/**
 * The app's Application.
 */
public class App extends BaseApplication implements Configuration.Provider {
    /** The route tables (this module's and arouter-api's) that arouter-register's build plugin hands to ARouter. */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"};

    /** The logged-in user's token (UserInfo sets it with the session). */
    public static String token;
    /** This device's address as the server last reported it. */
    public static String userIp = "";
    /** Answers the call events of the AV call manager. */
    public static final AVCallManager.TRTCAVCallListener callListener = new AppCallListener();

    /**
     * registerRoutes runs before ARouter.init, so init finds the tables already loaded.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // A session stored by an earlier run.
        token = UserInfo.getInstance().getToken();
        // Registered in onCreate, before any screen can ask the locator for the user card service.
        ServiceManager.getInstance().register(IUserCardService.class, new UserCardService());
        // The provider that starts ProcessLifecycleOwner is declared in lifecycle-process's own
        // manifest, which is not merged here.
        new ProcessLifecycleOwnerInitializer().attachInfo(this, new ProviderInfo());
        registerRoutes();
        ARouter.init(this);
    }

    /**
     * Loads the route tables through LogisticsCenter's plugin-registration entry, as the code that
     * arouter-register adds to it at build time does.
     */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Library manifests are not merged, so WorkManager starts on first use with this. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Default configuration.
        return new Configuration.Builder().build();
    }
}

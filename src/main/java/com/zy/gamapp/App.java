package com.zy.gamapp;

import com.blankj.utilcode.util.Utils;
import com.zy.gamapp.feature.api.usercard.IUserCardService;
import com.zy.gamapp.ui.voiceroom.UserCardService;
import com.zy.gamlib.base.BaseApplication;

import servicelocator.ServiceManager;

/**
 * The app's Application.
 */
public class App extends BaseApplication {
    public static String token;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ServiceManager.getInstance().register(IUserCardService.class, new UserCardService());
    }
}

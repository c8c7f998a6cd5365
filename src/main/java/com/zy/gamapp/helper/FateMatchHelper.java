package com.zy.gamapp.helper;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import event.MessageEvent;

/**
 * Video fate matching: starting a match turns the video state on for the pages that show it
 * (event 169, argument 0).
 */
public class FateMatchHelper {
    private static final FateMatchHelper instance = new FateMatchHelper();

    public static FateMatchHelper getInstance() {
        return instance;
    }

    public void startMatch() {
        EventBus.getDefault().post(new MessageEvent(169, 0));
    }

    public void startMatch(Context context) {
        startMatch();
    }
}

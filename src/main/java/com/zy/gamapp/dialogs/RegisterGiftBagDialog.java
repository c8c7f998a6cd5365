/*
 * Fixed title and button texts are set in the constructor. The content is built in onCreate from
 * the two counts, so the fluent setters must run before creation. setClickCallBack sends confirm
 * to define(null) and cancel to cancel. onDismiss reports every dismissal through dialogDismiss.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;

import com.zy.gamlib.base.popmanager.PopupCallback;
import com.zy.gamlib.base.view.BaseXpopup;

/**
 * Shown when a new user leaves the profile page: the gift that finishing the profile brings.
 * Confirm is the callback's define (go on with the profile), "残忍离开" its cancel.
 */
public class RegisterGiftBagDialog extends BaseXpopup {
    /**
     * If not set, this stays 0 and the text reads "0条".
     */
    private int freeTextNum;
    private int freeCallNum;
    private PopupCallback<Object> callback;

    public RegisterGiftBagDialog(Context context) {
        super(context);
        setTitle("新人注册礼包");
        setCancelText("残忍离开");
        setConfirmText("完善资料领取");
    }

    public RegisterGiftBagDialog setFreeTextNum(int freeTextNum) {
        this.freeTextNum = freeTextNum;
        return this;
    }

    public RegisterGiftBagDialog setFreeCallNum(int freeCallNum) {
        this.freeCallNum = freeCallNum;
        return this;
    }

    /**
     * The callback is also stored here so onDismiss can reach it. Without this call, onDismiss
     * reports nothing.
     */
    public RegisterGiftBagDialog setClickCallBack(PopupCallback<Object> callback) {
        this.callback = callback;
        setOnBtnClickListener(new OnBtnClickListener() {
            @Override
            public void onConfirm() {
                callback.define(null);
            }

            @Override
            public void cancel() {
                callback.cancel();
            }
        });
        return this;
    }

    @Override
    protected void onCreate() {
        // Example: freeTextNum 3 and freeCallNum 1 give "完善资料即可领取：免费私信3条、免费通话1次".
        setContent("完善资料即可领取：免费私信" + freeTextNum + "条、免费通话" + freeCallNum + "次");
        super.onCreate();
    }

    @Override
    protected void onDismiss() {
        // Runs after any dismissal, whether confirm, cancel or neither closed the popup.
        if (callback != null) {
            callback.dialogDismiss();
        }
    }
}

package com.zy.gamapp.dialogs;

import android.content.Context;

import com.zy.gamlib.base.view.BaseXpopup;

/**
 * The guide shown before the first moment is posted: the posting rules, then on to the publish
 * screen.
 */
public class DynamicGuideDialog extends BaseXpopup {

    public DynamicGuideDialog(Context context) {
        super(context);
        setTitle("发布须知");
        setContent("请文明发布动态，禁止发布色情、广告、引流等违规内容，违规将被封禁。");
        setConfirmText("去发布");
    }

    /**
     * Runs on "去发布" only; cancelling never reaches the publish screen.
     */
    public void setOnCallback(Runnable callback) {
        setOnBtnClickListener(callback::run);
    }
}

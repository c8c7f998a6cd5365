package com.zy.gamapp.dialogs;

import android.content.Context;

import com.zy.gamlib.base.view.BaseXpopup;

/**
 * A yes/no question (title, text, cancel and confirm texts); confirm runs the callback.
 */
public class DeleteDialog extends BaseXpopup {

    public DeleteDialog(Context context) {
        super(context);
    }

    public void setCancelTxt(String text) {
        setCancelText(text);
    }

    public void setSureTxt(String text) {
        setConfirmText(text);
    }

    /**
     * The callback runs on confirm only; cancel just closes.
     */
    public void setCallBack(Runnable callBack) {
        setOnBtnClickListener(callBack::run);
    }
}

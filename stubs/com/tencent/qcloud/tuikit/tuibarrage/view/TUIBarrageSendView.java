// Stand-in for TUIKit's barrage input (the Tencent UI kit is not served): an edit line whose send hands the message to the callback.
package com.tencent.qcloud.tuikit.tuibarrage.view;

import android.content.Context;
import android.widget.EditText;

import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;

public class TUIBarrageSendView extends EditText {
    public interface OnSendClickCallBack {
        void onSendClick(TUIBarrageModel model, TUIBarrageCallBack.BarrageSendCallBack callBack);
    }

    private OnSendClickCallBack sendClickCallBack;
    private String atUserId;

    public TUIBarrageSendView(Context context) {
        super(context);
        setHint("说点什么...");
    }

    public void setSendClickCallBack(OnSendClickCallBack callBack) {
        sendClickCallBack = callBack;
    }

    /** Starts a message that mentions the user. */
    public void aiteTa(String userId, String userName) {
        atUserId = userId;
        setText("@" + userName + " ");
    }

    public void send(TUIBarrageCallBack.BarrageSendCallBack callBack) {
        if (sendClickCallBack == null || getText().toString().trim().isEmpty()) return;
        TUIBarrageModel model = new TUIBarrageModel();
        model.message = getText().toString();
        if (atUserId != null) model.extInfo.put("atUserId", atUserId);
        atUserId = null;
        setText("");
        sendClickCallBack.onSendClick(model, callBack);
    }
}

// Stand-in for TUIKit's barrage callbacks (the Tencent UI kit is not served).
package com.tencent.qcloud.tuikit.tuibarrage.presenter;

import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;

public class TUIBarrageCallBack {
    public interface BarrageSendCallBack {
        void onSuccess(int code, String desc, TUIBarrageModel model);

        void onFailed(int code, String desc, TUIBarrageModel model);
    }
}

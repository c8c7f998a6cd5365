// Stand-in for TUIKit's barrage presenter (the Tencent UI kit is not served): holds the one listener of incoming barrages.
package com.tencent.qcloud.tuikit.tuibarrage.presenter;

import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;

public class TUIBarragePresenter {
    public interface BarrageListener {
        void onReceive(TUIBarrageModel model);
    }

    private static final TUIBarragePresenter instance = new TUIBarragePresenter();
    private BarrageListener listener;

    public static TUIBarragePresenter getInstance() {
        return instance;
    }

    public void setBarrageListener(BarrageListener listener) {
        this.listener = listener;
    }

    public void removeBarrageListener() {
        listener = null;
    }
}

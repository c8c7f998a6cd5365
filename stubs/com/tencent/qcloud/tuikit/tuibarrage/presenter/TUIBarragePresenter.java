// Stand-in for TUIKit's barrage presenter (the Tencent UI kit is not served): the room takes its barrages from the event bus, so no listener is held here.
package com.tencent.qcloud.tuikit.tuibarrage.presenter;

public class TUIBarragePresenter {
    private static final TUIBarragePresenter instance = new TUIBarragePresenter();

    public static TUIBarragePresenter getInstance() {
        return instance;
    }

    public void removeBarrageListener() {
    }
}

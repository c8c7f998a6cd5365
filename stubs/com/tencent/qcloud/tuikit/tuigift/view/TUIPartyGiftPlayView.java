// Stand-in for TUIKit's gift effect view (the Tencent UI kit is not served): queues the effects to play.
package com.tencent.qcloud.tuikit.tuigift.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuigift.listener.OnComboClickListener;

import java.util.ArrayDeque;

public class TUIPartyGiftPlayView extends FrameLayout {
    public interface OnLiveGiftDownloadListener {
        void onDownload(TUIGiftModel giftModel, int position);
    }

    private final ArrayDeque<TUIGiftModel> queue = new ArrayDeque<>();
    private OnComboClickListener comboClickListener;
    private OnLiveGiftDownloadListener downloadListener;

    public TUIPartyGiftPlayView(Context context) {
        super(context);
    }

    public void setOnComboClickListener(OnComboClickListener listener) {
        comboClickListener = listener;
    }

    public void setOnLiveGiftDownloadListener(OnLiveGiftDownloadListener listener) {
        downloadListener = listener;
    }

    /** A downloaded effect waits its turn to play. */
    public void addVideo(TUIGiftModel model) {
        queue.add(model);
    }
}

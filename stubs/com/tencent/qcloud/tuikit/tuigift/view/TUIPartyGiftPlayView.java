// Stand-in for TUIKit's gift effect view (the Tencent UI kit is not served): fetches and plays gift effects, offers the sender a combo.
package com.tencent.qcloud.tuikit.tuigift.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuigift.listener.OnComboClickListener;

import java.util.ArrayDeque;

/**
 * A gift shown here has its effect fetched through the download listener; each fetched effect
 * (addVideo) plays in turn for PLAY_MS. The sender's own gift shows a combo button: each tap sends
 * one more, and PLAY_MS without a tap ends the combo.
 */
public class TUIPartyGiftPlayView extends FrameLayout {
    public interface OnLiveGiftDownloadListener {
        void onDownload(TUIGiftModel giftModel, int position);
    }

    private static final long PLAY_MS = 3000;
    private final ArrayDeque<TUIGiftModel> queue = new ArrayDeque<>();
    private OnComboClickListener comboClickListener;
    private OnLiveGiftDownloadListener downloadListener;
    private TextView effectView;
    private TextView comboButton;
    private TUIGiftModel comboModel;
    private int comboCount;
    private final Runnable endCombo = this::endCombo;

    public TUIPartyGiftPlayView(Context context) {
        super(context);
    }

    public void setOnComboClickListener(OnComboClickListener listener) {
        comboClickListener = listener;
    }

    public void setOnLiveGiftDownloadListener(OnLiveGiftDownloadListener listener) {
        downloadListener = listener;
    }

    /** A gift sent in the room: its effect is fetched, and the sender may combo it. */
    public void playGift(TUIGiftModel model, boolean self) {
        if (downloadListener != null) downloadListener.onDownload(model, queue.size());
        if (self) showCombo(model);
    }

    /** A downloaded effect waits its turn to play. */
    public void addVideo(TUIGiftModel model) {
        queue.add(model);
        if (effectView == null) playNext();
    }

    /** The effect playing now, or null. */
    public TUIGiftModel getPlaying() {
        return effectView == null ? null : (TUIGiftModel) effectView.getTag();
    }

    private void playNext() {
        TUIGiftModel model = queue.poll();
        if (effectView != null) removeView(effectView);
        effectView = null;
        if (model == null) return;
        effectView = new TextView(getContext());
        effectView.setTag(model);
        effectView.setText(model.giftName);
        effectView.setTextColor(Color.YELLOW);
        effectView.setTextSize(32);
        addView(effectView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        postDelayed(this::playNext, PLAY_MS);
    }

    private void showCombo(TUIGiftModel model) {
        if (comboModel == null || !model.giftId.equals(comboModel.giftId)) {
            if (comboModel != null) endCombo();
            comboModel = model;
            comboCount = 1;
            comboButton = new TextView(getContext());
            comboButton.setText("连击");
            comboButton.setTextColor(Color.WHITE);
            comboButton.setBackgroundColor(Color.parseColor("#FF5A7D"));
            comboButton.setOnClickListener(v -> combo());
            addView(comboButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        }
        removeCallbacks(endCombo);
        postDelayed(endCombo, PLAY_MS);
    }

    private void combo() {
        comboCount++;
        if (comboClickListener != null) {
            comboClickListener.onComboSend(comboModel, 1);
            comboClickListener.onComboCount(comboModel, comboCount);
            comboClickListener.onComboUpdate(comboModel);
        }
        removeCallbacks(endCombo);
        postDelayed(endCombo, PLAY_MS);
    }

    private void endCombo() {
        removeCallbacks(endCombo);
        if (comboButton != null) removeView(comboButton);
        TUIGiftModel model = comboModel;
        comboButton = null;
        comboModel = null;
        if (model != null && comboClickListener != null) comboClickListener.onComboFinish(model);
    }

    /** The combo button while a combo runs, or null. */
    public TextView getComboButton() {
        return comboButton;
    }
}

/*
 * Popup whose view tree is built in code in onCreate from fields set before it is shown, so
 * setters called afterwards do not change it. The card stacks an optional bold title, the content
 * and a row of equal-width buttons. A click dismisses first and then calls the listener, and only
 * an OnBtnClickListener hears cancel.
 */
package com.zy.gamlib.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * The app's plain message popup: a title, a text and a confirm button, plus a cancel button when
 * a cancel text is set. Either button closes it, then tells the listener.
 */
public class BaseXpopup extends CenterPopupView {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnBtnClickListener extends OnConfirmListener {
        void cancel();
    }

    private String title;
    private String content;
    /**
     * Confirm label used when setConfirmText is never called.
     */
    private String confirmText = "确定";
    private String cancelText;
    private OnConfirmListener listener;

    public BaseXpopup(Context context) {
        super(context);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    /**
     * Takes any OnConfirmListener; passing an OnBtnClickListener also enables the cancel callback.
     */
    public void setOnBtnClickListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        // Base spacing of 20dp. At density 2 this gives 40px card padding, 80px-tall buttons, and
        // gaps of 20px above and 40px below the content.
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        LinearLayout card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(pad, pad, pad, pad);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(title, 18, Color.BLACK);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            card.addView(titleView);
        }
        // The content row is added even when content is null or empty, so the card always has a
        // text row.
        TextView contentView = text(content, 15, Color.DKGRAY);
        contentView.setPadding(0, pad / 2, 0, pad);
        card.addView(contentView);
        LinearLayout buttons = new LinearLayout(getContext());
        if (!TextUtils.isEmpty(cancelText)) {
            TextView cancel = button(cancelText, Color.GRAY);
            cancel.setOnClickListener(v -> {
                dismiss();
                if (listener instanceof OnBtnClickListener) {
                    ((OnBtnClickListener) listener).cancel();
                }
            });
            // Width 0 with weight 1 splits the row evenly, so two buttons take half each and a
            // lone confirm button fills the row.
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, pad * 2, 1));
        }
        TextView confirm = button(confirmText, Color.parseColor("#FF4A78"));
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, pad * 2, 1));
        card.addView(buttons);
        addCentered(card);
    }

    private TextView text(String value, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Buttons are plain centred text views at 16sp with no background of their own.
     */
    private TextView button(String value, int color) {
        return text(value, 16, color);
    }
}

/*
 * Builds its content in code each time show() is called. The card has a title, then the meeting's
 * nickname, tip and a pink "看看TA" link, and then a close link. setData must be called before
 * show(), because show() reads data to decide what to add. "看看TA" dismisses the dialog and starts
 * UserDynamicActivity for the meeting's userId, passing an empty second argument.
 */
package com.zy.gamapp.dialogs;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.tencent.qcloud.tim.uikit.modules.bean.FateMeeting;
import com.zy.gamapp.ui.details.UserDynamicActivity;

/**
 * A chance meeting the server found: who it is and why; "看看TA" opens that user's moments.
 */
public class FateMeetingDialog extends AppCompatDialog {
    /**
     * The activity is kept so it can supply resources and views, and so it can be the caller that
     * starts UserDynamicActivity.
     */
    private final AppCompatActivity activity;
    private FateMeeting data;

    public FateMeetingDialog(AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setData(FateMeeting data) {
        this.data = data;
    }

    @Override
    public void show() {
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(pad, pad, pad, pad);
        card.addView(text("缘分相遇", 18));
        // Without data, the card holds only the title and the close link.
        if (data != null) {
            card.addView(text(data.getNickname(), 16));
            card.addView(text(data.getTip(), 14));
            TextView open = text("看看TA", 16);
            open.setTextColor(Color.parseColor("#FF4A78"));
            open.setOnClickListener(v -> {
                dismiss();
                UserDynamicActivity.start(activity, data.getUserId(), "");
            });
            card.addView(open);
        }
        TextView close = text("关闭", 14);
        close.setOnClickListener(v -> dismiss());
        card.addView(close);
        // setContentView replaces the previous card, so calling show() again rebuilds the views
        // instead of stacking them.
        setContentView(card);
        super.show();
    }

    private TextView text(String value, int sp) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        // These 8 px paddings are raw pixels and do not scale with density, unlike the dp-based
        // card padding.
        view.setPadding(0, 8, 0, 8);
        return view;
    }
}

/*
 * Builds a centred XPopup dialog from parts that are set before it is shown. Each setter stores a
 * value and returns the dialog, so calls can be chained. onCreate then lays the parts out in a
 * vertical card: the title text if one was set, the content view if one was set, then a
 * LinearLayout holding every added button, either across or down. onCreate reads these fields
 * once, so settings made after it runs have no effect.
 */
package com.zy.gamlib.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * A centred popup built by its caller: a title, any content view and a row (or column) of
 * buttons. The buttons keep their own click listeners.
 */
public class IllustrateDialog extends CenterPopupView {
    /**
     * Padding in dp on all four sides of the card. It is 0 unless set, and onCreate converts it to
     * pixels.
     */
    private int contentPaddingDp;
    private boolean horizontalButtons;
    private String title;
    private View content;
    private final List<View> buttons = new ArrayList<>();

    public IllustrateDialog(Context context) {
        super(context);
    }

    public IllustrateDialog setContentPadding(int dp) {
        this.contentPaddingDp = dp;
        return this;
    }

    public IllustrateDialog setHorizontalButtons(boolean horizontal) {
        this.horizontalButtons = horizontal;
        return this;
    }

    public IllustrateDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public IllustrateDialog setContent(View content) {
        this.content = content;
        return this;
    }

    public IllustrateDialog addButton(View button) {
        buttons.add(button);
        return this;
    }

    @Override
    protected void onCreate() {
        // Converts dp to px by screen density and truncates the result, so 16dp at density 2.75
        // gives 44px.
        int pad = (int) (contentPaddingDp * getResources().getDisplayMetrics().density);
        LinearLayout card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(pad, pad, pad, pad);
        if (title != null) {
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setTextColor(Color.BLACK);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            card.addView(titleView);
        }
        if (content != null) {
            card.addView(content);
        }
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(horizontalButtons ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        row.setGravity(Gravity.CENTER);
        // Buttons appear in the order addButton was called. With no buttons, an empty row is still
        // added to the card.
        for (View button : buttons) {
            row.addView(button);
        }
        card.addView(row);
        addCentered(card);
    }
}

/*
 * Rebuilds a horizontal row of TextView labels from a list. A LabelConfig is asked for each
 * label's text, colour, style, background and padding, and taps on any label go to one listener.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of labels (topics, tags, hobbies).
 */
public class LabelsView extends LinearLayout {

    /** How each label looks and reads. */
    public interface LabelConfig<T> {
        int getBackgroundRes(TextView label, int position, T data);

        int getTextStyle(TextView label, int position, T data);

        int getPadding(TextView label, int position, T data);

        CharSequence getLabelText(TextView label, int position, T data);

        int getSelectedBackgroundRes(TextView label, int position, T data);

        int getTextColor(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Earlier labels are removed first, so each call replaces the whole row; labels must be
     * non-null, and an empty list leaves the row empty.
     */
    public <T> void setLabels(List<T> labels, LabelConfig<T> config) {
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            // Copied into a final local so the click lambda captures this label's own index.
            int position = i;
            TextView label = new TextView(getContext());
            label.setText(config.getLabelText(label, i, data));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(config.getTextColor(label, i, data));
            label.setTypeface(null, config.getTextStyle(label, i, data));
            label.setBackgroundResource(config.getBackgroundRes(label, i, data));
            int padding = config.getPadding(label, i, data);
            // Horizontal padding is four times the configured value. Example: padding 5 gives 20
            // left and right, 5 top and bottom, and a 15 end margin below.
            label.setPadding(padding * 4, padding, padding * 4, padding);
            label.setOnClickListener(v -> {
                // The listener is read when a label is tapped, so it can be set before or after
                // setLabels.
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick(label, data, position);
                }
            });
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(padding * 3);
            addView(label, params);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }
}

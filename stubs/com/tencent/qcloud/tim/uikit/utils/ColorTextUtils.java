// Stand-in for the Tencent UI kit's ColorTextUtils (com.tencent.qcloud.tim.uikit.utils), which no registry serves.
package com.tencent.qcloud.tim.uikit.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** Text with one part coloured and clickable. */
public class ColorTextUtils {

    public interface OnSpanClickListener {
        void onClick();
    }

    /** The first occurrence of part in text gets the colour (#RRGGBB) and, if given, the click. */
    public static SpannableStringBuilder setSignalSpanClick(String text, String part, String colorHex, OnSpanClickListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = text.indexOf(part);
        if (start < 0) {
            return builder;
        }
        int color = Color.parseColor(colorHex);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(false);
            }
        }, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}

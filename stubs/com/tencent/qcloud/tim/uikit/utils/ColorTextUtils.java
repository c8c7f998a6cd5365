// Stand-in for the Tencent UI kit's ColorTextUtils (not served): highlights parts of a text.
package com.tencent.qcloud.tim.uikit.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zy.gamlib.base.BaseApplication;

/**
 * Colours each given part of a text (and makes it clickable when a listener is given).
 */
public final class ColorTextUtils {
    private ColorTextUtils() {
    }

    public static SpannableStringBuilder setSignalSpanClick(String text, String part, int colorRes, View.OnClickListener listener) {
        return setSignalSpanClick(text, colorRes, listener, part);
    }

    /** The part in a colour given as "#RRGGBB". */
    public static SpannableStringBuilder setSignalSpanClick(String text, String part, String colorHex, View.OnClickListener listener) {
        return span(text, Color.parseColor(colorHex), listener, part);
    }

    public static SpannableStringBuilder setSignalSpanClick(String text, int colorRes, View.OnClickListener listener, String... parts) {
        return span(text, ContextCompat.getColor(BaseApplication.getAppContext(), colorRes), listener, parts);
    }

    private static SpannableStringBuilder span(String text, int color, View.OnClickListener listener, String... parts) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (String part : parts) {
            int start = text.indexOf(part);
            if (start < 0) {
                continue;
            }
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onClick(widget);
                    }
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setColor(color);
                }
            }, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * The first occurrence of target in text gets the colour hex and the size sizeSp (sp); a
     * listener, if any, makes it clickable.
     */
    public static SpannableStringBuilder setSignalSpanClick(String text, String target, String hex, int sizeSp, View.OnClickListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = text.indexOf(target);
        if (start < 0) return builder;
        int end = start + target.length();
        int color = Color.parseColor(hex);
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (listener != null) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}

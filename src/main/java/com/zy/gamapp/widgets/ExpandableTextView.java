/*
 * Displays text folded to a set number of lines with a tappable suffix, and unfolds it on tap.
 * setOriginalText measures the text with a StaticLayout. When the text needs more than
 * closedMaxLines lines, it is cut near the end of the last allowed line and followed by an
 * ellipsis and a coloured clickable suffix. A tap on the suffix, when clickExpandable is set,
 * calls open. open lifts the limit to maxOpenLines, shows the full text plus closeSuffix and
 * notifies the callback. Width, suffix and line settings are read only in setOriginalText, so they
 * must be set first.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text of a moment: cut to maxLines with an open suffix ("展开") when longer; tapping the
 * suffix shows the whole text (up to maxOpenLines) and tells the callback.
 */
public class ExpandableTextView extends AppCompatTextView {

    public interface OpenAndCloseCallback {
        void onOpen();

        void onClose();
    }

    private CharSequence originalText = "";
    private int initWidth;
    private int closedMaxLines = 3;
    private int maxOpenLines = Integer.MAX_VALUE;
    private String openSuffix = "展开";
    private String closeSuffix = "";
    private int openSuffixColor = 0xFF999999;
    private boolean clickExpandable;
    private OpenAndCloseCallback callback;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A positive width given here is used instead of the view's current width, which is zero
     * before the first layout.
     */
    public void initWidth(int width) {
        initWidth = width;
    }

    public void setHasAnimation(boolean hasAnimation) {
    }

    public void setCloseSuffix(String closeSuffix) {
        this.closeSuffix = closeSuffix;
    }

    public void setOpenSuffix(String openSuffix) {
        this.openSuffix = openSuffix;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setOpenAndCloseCallback(OpenAndCloseCallback callback) {
        this.callback = callback;
    }

    public void setMaxOpenLines(int maxOpenLines) {
        this.maxOpenLines = maxOpenLines;
    }

    public void setClickExpandable(boolean clickExpandable) {
        this.clickExpandable = clickExpandable;
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Kept so setOriginalText knows the folded limit; open calls the superclass directly, so
        // unfolding leaves this value unchanged.
        closedMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        int width = initWidth > 0 ? initWidth : getWidth();
        // Without any width the text cannot be measured, so it is shown in full, unfolded.
        if (width <= 0) {
            setText(originalText);
            return;
        }
        Layout layout = new StaticLayout(originalText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        if (layout.getLineCount() <= closedMaxLines) {
            setText(originalText);
            return;
        }
        // The cut point leaves room for the ellipsis and suffix. Example: with a limit of 3, a
        // third line ending at offset 90 and a 2-char suffix, end is 86, so chars 0–85 are kept,
        // then "…" and the suffix. The value is clamped at 0 for very short lines.
        int end = Math.max(0, layout.getLineEnd(closedMaxLines - 1) - openSuffix.length() - 2);
        SpannableStringBuilder closed = new SpannableStringBuilder(originalText.subSequence(0, end)).append("…");
        int start = closed.length();
        closed.append(openSuffix);
        closed.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (clickExpandable) {
                    open();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(openSuffixColor);
            }
        }, start, closed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The ClickableSpan receives taps only with this movement method set.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(closed);
    }

    private void open() {
        super.setMaxLines(maxOpenLines);
        setText(new SpannableStringBuilder(originalText).append(closeSuffix));
        if (callback != null) {
            callback.onOpen();
        }
    }
}

/*
 * Draws the current progress number centred on the thumb, above or below the track. The
 * constructor reads the styled attributes and adds one line of text to the top or bottom padding,
 * which moves the bar aside. onDraw paints the normal seek bar, then the optional background and
 * the text in that reserved band.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.zy.gamapp.feature.mine.R;

/**
 * A seek bar that writes its progress over or under the thumb, styled by the MSeekBar attributes
 * (text background, colour, size, and whether the text stands on top or at the bottom).
 */
public class MSeekBar extends AppCompatSeekBar {
    private static final int TEXT_TOP = 0;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable textBackground;
    private final int textOrientation;

    public MSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MSeekBar);
        textBackground = a.getDrawable(R.styleable.MSeekBar_textBackground);
        textPaint.setColor(a.getColor(R.styleable.MSeekBar_textColor, Color.DKGRAY));
        textPaint.setTextSize(a.getDimension(R.styleable.MSeekBar_textSize,
                12 * getResources().getDisplayMetrics().scaledDensity));
        // TEXT_TOP is the default; any other value puts the text at the bottom.
        textOrientation = a.getInt(R.styleable.MSeekBar_textOrientation, TEXT_TOP);
        a.recycle();
        textPaint.setTextAlign(Paint.Align.CENTER);
        // One line height, rounded up, is reserved on the text side.
        int room = (int) Math.ceil(textPaint.getFontSpacing());
        if (textOrientation == TEXT_TOP) {
            setPadding(getPaddingLeft(), getPaddingTop() + room, getPaddingRight(), getPaddingBottom());
        } else {
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + room);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = String.valueOf(getProgress());
        // The thumb bounds are relative to the track's start, so adding the left padding and
        // subtracting the thumb offset converts the thumb centre to view coordinates.
        float x = getPaddingLeft() - getThumbOffset() + (getThumb() == null ? 0 : getThumb().getBounds().centerX());
        float height = textPaint.getFontSpacing();
        float top = textOrientation == TEXT_TOP ? 0 : getHeight() - height;
        if (textBackground != null) {
            // The background reaches a quarter line height beyond the text on each side. Example:
            // text 20 px wide and a 16 px line give half 14, so the box is 28 px wide.
            float half = textPaint.measureText(text) / 2 + height / 4;
            textBackground.setBounds(new Rect((int) (x - half), (int) top, (int) (x + half), (int) (top + height)));
            textBackground.draw(canvas);
        }
        // Subtracting the negative ascent places the baseline so that the top of the text sits at
        // top.
        canvas.drawText(text, x, top - textPaint.ascent(), textPaint);
    }
}

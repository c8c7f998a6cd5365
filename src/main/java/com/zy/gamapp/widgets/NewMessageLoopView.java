/*
 * Cycles through a list of messages in its own text, one every three seconds, on a main-thread
 * handler. The loop stops when the list is empty or the view leaves the window.
 */
package com.zy.gamapp.widgets;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The unread messages, one at a time in a loop.
 */
public class NewMessageLoopView extends AppCompatTextView {
    private static final long LINE_MILLIS = 3000;
    private final List<Object> messages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::showNext;
    private int index = -1;

    public NewMessageLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(Activity activity, ArrayList<?> list) {
        messages.clear();
        messages.addAll(list);
        // Reset so that the first message shown is the one at index 0.
        index = -1;
        showNext();
    }

    private void showNext() {
        // Any pending step is cancelled first, so at most one step is queued at a time.
        handler.removeCallbacks(next);
        if (messages.isEmpty()) {
            return;
        }
        // Wraps round: with three messages the order is 0, 1, 2, 0.
        index = (index + 1) % messages.size();
        setText(String.valueOf(messages.get(index)));
        handler.postDelayed(next, LINE_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}

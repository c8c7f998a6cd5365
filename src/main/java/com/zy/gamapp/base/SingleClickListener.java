package com.zy.gamapp.base;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes on one click and drops the ones that follow within half a second.
 */
public class SingleClickListener implements View.OnClickListener {
    private static final long INTERVAL = 500;
    private final View.OnClickListener listener;
    private long lastClick;

    public SingleClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // lastClick 0 means no click has passed yet. Dropped clicks do not move lastClick, so the
        // window counts from the last passed click. elapsedRealtime ignores wall-clock changes.
        if (lastClick != 0 && now - lastClick < INTERVAL) {
            return;
        }
        lastClick = now;
        listener.onClick(v);
    }
}

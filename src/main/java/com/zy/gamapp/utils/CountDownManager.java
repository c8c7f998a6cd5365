/*
 * Runs per-id countdowns on one main-looper Handler; the running map holds each id's pending tick
 * so it can be cancelled. start cancels any earlier countdown for the id, then posts a tick every
 * 1000 ms. Each tick lowers the count and reports it while it is above zero; at zero it removes
 * the id and reports the end.
 */
package com.zy.gamapp.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Named second countdowns on the main thread: each tick reports the seconds left, the end
 * reports the id. Starting an id again restarts it.
 */
public final class CountDownManager {
    private static final CountDownManager instance = new CountDownManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> running = new HashMap<>();

    public interface OnCountDownListener {
        void onTimeEnd(String id);

        void onExecution(String id, int secondsLeft);
    }

    public static CountDownManager getInstance() {
        return instance;
    }

    /**
     * With seconds 3: onExecution(2) after 1 s, onExecution(1) after 2 s, and onTimeEnd after 3 s.
     * A value of 1 or less ends on the first tick.
     */
    public void start(String id, int seconds, OnCountDownListener listener) {
        cancel(id);
        Runnable tick = new Runnable() {
            int left = seconds;

            @Override
            public void run() {
                left--;
                if (left > 0) {
                    listener.onExecution(id, left);
                    handler.postDelayed(this, 1000);
                } else {
                    // Removed before the listener runs, so starting the same id from inside
                    // onTimeEnd is not undone by this line.
                    running.remove(id);
                    listener.onTimeEnd(id);
                }
            }
        };
        running.put(id, tick);
        handler.postDelayed(tick, 1000);
    }

    public void cancel(String id) {
        Runnable tick = running.remove(id);
        if (tick != null) {
            handler.removeCallbacks(tick);
        }
    }
}

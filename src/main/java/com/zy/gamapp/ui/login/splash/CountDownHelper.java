/*
 * Runs a whole-second countdown on a Handler. start or resume posts tickTask one second ahead;
 * each run subtracts 1000 ms and either reports onTick and reschedules, or clears running and
 * calls onFinish. running prevents double posting, and pause and stop remove the pending tick
 * without resetting remainingMillis.
 */
package com.zy.gamapp.ui.login.splash;

import android.os.Handler;

public class CountDownHelper {
    public CountDownListener listener;
    public Handler handler;
    public boolean running;
    public long totalMillis;
    public long remainingMillis;
    public Runnable tickTask;

    public CountDownHelper(long totalMillis, CountDownListener listener) {
        this.totalMillis = totalMillis;
        this.remainingMillis = totalMillis;
        // The no-argument Handler binds to the constructing thread's Looper, so ticks and listener
        // calls run on that thread.
        this.handler = new Handler();
        this.running = false;
        this.listener = listener;
        this.tickTask = new Runnable() {
            @Override
            public void run() {
                // Example: 3000 ms gives onTick(2000), onTick(1000), then onFinish, so the
                // starting total is never reported; 2500 ms gives onTick(1500), onTick(500), then
                // onFinish at -500.
                remainingMillis -= 1000;
                if (remainingMillis > 0) {
                    if (listener != null) {
                        listener.onTick(remainingMillis);
                    }
                    handler.postDelayed(this, 1000);
                } else {
                    running = false;
                    if (listener != null) {
                        listener.onFinish();
                    }
                }
            }
        };
    }

    public void start() {
        if (!running) {
            running = true;
            handler.postDelayed(tickTask, 1000);
        }
    }

    public void resume() {
        // Unlike start, refuses to run once remainingMillis is zero or below.
        if (!running && remainingMillis > 0) {
            running = true;
            handler.postDelayed(tickTask, 1000);
        }
    }

    public void pause() {
        if (running) {
            running = false;
            handler.removeCallbacks(tickTask);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tickTask);
    }

    public interface CountDownListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}

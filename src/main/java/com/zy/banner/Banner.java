/*
 * Shows the adapter's pages in a ViewPager2 and turns to the next every loopTime milliseconds on
 * the main thread, while attached and holding more than one page. restartLoop is the one place
 * that posts the loop runnable; data changes, attaching and each turn go through it, and detaching
 * cancels it. A page change or new data updates the optional indicator.
 */
package com.zy.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zy.banner.indicator.CircleIndicator;

import java.util.List;

import pager.BaseBannerAdapter;

/**
 * A paged banner: its adapter's pages in a ViewPager2, turned every loop time while there is
 * more than one, with an optional dot indicator.
 */
public class Banner<T, A extends BaseBannerAdapter<T, ?>> extends FrameLayout {
    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loop = this::turnPage;
    private A adapter;
    private CircleIndicator indicator;
    /**
     * Three seconds by default; a new value applies from the next restart.
     */
    private long loopTime = 3000;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null && adapter != null) {
                    indicator.onPageChanged(adapter.getItemCount(), position);
                }
            }
        });
    }

    /** attach: whether the banner adds the indicator to itself (false: it sits in the layout). */
    public Banner<T, A> setIndicator(CircleIndicator indicator, boolean attach) {
        this.indicator = indicator;
        if (attach) {
            addView(indicator);
        }
        return this;
    }

    public Banner<T, A> setLoopTime(long loopTime) {
        this.loopTime = loopTime;
        return this;
    }

    public Banner<T, A> setAdapter(A adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        return this;
    }

    public Banner<T, A> setCurrentItem(int position) {
        pager.setCurrentItem(position, false);
        return this;
    }

    /**
     * setAdapter must come first, since the data goes into the adapter.
     */
    public Banner<T, A> setDatas(List<T> datas) {
        adapter.setDatas(datas);
        adapter.notifyDataSetChanged();
        if (indicator != null) {
            // Clamps the current page to the new range: at page 5 with 3 items the indicator shows
            // 2, and an empty list shows 0.
            indicator.onPageChanged(datas.size(), Math.min(pager.getCurrentItem(), Math.max(datas.size() - 1, 0)));
        }
        restartLoop();
        return this;
    }

    private void restartLoop() {
        // Removing first keeps at most one pending turn, however often data or attach events
        // arrive.
        handler.removeCallbacks(loop);
        if (adapter != null && adapter.getItemCount() > 1 && isAttachedToWindow()) {
            handler.postDelayed(loop, loopTime);
        }
    }

    private void turnPage() {
        int count = adapter.getItemCount();
        if (count > 1) {
            // Wraps around: with 3 pages, page 2 turns smoothly to 0.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
        }
        // Each turn schedules the next, so the loop runs until detached or down to one page.
        restartLoop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(loop);
        super.onDetachedFromWindow();
    }
}

/*
 * A horizontal scroll view holding one LinearLayout of text tabs, built on the first setViewPager
 * call and refilled on every later call. Tapping a tab sets the pager's current item to that tab's
 * index. No code here listens to the pager, so swiping pages does not change how the tabs look.
 * getTabTextView hands tabs back by index for callers to style.
 */
package com.zy.gamlib.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * A scrolling strip of text tabs for a ViewPager: a tap on a tab turns to its page. The tab
 * views exist once setViewPager has run.
 */
public class CustomTabLayout extends HorizontalScrollView {
    public LinearLayout tabContainer;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        // The container is created once and reused, so repeat calls replace the tabs instead of
        // stacking new containers.
        if (tabContainer == null) {
            tabContainer = new LinearLayout(getContext());
            tabContainer.setGravity(Gravity.CENTER_VERTICAL);
            addView(tabContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        tabContainer.removeAllViews();
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextColor(Color.parseColor("#333333"));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            // Copied into an effectively final local so that each click lambda captures its own
            // index.
            int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Requires setViewPager to have run first. An index past the last tab returns null.
     */
    public TextView getTabTextView(int position) {
        return (TextView) tabContainer.getChildAt(position);
    }
}

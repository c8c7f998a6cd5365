/*
 * Cycles through gift lines in the tvLoopText child, three seconds apiece, from a list that
 * setData resets and addData extends. Each line is built from the sender, the receiver, the gift
 * name and the count. The last gift's timestamp is handed out for fetching the next page.
 */
package com.zy.gamapp.widgets;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zy.gamapp.R;
import com.zy.gamapp.model.responseBean.TvLoopResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift "TV": shows the gifts sent, one line at a time, in a loop. The newest gift's timestamp
 * is where the next page starts.
 */
public class TVLoopView extends FrameLayout {
    private static final long LINE_MILLIS = 3000;
    private final List<TvLoopResponse.GiftTvListBean> gifts = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::showNext;
    private TextView lineView;
    private int index = -1;

    public TVLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child is looked up after inflation, so this view must come from an XML layout
        // holding tvLoopText before any data arrives.
        lineView = findViewById(R.id.tvLoopText);
    }

    public void setData(Activity activity, List<TvLoopResponse.GiftTvListBean> list) {
        gifts.clear();
        index = -1;
        addData(list);
    }

    public void addData(List<TvLoopResponse.GiftTvListBean> list) {
        if (list != null) {
            gifts.addAll(list);
        }
        // Starts the cycle only while nothing has been shown since setData; gifts added while it
        // runs join the cycle, because the index wraps by the current list size.
        if (index < 0 && !gifts.isEmpty()) {
            showNext();
        }
    }

    public String getTimestampStr() {
        // The timestamp of the last gift in the list, or an empty string when there are none.
        return gifts.isEmpty() ? "" : String.valueOf(gifts.get(gifts.size() - 1).getTimestamp());
    }

    public void release() {
        handler.removeCallbacks(next);
    }

    private void showNext() {
        handler.removeCallbacks(next);
        if (gifts.isEmpty()) {
            return;
        }
        index = (index + 1) % gifts.size();
        TvLoopResponse.GiftTvListBean gift = gifts.get(index);
        lineView.setText(gift.getFromNickName() + " 送给 " + gift.getToNickName() + " " + gift.getGiftName() + "x" + gift.getGiftNum());
        handler.postDelayed(next, LINE_MILLIS);
    }
}

/*
 * Shows a paged list of banners in a ViewPager2 that fills this frame. setData copies the given
 * list into the view's own list and refreshes the adapter. The adapter uses each banner's type as
 * the view type to choose the page layout and holder. It hands every holder the current item
 * listener when the holder binds.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.gamapp.feature.chat.R;
import com.zy.gamlib.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

import adapter.BannerListeners;
import app.banner.BannerCoverViewHolder;
import app.banner.BannerImageViewHolder;
import app.banner.BannerTaskViewHolder;
import app.banner.BannerViewHolder;

/**
 * A strip of app banners, one page each: an image, a cover, or a cover with its tasks (by the
 * banner's type). Task taps go to the listener.
 */
public class BannerView extends FrameLayout {
    /**
     * These values are compared with BannerBean.getType(); TYPE_IMAGE falls into the fallback
     * branch in onCreateViewHolder.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_COVER = 2;
    public static final int TYPE_TASK = 3;

    private final List<BannerBean> banners = new ArrayList<>();
    private final ViewPager2 pager;
    private BannerListeners.OnItemClickListener listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setAdapter(new PagesAdapter());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(List<BannerBean> list) {
        banners.clear();
        // A null list leaves the strip empty rather than failing.
        if (list != null) banners.addAll(list);
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(BannerListeners.OnItemClickListener listener) {
        this.listener = listener;
    }

    public ViewPager2 getPager() {
        return pager;
    }

    private class PagesAdapter extends RecyclerView.Adapter<BannerViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // The banner's type is returned as is, so holders are created and reused per distinct
            // type value.
            return banners.get(position).getType();
        }

        @NonNull
        @Override
        public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_TASK) {
                return new BannerTaskViewHolder(inflater.inflate(R.layout.item_banner_task_page, parent, false));
            }
            View page = inflater.inflate(R.layout.item_banner_image, parent, false);
            // Cover and image pages share one layout; any type other than TYPE_TASK or TYPE_COVER,
            // including unknown values, gets an image holder.
            return viewType == TYPE_COVER ? new BannerCoverViewHolder(page) : new BannerImageViewHolder(page);
        }

        @Override
        public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
            // The listener is read at bind time, so a listener set later reaches a page only when
            // that page is bound again.
            holder.setListener(listener);
            holder.bind(banners.get(position), position);
        }

        @Override
        public int getItemCount() {
            return banners.size();
        }
    }
}

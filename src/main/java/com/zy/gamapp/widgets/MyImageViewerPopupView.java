/*
 * Shows a list of pictures full screen, one per page. Callers set the pictures and the start page
 * before the popup is created. onCreate then builds a ViewPager whose adapter makes one ImageView
 * per entry and loads it through imageLoader. It also adds a bottom indicator, jumps to the start
 * page and keeps the "page/total" text in step with the selected page.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.core.BasePopupView;
import com.zy.gamapp.helper.PopupImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The full-screen photo viewer: one page per picture, opening at the picture that was tapped, with
 * an "n/total" indicator when asked for; a tap on a picture closes it.
 */
public class MyImageViewerPopupView extends BasePopupView {
    /**
     * Entries are passed to the loader as given, so each can be any type the loader accepts.
     */
    protected final List<Object> urls = new ArrayList<>();
    protected int position;
    protected ImageView srcView;
    protected PopupImageLoader imageLoader = new PopupImageLoader();
    protected boolean showSaveButton = true;
    protected boolean showPlaceholder = true;
    protected boolean showIndicator = true;
    protected boolean fadeAnimation;
    protected ViewPager pager;
    protected TextView indicator;

    public MyImageViewerPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Copies the entries into the view's own list, replacing earlier ones.
     */
    public void setImageUrls(List<Object> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
    }

    public void setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
    }

    /**
     * For a single picture: the list holds only this url and the viewer starts on it.
     */
    public void setSingleSrcView(ImageView srcView, String url) {
        this.srcView = srcView;
        this.position = 0;
        this.urls.clear();
        this.urls.add(url);
    }

    public void setImageLoader(PopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setShowSaveButton(boolean show) {
        this.showSaveButton = show;
    }

    public void setShowPlaceholder(boolean show) {
        this.showPlaceholder = show;
    }

    public void setShowIndicator(boolean show) {
        this.showIndicator = show;
    }

    public void setFadeAnimation(boolean fade) {
        this.fadeAnimation = fade;
    }

    public int getCurrentItem() {
        // Before onCreate has built the pager, the requested start page is returned.
        return pager == null ? position : pager.getCurrentItem();
    }

    @Override
    protected void onCreate() {
        pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so identity is the
                // test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> dismiss());
                container.addView(imageView);
                imageLoader.loadImage(page, urls.get(page), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
                // Removes the page view made in instantiateItem when the pager drops that page.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                showIndicatorText(page);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(getContext());
        indicator.setTextColor(Color.WHITE);
        // Visibility is decided once, here, from showIndicator and the list size, so both must be
        // set before the popup is created; a single picture never shows the indicator.
        indicator.setVisibility(showIndicator && urls.size() > 1 ? VISIBLE : GONE);
        addView(indicator, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Without animation, so the viewer opens directly on the chosen picture.
        pager.setCurrentItem(position, false);
        // The text is set directly because choosing page 0, which is already current, raises no
        // page-selected event.
        showIndicatorText(position);
    }

    private void showIndicatorText(int page) {
        // Example: the third of five pictures reads "3/5".
        indicator.setText((page + 1) + "/" + urls.size());
    }
}

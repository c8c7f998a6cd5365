/*
 * Shows up to maxItem square thumbnails in a horizontal row and loads each entry's full url with
 * Glide, with rounded corners. The size, spacing and limit setters take effect only on the next
 * setData call.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zy.gamlib.base.ktx.UrlUtils;

import java.util.List;

/**
 * A row of small square album thumbnails: at most maxItem, itemWidth wide, spacing apart.
 */
public class NearbyImageView extends LinearLayout {
    private int itemWidth;
    private int spacing;
    private int maxItem = 3;

    public NearbyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setMaxItem(int maxItem) {
        this.maxItem = maxItem;
    }

    public void setData(List<?> urls) {
        removeAllViews();
        // Stops at the list size or at maxItem, whichever is smaller; earlier thumbnails are
        // removed first.
        for (int i = 0; i < urls.size() && i < maxItem; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(itemWidth, itemWidth);
            params.setMarginStart(i == 0 ? 0 : spacing);
            addView(imageView, params);
            // The corner radius is a sixth of the item width, but at least 1. Example: a width of
            // 90 gives 15; any width under 12 gives 1.
            Glide.with(this).load(UrlUtils.toFullUrl(String.valueOf(urls.get(i))))
                    .transform(new RoundedCorners(Math.max(1, itemWidth / 6))).into(imageView);
        }
    }
}

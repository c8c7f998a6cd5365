/*
 * Builds a grid of square image tiles from an adapter's image list each time setAdapter runs, and
 * clears any earlier grid first. It shows at most nine images in three columns. Glide loads each
 * one from a URL that UrlUtils makes absolute. A tap on a tile passes its index and the whole list
 * back to the adapter.
 */
package com.zy.gamapp.widgets.assninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.zy.gamlib.base.ktx.UrlUtils;

import java.util.List;

/**
 * The photo grid of a moment: up to nine photos, three a row; a tap goes to the adapter.
 */
public class DynamicImageView extends FrameLayout {

    public DynamicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(AssNineGridViewClickAdapter adapter) {
        removeAllViews();
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(3);
        // Tile edge of 96dp in pixels. At density 3 that is 288px, so the right and bottom margin
        // size / 24 is 12px.
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        List<ImageBean> images = adapter.getImageInfo();
        for (int i = 0; i < Math.min(9, images.size()); i++) {
            // The loop counter is copied into an effectively final local so the click lambda can
            // capture it.
            int index = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(0xFFE0E0E0);
            image.setOnClickListener(v -> adapter.onImageItemClick(getContext(), this, index, images));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(0, 0, size / 24, size / 24);
            grid.addView(image, params);
            Glide.with(image).load(UrlUtils.toFullUrl(images.get(i).getUrl())).into(image);
        }
        addView(grid);
    }
}

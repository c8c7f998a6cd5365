package com.zy.gamapp.helper;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zy.gamlib.base.ktx.UrlUtils;

/**
 * Loads one picture of the photo viewer into its page.
 */
public class PopupImageLoader {

    public void loadImage(int position, Object url, ImageView imageView) {
        // Only string URLs pass through toFullUrl. Any other source goes to Glide as it is.
        Glide.with(imageView).load(url instanceof String ? UrlUtils.toFullUrl((String) url) : url).into(imageView);
    }
}

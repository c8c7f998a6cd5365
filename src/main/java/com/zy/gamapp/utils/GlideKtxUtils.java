/*
 * Loads images into an ImageView with Glide scoped to a given view, so each request follows that
 * view's lifecycle. String URLs are made full by UrlUtils.toFullUrl before loading.
 */
package com.zy.gamapp.utils;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zy.gamlib.base.ktx.UrlUtils;

/**
 * Image loading tied to a view's lifecycle: rounded, plain and avatar (circular).
 */
public final class GlideKtxUtils {

    private GlideKtxUtils() {
    }

    public static void loadRounded(RecyclerView recyclerView, Object model, ImageView imageView, int radius) {
        // Only a String model becomes a full URL; other models go to Glide unchanged. radius goes
        // straight to RoundedCorners, in pixels.
        Glide.with(recyclerView).load(model instanceof String ? UrlUtils.toFullUrl((String) model) : model)
                .transform(new RoundedCorners(radius)).into(imageView);
    }

    public static void loadImage(View view, String url, ImageView imageView) {
        Glide.with(view).load(UrlUtils.toFullUrl(url)).into(imageView);
    }

    public static void loadAvatar(View view, String url, ImageView imageView) {
        Glide.with(view).load(UrlUtils.toFullUrl(url)).transform(new CircleCrop()).into(imageView);
    }
}

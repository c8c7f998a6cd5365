/*
 * Loads images into ImageViews with Glide, scoped to the given Context, Fragment, View or
 * RecyclerView. loadImage and loadCircleImage first turn strings into full URLs through
 * getImageUrl. loadRoundImage, loadWithPlaceholder, buildPreloadRequest and the resource loaders
 * pass their input unchanged. The transforms used are center crop with rounded corners, plain
 * rounded corners and circle crop.
 */
package com.zy.gamapp.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.ktx.UrlUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Image loading through Glide: plain, rounded, circular, with a placeholder.
 */
public final class GlideUtils {

    private GlideUtils() {
    }

    /** Loads a picture (a Uri, a URL or a file) cropped to the view with corners of radiusDp. */
    public static void loadRoundImage(Context context, Object model, ImageView imageView, int radiusDp) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already-cropped
        // picture; AutoSizeUtils converts the radius from dp to pixels.
        Glide.with(context)
                .load(model)
                .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.dp2px(context, radiusDp)))
                .into(imageView);
    }

    public static String getImageUrl(String url) {
        return UrlUtils.toFullUrl(url);
    }

    public static RequestBuilder<?> buildPreloadRequest(String url, int placeholder) {
        // Scoped to the application context, so the request is not tied to any screen's lifecycle.
        // The caller gets a builder with no target and chooses where it goes.
        return Glide.with(BaseApplication.getAppContext()).load(url).placeholder(placeholder);
    }

    public static void loadWithPlaceholder(Fragment fragment, String url, ImageView imageView, int placeholder) {
        // The same drawable serves as placeholder and as error image, so a failed load looks the
        // same as one still loading.
        Glide.with(fragment).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadRoundedResource(RecyclerView recyclerView, int resId, ImageView imageView, int radius) {
        // radius here is in pixels, unlike loadRoundImage's radiusDp.
        Glide.with(recyclerView).load(resId).transform(new RoundedCorners(radius)).into(imageView);
    }

    public static void loadImage(View view, ImageView imageView, String url) {
        Glide.with(view).load(getImageUrl(url)).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, Object model) {
        // Only strings go through getImageUrl; a Uri, a file or a resource id is passed on
        // unchanged.
        Glide.with(context).load(model instanceof String ? getImageUrl((String) model) : model).into(imageView);
    }

    public static void loadImageRes(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, Object model) {
        Glide.with(context).load(model instanceof String ? getImageUrl((String) model) : model).transform(new CircleCrop()).into(imageView);
    }
}

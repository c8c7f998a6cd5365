package com.zy.gamapp.utils;

import android.content.Context;
<<<<<<< HEAD
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zy.gamlib.base.ktx.UrlUtils;

/**
 * The app's image loading through Glide: plain, rounded, circular, with a placeholder.
=======
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Image loading through Glide.
>>>>>>> login
 */
public final class GlideUtils {

    private GlideUtils() {
    }

<<<<<<< HEAD
    public static String getImageUrl(String url) {
        return UrlUtils.toFullUrl(url);
    }

    public static RequestBuilder<?> buildPreloadRequest(String url, int placeholder) {
        return Glide.with(com.zy.gamlib.base.BaseApplication.getAppContext()).load(url).placeholder(placeholder);
    }

    public static void loadWithPlaceholder(Fragment fragment, String url, ImageView imageView, int placeholder) {
        Glide.with(fragment).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadRoundedResource(RecyclerView recyclerView, int resId, ImageView imageView, int radius) {
        Glide.with(recyclerView).load(resId).transform(new RoundedCorners(radius)).into(imageView);
    }

    public static void loadImage(View view, ImageView imageView, String url) {
        Glide.with(view).load(getImageUrl(url)).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, Object model) {
        Glide.with(context).load(model instanceof String ? getImageUrl((String) model) : model).into(imageView);
    }

    public static void loadRoundImage(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(getImageUrl(url)).transform(new RoundedCorners(radius)).into(imageView);
    }

    public static void loadImageRes(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, Object model) {
        Glide.with(context).load(model instanceof String ? getImageUrl((String) model) : model).transform(new CircleCrop()).into(imageView);
=======
    /** Loads a picture (a Uri, a URL or a file) cropped to the view with corners of radiusDp. */
    public static void loadRoundImage(Context context, Object model, ImageView imageView, int radiusDp) {
        Glide.with(context)
                .load(model)
                .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.dp2px(context, radiusDp)))
                .into(imageView);
>>>>>>> login
    }
}

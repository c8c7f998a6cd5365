package com.zy.gamapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Image loading through Glide.
 */
public final class GlideUtils {

    private GlideUtils() {
    }

    /** Loads a picture (a Uri, a URL or a file) cropped to the view with corners of radiusDp. */
    public static void loadRoundImage(Context context, Object model, ImageView imageView, int radiusDp) {
        Glide.with(context)
                .load(model)
                .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.dp2px(context, radiusDp)))
                .into(imageView);
    }
}

// Stand-in for the Tencent UI kit (not served): its Glide image loading.
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {
    public static void loadOriginImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}

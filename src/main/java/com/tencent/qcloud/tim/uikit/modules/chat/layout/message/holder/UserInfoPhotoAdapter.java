/*
 * Shows a list of image URLs, one item per URL, and loads each URL at its original size into the
 * item's root view through GlideEngine.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

/**
 * The header card's photo strip: one picture per URL.
 */
public class UserInfoPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UserInfoPhotoAdapter() {
        // Every item uses item_user_info_photo; convert casts that layout's root to ImageView.
        super(R.layout.item_user_info_photo);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String url) {
        GlideEngine.loadOriginImage((ImageView) holder.itemView, url);
    }
}

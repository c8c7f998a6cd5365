/*
 * Holds the photo list for a grid view and forwards a tap on one photo, with its position, to the
 * registered listener.
 */
package com.zy.gamapp.widgets.assninegridview;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;

import java.util.List;

/**
 * The photos of a DynamicImageView and what a tap on one does.
 */
public class AssNineGridViewClickAdapter {

    public interface OnPhotoItemClickListener {
        void onPhotoItemClick(Context context, ViewGroup parent, int position, List imgs);
    }

    private final List<ImageBean> imageInfo;
    private OnPhotoItemClickListener listener;

    public AssNineGridViewClickAdapter(Context context, List<ImageBean> imageInfo) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show through
        // getImageInfo.
        this.imageInfo = imageInfo;
    }

    public List<ImageBean> getImageInfo() {
        return imageInfo;
    }

    public void setOnPhotoItemClickListener(OnPhotoItemClickListener listener) {
        this.listener = listener;
    }

    void onImageItemClick(Context context, ViewGroup parent, int index, List<ImageBean> images) {
        // With no listener set, a tap does nothing.
        if (listener != null) {
            listener.onPhotoItemClick(context, parent, index, images);
        }
    }
}

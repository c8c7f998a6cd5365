/*
 * Binds the item_dynamic_publish_photo layout, a ConstraintLayout root holding two ImageViews, to
 * final fields. inflate builds the tree and delegates to bind. bind looks up delete_iv, then
 * iv_photo, and throws naming the first one missing.
 */
package com.zy.gamapp.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.gamapp.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Both fields are guaranteed non-null, because the private constructor is called only from bind
 * after both lookups succeed.
 */
public final class ItemDynamicPublishPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView deleteIv;

    @NonNull
    public final ImageView ivPhoto;

    private ItemDynamicPublishPhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView deleteIv,
            @NonNull ImageView ivPhoto) {
        this.rootView = rootView;
        this.deleteIv = deleteIv;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicPublishPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent to get layout params, but adds the root only when attachToParent is
     * true, which then needs a non-null parent.
     */
    @NonNull
    public static ItemDynamicPublishPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dynamic_publish_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicPublishPhotoBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // A null lookup breaks out of this block and skips the return. For example, a layout
        // lacking both delete_iv and iv_photo reports delete_iv.
        missingId: {
            id = R.id.delete_iv;
            ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
            if (deleteIv == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            return new ItemDynamicPublishPhotoBinding((ConstraintLayout) rootView, deleteIv, ivPhoto);
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

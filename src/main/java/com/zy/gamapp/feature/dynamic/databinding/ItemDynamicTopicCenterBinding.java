/*
 * Binds the seven child views of the item_dynamic_topic_center layout to typed fields. Inflating
 * goes through inflate, which hands the new root to bind. bind checks each id in turn and either
 * builds the binding or throws an error naming the first absent view.
 */
package com.zy.gamapp.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.gamapp.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are public and final and are set only by the private constructor, which bind calls once
 * every view is found.
 */
public final class ItemDynamicTopicCenterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivDynamic;

    public final ImageView ivHead;

    public final TextView tvDynamicDes;

    public final TextView tvDynamicNum;

    public final TextView tvDynamicTime;

    public final TextView tvTopicName;

    public final TextView tvUserName;

    private ItemDynamicTopicCenterBinding(ConstraintLayout rootView, ImageView ivDynamic,
            ImageView ivHead, TextView tvDynamicDes, TextView tvDynamicNum, TextView tvDynamicTime,
            TextView tvTopicName, TextView tvUserName) {
        this.rootView = rootView;
        this.ivDynamic = ivDynamic;
        this.ivHead = ivHead;
        this.tvDynamicDes = tvDynamicDes;
        this.tvDynamicNum = tvDynamicNum;
        this.tvDynamicTime = tvDynamicTime;
        this.tvTopicName = tvTopicName;
        this.tvUserName = tvUserName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDynamicTopicCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false, so inflate returns the new root rather than parent. When
     * attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static ItemDynamicTopicCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dynamic_topic_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, starting with ivDynamic. If rootView lacks both ivHead and
     * tvUserName, the error names ivHead, because the block is left at the first null.
     */
    public static ItemDynamicTopicCenterBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ivDynamic;
            ImageView ivDynamic = ViewBindings.findChildViewById(rootView, id);
            if (ivDynamic == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvDynamicDes;
            TextView tvDynamicDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDynamicDes == null) {
                break missingId;
            }

            id = R.id.tvDynamicNum;
            TextView tvDynamicNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDynamicNum == null) {
                break missingId;
            }

            id = R.id.tvDynamicTime;
            TextView tvDynamicTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDynamicTime == null) {
                break missingId;
            }

            id = R.id.tvTopicName;
            TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicName == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout and runs only after all seven
            // views are found.
            return new ItemDynamicTopicCenterBinding((ConstraintLayout) rootView, ivDynamic, ivHead,
                    tvDynamicDes, tvDynamicNum, tvDynamicTime, tvTopicName, tvUserName);
        }
        // id is the id of the failed lookup, turned into its resource name so the message shows
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the item_dynamic_notify_center layout to typed fields. The inflate overloads
 * create the tree and pass its root to bind. bind finds each of the 12 child ids in order and
 * throws with the resource name of the first one absent; otherwise it builds the holder. getRoot
 * hands back the root, and all fields are set once.
 */
package com.zy.gamapp.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.gamapp.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All 12 children are plain ImageView or TextView fields. The layout may use subclasses of these
 * at the same ids, since each lookup only needs the view to be assignable to its field type.
 */
public final class ItemDynamicNotifyCenterBinding implements ViewBinding {
    /**
     * The layout's top element must be a ConstraintLayout, because bind casts the root to that
     * type before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAudioIcon;

    @NonNull
    public final ImageView ivDynamic;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivOfficial;

    @NonNull
    public final ImageView ivVideoIcon;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvDynamicDes;

    /**
     * A plain TextView in this binding, while the medal-share binding types its tvMsg as
     * ExpandableTextView. Code shared between the two cannot assume one type.
     */
    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTime2;

    /**
     * Private, so the only way to get an instance is through bind, which ensures every argument is
     * non-null.
     */
    private ItemDynamicNotifyCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAudioIcon,
            @NonNull ImageView ivDynamic,
            @NonNull ImageView ivHead,
            @NonNull ImageView ivOfficial,
            @NonNull ImageView ivVideoIcon,
            @NonNull TextView tvComment,
            @NonNull TextView tvDynamicDes,
            @NonNull TextView tvMsg,
            @NonNull TextView tvNickName,
            @NonNull TextView tvState,
            @NonNull TextView tvTime,
            @NonNull TextView tvTime2) {
        this.rootView = rootView;
        this.ivAudioIcon = ivAudioIcon;
        this.ivDynamic = ivDynamic;
        this.ivHead = ivHead;
        this.ivOfficial = ivOfficial;
        this.ivVideoIcon = ivVideoIcon;
        this.tvComment = tvComment;
        this.tvDynamicDes = tvDynamicDes;
        this.tvMsg = tvMsg;
        this.tvNickName = tvNickName;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTime2 = tvTime2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, which leaves the root without container layout params.
     */
    @NonNull
    public static ItemDynamicNotifyCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true with a null parent, parent.addView throws; the inflater itself is
     * never asked to attach.
     */
    @NonNull
    public static ItemDynamicNotifyCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dynamic_notify_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from ivAudioIcon to tvTime2, and the first one returning null decides which id
     * the exception names.
     */
    @NonNull
    public static ItemDynamicNotifyCenterBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        missingId: {
            id = R.id.ivAudioIcon;
            ImageView ivAudioIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioIcon == null) {
                break missingId;
            }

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

            // This id is written iv_official in the layout while most others here are camel case;
            // the field is still named ivOfficial.
            id = R.id.iv_official;
            ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
            if (ivOfficial == null) {
                break missingId;
            }

            id = R.id.ivVideoIcon;
            ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoIcon == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvDynamicDes;
            TextView tvDynamicDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDynamicDes == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTime2;
            TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime2 == null) {
                break missingId;
            }

            // Reached only after all 12 lookups succeed. A root that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new ItemDynamicNotifyCenterBinding((ConstraintLayout) rootView, ivAudioIcon,
                    ivDynamic, ivHead, ivOfficial, ivVideoIcon, tvComment, tvDynamicDes, tvMsg,
                    tvNickName, tvState, tvTime, tvTime2);
        }
        // Runs only after a break, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

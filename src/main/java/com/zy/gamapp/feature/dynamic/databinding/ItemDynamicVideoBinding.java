/*
 * Gives typed access to the twenty-five child views of the item_dynamic_video layout, including
 * the DynamicEmptyControlTxVideo player, a ProgressBar and an animated like view. inflate creates
 * the layout with attachToRoot false, attaches it by hand if asked, and passes the root to bind.
 * bind looks up each view by id in a fixed order inside a labeled block. A missing view ends the
 * block and leads to a NullPointerException naming that id; otherwise the private constructor
 * stores every view in a public final field.
 */
package com.zy.gamapp.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamapp.feature.dynamic.R;
import com.zy.gamapp.feature.dynamic.dynamic.DynamicEmptyControlTxVideo;
import com.zy.gamapp.widgets.ExpandableTextView;
import com.zy.gamapp.widgets.LabelsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is set once by the private constructor, so a binding never changes which views it
 * points at.
 */
public final class ItemDynamicVideoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivComment;

    public final ImageView ivHead;

    public final ImageView ivHeadBoard;

    public final ImageView ivLike;

    /**
     * Bound to the id iv_like, separate from the ivLike id used for ivLike, so the two fields hold
     * different views.
     */
    public final ImageView ivLike1;

    public final ImageView ivOfficial;

    public final ImageView ivRealPerson;

    public final ImageView ivVideoIcon;

    public final ImageView ivVip;

    public final LinearLayout llWomenHi;

    public final ProgressBar pbVideo;

    public final RelativeLayout rlDynamic;

    public final SVGAImageView svgaLike;

    public final LabelsView talkLabelsView;

    public final TextView tvAgeAndOnline;

    public final TextView tvCommentNum;

    public final TextView tvGift;

    public final TextView tvLikeNum;

    public final TextView tvLiving;

    /**
     * Bound to the id tv_lke; the field name follows that id as it stands.
     */
    public final TextView tvLke;

    public final ExpandableTextView tvMsg;

    public final TextView tvName;

    public final TextView tvTime;

    public final TextView tvTop;

    /**
     * Looked up last in bind, so its absence is reported only if every earlier view was found.
     */
    public final DynamicEmptyControlTxVideo videoPlayer;

    /**
     * The argument order matches the lookup order in bind. With nine ImageView and nine TextView
     * parameters, an argument swapped with another of the same type would compile but bind the
     * wrong view to a field.
     */
    private ItemDynamicVideoBinding(ConstraintLayout rootView, ImageView ivComment, ImageView ivHead,
            ImageView ivHeadBoard, ImageView ivLike, ImageView ivLike1, ImageView ivOfficial,
            ImageView ivRealPerson, ImageView ivVideoIcon, ImageView ivVip, LinearLayout llWomenHi,
            ProgressBar pbVideo, RelativeLayout rlDynamic, SVGAImageView svgaLike,
            LabelsView talkLabelsView, TextView tvAgeAndOnline, TextView tvCommentNum, TextView tvGift,
            TextView tvLikeNum, TextView tvLiving, TextView tvLke, ExpandableTextView tvMsg,
            TextView tvName, TextView tvTime, TextView tvTop, DynamicEmptyControlTxVideo videoPlayer) {
        this.rootView = rootView;
        this.ivComment = ivComment;
        this.ivHead = ivHead;
        this.ivHeadBoard = ivHeadBoard;
        this.ivLike = ivLike;
        this.ivLike1 = ivLike1;
        this.ivOfficial = ivOfficial;
        this.ivRealPerson = ivRealPerson;
        this.ivVideoIcon = ivVideoIcon;
        this.ivVip = ivVip;
        this.llWomenHi = llWomenHi;
        this.pbVideo = pbVideo;
        this.rlDynamic = rlDynamic;
        this.svgaLike = svgaLike;
        this.talkLabelsView = talkLabelsView;
        this.tvAgeAndOnline = tvAgeAndOnline;
        this.tvCommentNum = tvCommentNum;
        this.tvGift = tvGift;
        this.tvLikeNum = tvLikeNum;
        this.tvLiving = tvLiving;
        this.tvLke = tvLke;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTop = tvTop;
        this.videoPlayer = videoPlayer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; suited to a
     * caller that adds the view itself.
     */
    public static ItemDynamicVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDynamicVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the new root instead of parent, while parent still
        // shapes the root's layout params. When attachToParent is true, parent must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.item_dynamic_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on a root inflated elsewhere, such as a recycled item view. Each lookup searches the
     * children of rootView for the id and gives null if it is absent; the first null breaks out of
     * the block, so no later id is checked.
     */
    public static ItemDynamicVideoBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ivComment;
            ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivHeadBoard;
            ImageView ivHeadBoard = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadBoard == null) {
                break missingId;
            }

            id = R.id.ivLike;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            // A different id from the ivLike one above, so this lookup can fail on its own even
            // when ivLike was found.
            id = R.id.iv_like;
            ImageView ivLike1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLike1 == null) {
                break missingId;
            }

            id = R.id.iv_official;
            ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
            if (ivOfficial == null) {
                break missingId;
            }

            id = R.id.iv_real_person;
            ImageView ivRealPerson = ViewBindings.findChildViewById(rootView, id);
            if (ivRealPerson == null) {
                break missingId;
            }

            id = R.id.ivVideoIcon;
            ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoIcon == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.llWomenHi;
            LinearLayout llWomenHi = ViewBindings.findChildViewById(rootView, id);
            if (llWomenHi == null) {
                break missingId;
            }

            id = R.id.pbVideo;
            ProgressBar pbVideo = ViewBindings.findChildViewById(rootView, id);
            if (pbVideo == null) {
                break missingId;
            }

            id = R.id.rlDynamic;
            RelativeLayout rlDynamic = ViewBindings.findChildViewById(rootView, id);
            if (rlDynamic == null) {
                break missingId;
            }

            id = R.id.svgaLike;
            SVGAImageView svgaLike = ViewBindings.findChildViewById(rootView, id);
            if (svgaLike == null) {
                break missingId;
            }

            id = R.id.talkLabelsView;
            LabelsView talkLabelsView = ViewBindings.findChildViewById(rootView, id);
            if (talkLabelsView == null) {
                break missingId;
            }

            id = R.id.tvAgeAndOnline;
            TextView tvAgeAndOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvAgeAndOnline == null) {
                break missingId;
            }

            id = R.id.tvCommentNum;
            TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tvGift;
            TextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tvLikeNum;
            TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeNum == null) {
                break missingId;
            }

            id = R.id.tvLiving;
            TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
            if (tvLiving == null) {
                break missingId;
            }

            id = R.id.tv_lke;
            TextView tvLke = ViewBindings.findChildViewById(rootView, id);
            if (tvLke == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            ExpandableTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            // Example: if all twenty-four earlier lookups succeed but video_player is absent, id
            // is R.id.video_player when the block is left, and the error names that id.
            id = R.id.video_player;
            DynamicEmptyControlTxVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // Reached only when all twenty-five views exist. The cast then requires the root to be
            // a ConstraintLayout, otherwise a ClassCastException is thrown.
            return new ItemDynamicVideoBinding((ConstraintLayout) rootView, ivComment, ivHead,
                    ivHeadBoard, ivLike, ivLike1, ivOfficial, ivRealPerson, ivVideoIcon, ivVip,
                    llWomenHi, pbVideo, rlDynamic, svgaLike, talkLabelsView, tvAgeAndOnline,
                    tvCommentNum, tvGift, tvLikeNum, tvLiving, tvLke, tvMsg, tvName, tvTime, tvTop,
                    videoPlayer);
        }
        // id holds the failing id, and getResourceName turns it into its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never hold a binding with an absent
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

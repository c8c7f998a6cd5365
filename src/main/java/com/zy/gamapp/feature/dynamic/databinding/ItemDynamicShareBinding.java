/*
 * Gives typed access to the twenty-four child views of the item_dynamic_share layout, so callers
 * avoid repeated id lookups. Either inflate overload creates the layout and passes its root to
 * bind, or a caller hands an already inflated root straight to bind. bind looks up each child view
 * by id and stops at the first one that is absent; otherwise it builds an instance whose public
 * final fields hold those views. The constructor is private, so bind is the only way to get an
 * instance, and every field is non-null once one exists.
 */
package com.zy.gamapp.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamapp.feature.dynamic.R;
import com.zy.gamapp.widgets.ExpandableTextView;
import com.zy.gamapp.widgets.LabelsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are fixed holders: each field is assigned once in the constructor and never
 * reassigned, so one binding stays tied to the single view tree it was bound to.
 */
public final class ItemDynamicShareBinding implements ViewBinding {
    /**
     * The layout's top-level view. bind casts the given root to ConstraintLayout, so a root of any
     * other type fails with ClassCastException, and only after all child lookups have succeeded.
     */
    private final ConstraintLayout rootView;

    public final ImageView autoGrid;

    public final ConstraintLayout clMsg;

    public final ImageView ivComment;

    public final ImageView ivHead;

    public final ImageView ivHeadBoard;

    public final ImageView ivLike;

    /**
     * Bound to the id iv_like, a different resource from the ivLike id used for ivLike, so ivLike
     * and ivLike1 refer to two separate views.
     */
    public final ImageView ivLike1;

    public final ImageView ivOfficial;

    public final ImageView ivRealPerson;

    public final ImageView ivVip;

    public final LinearLayout llWomenHi;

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

    public final TextView tvMsgGo;

    public final TextView tvName;

    public final TextView tvTime;

    public final TextView tvTop;

    /**
     * Parameters arrive in the same order in which bind looks the views up. Nine are ImageView and
     * ten are TextView, so swapping two arguments of the same type would still compile but would
     * wire views to the wrong fields.
     */
    private ItemDynamicShareBinding(ConstraintLayout rootView, ImageView autoGrid,
            ConstraintLayout clMsg, ImageView ivComment, ImageView ivHead, ImageView ivHeadBoard,
            ImageView ivLike, ImageView ivLike1, ImageView ivOfficial, ImageView ivRealPerson,
            ImageView ivVip, LinearLayout llWomenHi, SVGAImageView svgaLike, LabelsView talkLabelsView,
            TextView tvAgeAndOnline, TextView tvCommentNum, TextView tvGift, TextView tvLikeNum,
            TextView tvLiving, TextView tvLke, ExpandableTextView tvMsg, TextView tvMsgGo,
            TextView tvName, TextView tvTime, TextView tvTop) {
        this.rootView = rootView;
        this.autoGrid = autoGrid;
        this.clMsg = clMsg;
        this.ivComment = ivComment;
        this.ivHead = ivHead;
        this.ivHeadBoard = ivHeadBoard;
        this.ivLike = ivLike;
        this.ivLike1 = ivLike1;
        this.ivOfficial = ivOfficial;
        this.ivRealPerson = ivRealPerson;
        this.ivVip = ivVip;
        this.llWomenHi = llWomenHi;
        this.svgaLike = svgaLike;
        this.talkLabelsView = talkLabelsView;
        this.tvAgeAndOnline = tvAgeAndOnline;
        this.tvCommentNum = tvCommentNum;
        this.tvGift = tvGift;
        this.tvLikeNum = tvLikeNum;
        this.tvLiving = tvLiving;
        this.tvLke = tvLke;
        this.tvMsg = tvMsg;
        this.tvMsgGo = tvMsgGo;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTop = tvTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container; this suits a
     * caller that will add the view itself.
     */
    public static ItemDynamicShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDynamicShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the inflated root rather than
        // parent, while parent is still used to build the root's layout params. Attaching is done
        // by hand below, which needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_dynamic_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root already inflated from this layout, such as a recycled item view. Each
     * lookup searches the children of rootView by id and gives null when the id is absent. The
     * first null jumps out of the labeled block to the error path, so later ids are never checked.
     */
    public static ItemDynamicShareBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.auto_grid;
            ImageView autoGrid = ViewBindings.findChildViewById(rootView, id);
            if (autoGrid == null) {
                break missingId;
            }

            id = R.id.clMsg;
            ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
            if (clMsg == null) {
                break missingId;
            }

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

            id = R.id.tvMsgGo;
            TextView tvMsgGo = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgGo == null) {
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

            // Reached only when all twenty-four lookups found a view.
            return new ItemDynamicShareBinding((ConstraintLayout) rootView, autoGrid, clMsg,
                    ivComment, ivHead, ivHeadBoard, ivLike, ivLike1, ivOfficial, ivRealPerson,
                    ivVip, llWomenHi, svgaLike, talkLabelsView, tvAgeAndOnline, tvCommentNum,
                    tvGift, tvLikeNum, tvLiving, tvLke, tvMsg, tvMsgGo, tvName, tvTime, tvTop);
        }
        // id still holds the id that failed. For example, if auto_grid is found but clMsg is not,
        // id is R.id.clMsg here, and getResourceName gives its package:id/clMsg name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means no caller ever receives a binding with an
        // absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

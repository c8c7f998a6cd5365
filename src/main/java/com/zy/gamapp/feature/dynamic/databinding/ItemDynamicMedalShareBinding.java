/*
 * Binds the views of the item_dynamic_medal_share layout to typed fields, so callers can reach
 * them without repeated id lookups. The inflate overloads build the view tree and hand its root to
 * bind. bind looks up each of the 24 child ids in a fixed order and fails fast on the first one
 * that is absent. Only when every lookup succeeds does it build the holder. getRoot returns that
 * root, and because every field is final, one instance stays tied to one inflated tree.
 */
package com.zy.gamapp.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamapp.feature.dynamic.R;
import com.zy.gamapp.widgets.ExpandableTextView;
import com.zy.gamapp.widgets.LabelsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required view. The constructor is private, so instances come only from
 * bind, and a holder never exists with a view missing.
 */
public final class ItemDynamicMedalShareBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed through getRoot. bind casts the passed view to
     * ConstraintLayout, so the layout's top element has to be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names follow the layout ids in camel case; for example, auto_grid becomes autoGrid.
     * Renaming an id in the layout means renaming both the matching field and its lookup here.
     */
    @NonNull
    public final ImageView autoGrid;

    @NonNull
    public final ConstraintLayout clMsg;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivHeadBoard;

    @NonNull
    public final ImageView ivLike;

    /**
     * Bound to R.id.iv_like, a separate id from R.id.ivLike used for ivLike. Both would map to the
     * same camel-case name, so this one carries a trailing 1 to keep the fields distinct.
     */
    @NonNull
    public final ImageView ivLike1;

    @NonNull
    public final ImageView ivOfficial;

    @NonNull
    public final ImageView ivRealPerson;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final LinearLayout llWomenHi;

    /**
     * Typed as SVGAImageView rather than plain ImageView. If the layout declares a different class
     * at svgaLike, the assignment in bind fails with ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final SVGAImageView svgaLike;

    @NonNull
    public final LabelsView talkLabelsView;

    @NonNull
    public final TextView tvAgeAndOnline;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final TextView tvLiving;

    @NonNull
    public final TextView tvLke;

    /**
     * An ExpandableTextView from the app's widgets package, not a plain TextView. Likewise,
     * talkLabelsView is a LabelsView.
     */
    @NonNull
    public final ExpandableTextView tvMsg;

    @NonNull
    public final TextView tvMsgGo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTop;

    /**
     * Only stores references that bind has already checked; it performs no lookups or null checks
     * of its own.
     */
    private ItemDynamicMedalShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView autoGrid,
            @NonNull ConstraintLayout clMsg,
            @NonNull ImageView ivComment,
            @NonNull ImageView ivHead,
            @NonNull ImageView ivHeadBoard,
            @NonNull ImageView ivLike,
            @NonNull ImageView ivLike1,
            @NonNull ImageView ivOfficial,
            @NonNull ImageView ivRealPerson,
            @NonNull ImageView ivVip,
            @NonNull LinearLayout llWomenHi,
            @NonNull SVGAImageView svgaLike,
            @NonNull LabelsView talkLabelsView,
            @NonNull TextView tvAgeAndOnline,
            @NonNull TextView tvCommentNum,
            @NonNull TextView tvGift,
            @NonNull TextView tvLikeNum,
            @NonNull TextView tvLiving,
            @NonNull TextView tvLke,
            @NonNull ExpandableTextView tvMsg,
            @NonNull TextView tvMsgGo,
            @NonNull TextView tvName,
            @NonNull TextView tvTime,
            @NonNull TextView tvTop) {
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

    /**
     * Returns the view passed to bind, cast there to ConstraintLayout; it is the top of the tree
     * that all other fields belong to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; the
     * three-argument form supplies them.
     */
    @NonNull
    public static ItemDynamicMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because addView is
     * called on it directly.
     */
    @NonNull
    public static ItemDynamicMedalShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent, while attaching is left to the caller's flag.
        View root = inflater.inflate(R.layout.item_dynamic_medal_share, parent, false);
        // Attaching happens before bind, so if a lookup fails the root is still left added to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, as long as its descendants carry all 24 ids and the
     * root is a ConstraintLayout.
     */
    @NonNull
    public static ItemDynamicMedalShareBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // A null lookup breaks out of this labelled block and skips the return, so only the first
        // missing id in this order is reported. For example, a layout lacking both tvGift and
        // tvTime reports tvGift.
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

            // Reached only when all 24 lookups returned non-null. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemDynamicMedalShareBinding((ConstraintLayout) rootView, autoGrid, clMsg,
                    ivComment, ivHead, ivHeadBoard, ivLike, ivLike1, ivOfficial, ivRealPerson,
                    ivVip, llWomenHi, svgaLike, talkLabelsView, tvAgeAndOnline, tvCommentNum, tvGift,
                    tvLikeNum, tvLiving, tvLke, tvMsg, tvMsgGo, tvName, tvTime, tvTop);
        }
        // Turns the numeric id into its resource name, in package:type/entry form, so the message
        // names the absent layout id.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so a caller that does not catch it
        // crashes at bind time rather than later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

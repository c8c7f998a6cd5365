/*
 * Binds the chat header's user card layout. bind finds each required child by id below a
 * ConstraintLayout root, keeps them in public final fields, and fails at once if any is absent.
 * The root is held twice: privately for getRoot and publicly as clRoot.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

/**
 * Binding for message_chat_user_info, the chat header's user card.
 */
public final class MessageChatUserInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView ageTv;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView genderIv;
    @NonNull
    public final LinearLayout llView;
    @NonNull
    public final LinearLayout realAuthLl;
    @NonNull
    public final RecyclerView rcvPic;
    @NonNull
    public final View space2;
    @NonNull
    public final TextView tvDeclaration;

    private MessageChatUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTv,
            @NonNull ImageView genderIv, @NonNull LinearLayout llView, @NonNull LinearLayout realAuthLl,
            @NonNull RecyclerView rcvPic, @NonNull View space2, @NonNull TextView tvDeclaration) {
        this.rootView = rootView;
        this.ageTv = ageTv;
        // clRoot is the root itself, not a looked-up child, so bind never searches for it.
        this.clRoot = rootView;
        this.genderIv = genderIv;
        this.llView = llView;
        this.realAuthLl = realAuthLl;
        this.rcvPic = rcvPic;
        this.space2 = space2;
        this.tvDeclaration = tvDeclaration;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageChatUserInfoBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id in id. A break out of the labelled block therefore
        // leaves id naming the view that was not found. The views are checked in field order, and
        // the first missing one ends the search.
        int id = R.id.ageTv;
        missingId:
        {
            TextView ageTv = ViewBindings.findChildViewById(rootView, id);
            if (ageTv == null) break missingId;
            id = R.id.genderIv;
            ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
            if (genderIv == null) break missingId;
            id = R.id.llView;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) break missingId;
            id = R.id.realAuthLl;
            LinearLayout realAuthLl = ViewBindings.findChildViewById(rootView, id);
            if (realAuthLl == null) break missingId;
            id = R.id.rcvPic;
            RecyclerView rcvPic = ViewBindings.findChildViewById(rootView, id);
            if (rcvPic == null) break missingId;
            id = R.id.space2;
            View space2 = ViewBindings.findChildViewById(rootView, id);
            if (space2 == null) break missingId;
            id = R.id.tvDeclaration;
            TextView tvDeclaration = ViewBindings.findChildViewById(rootView, id);
            if (tvDeclaration == null) break missingId;
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new MessageChatUserInfoBinding((ConstraintLayout) rootView, ageTv, genderIv, llView,
                    realAuthLl, rcvPic, space2, tvDeclaration);
        }
        // For example, with llView absent, id holds R.id.llView and the message ends with that
        // id's resource name, such as one ending in id/llView. getResourceName itself throws if
        // the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

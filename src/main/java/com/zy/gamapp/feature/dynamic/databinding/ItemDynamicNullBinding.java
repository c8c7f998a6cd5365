/*
 * Wraps the item_dynamic_null layout, whose root LinearLayout is the only view exposed, through
 * getRoot.
 */
package com.zy.gamapp.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gamapp.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDynamicNullBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemDynamicNullBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicNullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calls parent.addView itself, so parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemDynamicNullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dynamic_null, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs no child lookups, so it only rejects null and casts; a root of any other class throws
     * ClassCastException.
     */
    @NonNull
    public static ItemDynamicNullBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so this explicit check turns a null
        // root into an error that names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemDynamicNullBinding((LinearLayout) rootView);
    }
}

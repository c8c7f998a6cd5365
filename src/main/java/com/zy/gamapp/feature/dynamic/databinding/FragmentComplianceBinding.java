/*
 * ViewBinding for fragment_compliance with one inflate overload that takes a parent; the inflated
 * tree goes to bind, which looks up no child id and casts the root once for both fields.
 */
package com.zy.gamapp.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.gamapp.feature.dynamic.R;

/**
 * Binds fragment_compliance, whose root is the banner list itself.
 */
public final class FragmentComplianceBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * The same instance as rootView, since bind passes the one RecyclerView for both constructor
     * arguments.
     */
    @NonNull
    public final RecyclerView rcvBanner;

    private FragmentComplianceBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rcvBanner) {
        this.rootView = rootView;
        this.rcvBanner = rcvBanner;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentComplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards; attachToParent true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.fragment_compliance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentComplianceBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other view type throws ClassCastException here.
        RecyclerView rcvBanner = (RecyclerView) rootView;
        return new FragmentComplianceBinding(rcvBanner, rcvBanner);
    }
}

package com.zy.gamapp.newui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * The user list of one home tab (its id and code); the lists issue fills it in.
 */
public class NearbyFragmentV2 extends Fragment {

    public static NearbyFragmentV2 newInstance(int tabId, String tabCode) {
        NearbyFragmentV2 fragment = new NearbyFragmentV2();
        Bundle args = new Bundle();
        args.putInt("tabId", tabId);
        args.putString("tabCode", tabCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}

/*
 * Inflates the user-details layout and fills the id line and the introduction from a
 * UserDetailResponse handed in through setUserDetail. Each view is filled only when its part of
 * the response is present.
 */
package com.zy.gamapp.ui.home.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zy.gamapp.feature.profile.databinding.FragmentUserDetailsInfoBinding;
import com.zy.gamapp.model.responseBean.UserDetailResponse;

/**
 * A user's details below the profile panel: the id and the introduction.
 */
public class UserDetailInfoFragment extends Fragment {
    private UserDetailResponse userDetail;

    public static UserDetailInfoFragment newInstance() {
        return new UserDetailInfoFragment();
    }

    /**
     * Must be called before onCreateView runs; the views are filled once there, so a later call
     * does not change what is shown.
     */
    public void setUserDetail(UserDetailResponse userDetail) {
        this.userDetail = userDetail;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentUserDetailsInfoBinding binding = FragmentUserDetailsInfoBinding.inflate(inflater, container, false);
        if (userDetail != null && userDetail.getUserInfo() != null) {
            // For a user id of 42 the line reads "ID:42".
            binding.tvId.setText("ID:" + userDetail.getUserInfo().getUserId());
        }
        // A missing detail or base info leaves the introduction text as the layout defines it.
        if (userDetail != null && userDetail.getUserBaseInfo() != null) {
            binding.introduceContentTv.setText(userDetail.getUserBaseInfo().getIntroduceContent());
        }
        return binding.getRoot();
    }
}

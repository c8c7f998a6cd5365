package com.zy.gamapp.feature.profile;

import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.UserDetailResponse;
import com.zy.gamlib.base.MvpView;

/**
 * A user's profile page: the profile, then the user's moments.
 */
public interface UserDetailView extends MvpView {
    void showUserDetail(UserDetailResponse detail);

    /**
     * Called only after the moments request succeeds.
     */
    void showMoments(CheckDynamicResponse moments);
}

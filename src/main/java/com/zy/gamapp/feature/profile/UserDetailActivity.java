package com.zy.gamapp.feature.profile;

import android.os.Bundle;

import com.zy.gamapp.feature.profile.databinding.ActivityUserDetailBinding;
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.UserDetailResponse;
import com.zy.gamlib.base.BaseActivity;

/**
 * A user's profile page (opened with the extra "userId"): the profile panel and the moments strip.
 */
public class UserDetailActivity extends BaseActivity<ActivityUserDetailBinding, UserDetailPresenter> implements UserDetailView {
    public static final String EXTRA_USER_ID = "userId";

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    @Override
    public void initPresenter() {
        presenter = new UserDetailPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(v -> finish());
        String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        presenter.loadUserDetail(this, userId);
        presenter.loadUserMoments(this, userId);
    }

    @Override
    public void showUserDetail(UserDetailResponse detail) {
        binding.userDetailInfoView.setData(detail);
        binding.tvTitle.setText(detail.getUserBaseInfo().getNickName());
    }

    @Override
    public void showMoments(CheckDynamicResponse moments) {
        binding.userDetailInfoView.setAdapterData(moments);
    }
}

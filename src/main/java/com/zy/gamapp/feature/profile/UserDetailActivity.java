/*
 * Shows one user's profile. It reads the user id from the launching intent and asks the presenter
 * for the profile and the user's moments. The presenter calls back through UserDetailView to fill
 * the panel, the title and the moments strip. The bottom bar reuses the home list's presenter to
 * say hello and routes follow through the user-card service from the service locator. It also
 * opens a chat titled with the nickname shown on the page.
 */
package com.zy.gamapp.feature.profile;

import android.os.Bundle;

import com.zy.gamapp.feature.api.ChatApi;
import com.zy.gamapp.feature.api.usercard.IUserCardService;
import com.zy.gamapp.feature.profile.databinding.ActivityUserDetailBinding;
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.NearByResponse;
import com.zy.gamapp.model.responseBean.PushCallResponse;
import com.zy.gamapp.model.responseBean.UserDetailResponse;
import com.zy.gamapp.ui.home.homefragment.HomeFragmentPresenter;
import com.zy.gamapp.ui.home.homefragment.HomeRecommendView;
import com.zy.gamlib.base.BaseActivity;

import kotlin.Unit;
import servicelocator.ServiceManager;

/**
 * A user's profile page (opened with the extra "userId"): the profile panel and the moments strip;
 * the bottom bar says hello (as the home list does), follows and opens the chat.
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
        // Everything below reads binding and presenter, so it runs only after super.onCreate.
        binding.ivBack.setOnClickListener(v -> finish());
        String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        // Both requests are started one after the other with the same id, and neither waits for
        // the other; each fills its own part of the page when its answer arrives.
        presenter.loadUserDetail(this, userId);
        presenter.loadUserMoments(this, userId);
        // A separate presenter instance serves only the hello button. Its view is helloView, which
        // is already set because field initializers run before onCreate.
        HomeFragmentPresenter hello = new HomeFragmentPresenter();
        hello.attachView(helloView);
        binding.llSayHi.setOnClickListener(v -> hello.sayHello(this, userId, "", "user_detail"));
        binding.tvFollow.setOnClickListener(v -> ServiceManager.getInstance().getService(IUserCardService.class)
                .follow(userId, "", refused -> {
                    // A null result means the follow went through, so the label changes; any other
                    // value is the message to show. The lambda returns Unit because the callback
                    // is a Kotlin function type.
                    if (refused == null) {
                        binding.tvFollow.setText("已关注");
                    } else {
                        showMessage(refused);
                    }
                    return Unit.INSTANCE;
                }));
        // The chat title is read from tvTitle at the moment of the tap, so it is the nickname only
        // once showUserDetail has run.
        binding.tvMessage.setOnClickListener(v -> ChatApi.Companion.openChat(this, userId, binding.tvTitle.getText().toString()));
    }

    /** What saying hello shows here; the home list's page callbacks have nothing to do on this page. */
    private final HomeRecommendView helloView = new HomeRecommendView() {
        @Override
        public void hookUpSuccess(int code) {
            showMessage("搭讪成功");
        }

        @Override
        public void showNoFreeDialog(String s) {
            showMessage(s);
        }

        @Override
        public void moneyNotEnough() {
            showMessage("余额不足，请先充值");
        }

        @Override
        public void showMessage(String message) {
            UserDetailActivity.this.showMessage(message);
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void freeTimesOver() {
        }

        @Override
        public void preRecommendData(NearByResponse data) {
        }

        @Override
        public void refreshUI(NearByResponse data, boolean isRecommend, boolean isFirstPage) {
        }

        @Override
        public void refreshVideoPushData(PushCallResponse data) {
        }

        @Override
        public void getDataFail() {
        }

        @Override
        public void locationPermissionSuccess() {
        }
    };

    @Override
    public void showUserDetail(UserDetailResponse detail) {
        // The nickname becomes the page title, and so also the chat title used by the message
        // button.
        binding.userDetailInfoView.setData(detail);
        binding.tvTitle.setText(detail.getUserBaseInfo().getNickName());
    }

    @Override
    public void showMoments(CheckDynamicResponse moments) {
        binding.userDetailInfoView.setAdapterData(moments);
    }
}

/*
 * Drives login from this screen: clicks go to onClick, one-key login chains the carrier token and
 * a second dynamic token into the presenter, and the view methods below handle the outcomes. Each
 * outcome dismisses the shared loading dialog and then sends the user home, to profile completion,
 * to a closed-account or banned dialog, or leaves them here. While started, the screen also
 * listens on EventBus for the login-refused event.
 */
package com.zy.gamapp.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.databinding.ActivityNewLoginBinding;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.manager.YDWatchManManager;
import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.model.responseBean.LoginResponse;
import com.zy.gamapp.stub.carrier.CarrierAuth;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.wiget.ActivityStackManager;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.popmanager.PopupCallback;
import com.zyxd.zentetec.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.login.OneKeyLoginPresenter;
import app.login.OneKeyLoginView;
import dialog.LoadingDialog;
import event.MessageEvent;

/**
 * The login screen: one-key login with the carrier's token for this phone's number, once the user
 * agrees to the terms; or phone-and-code login through tvPhone.
 */
public class NewLoginActivity extends BaseActivity<ActivityNewLoginBinding, OneKeyLoginPresenter> implements OneKeyLoginView {
    /** Posted when the server refuses the account's login for now (code 1003). */
    public static final int EVENT_LOGIN_REFUSED = 52;

    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_login;
    }

    /**
     * The null check keeps the first presenter and its attached view if this runs more than once.
     */
    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new OneKeyLoginPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per screen and reused by every login attempt; each outcome method below
        // dismisses it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("登录中");
        binding.tvPrivacy.setText("《用户协议》和《隐私政策》");
        bindClickListeners(new int[]{R.id.tvOneKeyLogin, R.id.tvPhone});
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, and the subscriber is not sticky, so a
        // refusal posted while the screen is stopped is not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvPhone) {
            startActivity(new Intent(this, PhoneLoginActivity.class));
        } else if (view.getId() == R.id.tvOneKeyLogin) {
            // Nothing is requested until the agreement box is checked.
            if (!binding.cbAgree.isChecked()) {
                showMessage("请先阅读并同意《用户协议》和《隐私政策》");
                return;
            }
            // Shown before the asynchronous token calls; the carrier error path and each outcome
            // method dismiss it again.
            loadingDialog.show();
            CarrierAuth.getToken(this, new CarrierAuth.Callback() {
                @Override
                public void onToken(String token) {
                    // The carrier token comes first, then the dynamic token, and only with both
                    // does the presenter log in.
                    YDWatchManManager.getToken(dynamicToken -> presenter.loginWithOneKey(NewLoginActivity.this, token, dynamicToken));
                }

                @Override
                public void onError(String message) {
                    onLoginFailed();
                    showMessage(message);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getCode() == EVENT_LOGIN_REFUSED) {
            DialogHelper.getInstance().showLoginOutTip(this);
        }
    }

    @Override
    public void onLoginFailed() {
        loadingDialog.dismiss();
    }

    @Override
    public void onExistingUserLogin() {
        loadingDialog.dismiss();
        ActivityStackManager.INSTANCE.onLogin();
        startActivity(HomeActivity.newIntent(this));
        // Finishing removes the login screen, so back from home does not return to it.
        finish();
    }

    @Override
    public void onNewUserLogin() {
        loadingDialog.dismiss();
        PerfectPersonDataActivity.start(this);
        // Likewise, back from profile completion does not return to the login screen.
        finish();
    }

    /** The session is stored only when the user chooses to go on with the login. */
    @Override
    public void showClosedAccount(String closedDate, LoginResponse response) {
        loadingDialog.dismiss();
        // The callback copies the session from response into UserInfo and marks one-key as the
        // last login type, then continues exactly as onExistingUserLogin.
        DialogHelper.getInstance().showLoggingOutDialog(this, closedDate, o -> {
            UserInfo.getInstance().setUserId(String.valueOf(response.getUserId()));
            UserInfo.getInstance().setUserSig(response.getSinVal());
            UserInfo.getInstance().setToken(response.getToken());
            UserInfo.getInstance().setRegData(response.getRegDate());
            UserInfo.getInstance().setNewUserFlag(response.getNewUserFlag());
            SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_ONEKEY);
            // A gender of 0 keeps whatever gender is already stored; 1 stores "man" and any other
            // value "women".
            if (response.getUserGender() != 0) {
                UserInfo.getInstance().setGender(response.getUserGender() == 1 ? "man" : "women");
            }
            onExistingUserLogin();
        });
    }

    @Override
    public void showBannedRecord(BannedRecord bannedRecord) {
        loadingDialog.dismiss();
        DialogHelper.getInstance().showBannedDialog(this, bannedRecord, new PopupCallback<Object>() {
            @Override
            public void define(Object o) {
            }

            @Override
            public void cancel() {
                // Cancelling the banned dialog closes every activity of the app, while define does
                // nothing.
                ActivityUtils.finishAllActivities();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Dismissed here so the dialog does not outlive its activity.
        loadingDialog.dismiss();
        super.onDestroy();
    }
}

/*
 * Drives a phone-number plus SMS-code login: the user types a number, asks the presenter to send a
 * code, then types the code, which enables the login button and can press it automatically. A
 * login tap first fetches a token from YDWatchManManager asynchronously, then passes number, code
 * and token to the presenter. The outcome comes back through the LoginView callbacks here: goHome,
 * goPerfectData, showClosedAccount, onBanned or onLoginFailure. lifecycleGuard is the shared
 * state: a gate is taken before each request and released by the matching callback, and it is
 * reset in onDestroy. The number saved under sp_login_phone is filled in on start.
 */
package com.zy.gamapp.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.databinding.ActivityPhoneLoginBinding;
import com.zy.gamapp.debug.DebugHelper;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.manager.YDWatchManManager;
import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.model.responseBean.LoginResponse;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.wiget.ActivityStackManager;
import com.zy.gamapp.utils.CodeButtonHelper;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.popmanager.PopupCallback;
import com.zy.gamlib.base.popmanager.PopupManager;
import com.zyxd.zentetec.R;

import me.jessyan.autosize.internal.CancelAdapt;

import dialog.LoadingDialog;

import logging.LogUtils2;

import app.login.LoginView;
import app.login.PhoneLoginPresenter;
import app.login.RequestGuard;


import watcher.PhoneTextWatcher;

/**
 * Phone-plus-SMS-code login screen. Two gates in lifecycleGuard keep requests single: the code
 * gate covers sending a code, the login gate covers a login attempt.
 */
public class PhoneLoginActivity extends BaseActivity<ActivityPhoneLoginBinding, PhoneLoginPresenter> implements LoginView, CancelAdapt {

    /**
     * Number captured by doLogin at the moment of the login tap; showClosedAccount reads it to
     * save it with the account.
     */
    public String phone = "";
    /**
     * Created in onCreate; the callbacks still null-check it before show and dismiss, apart from
     * showClosedAccount.
     */
    public LoadingDialog loadingDialog;
    /**
     * A false result from tryAcquireCodeGate or tryAcquireLoginGate drops the tap, so a request
     * stays single until its result callback releases the gate; performLogin also checks isActive
     * before a deferred login is sent.
     */
    public final RequestGuard lifecycleGuard = new RequestGuard();

    @Override
    public void initPresenter() {
        // Creates and attaches the presenter only on the first call, so repeated calls keep the
        // same instance.
        if (presenter == null) {
            presenter = new PhoneLoginPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugHelper.attach(this, this::goHome);
        SoftKeyBoardUtil.getInstance().calculateHeight(this);

        binding.welcomeTv.setText("您好，欢迎来到" + getResources().getString(R.string.app_name));

        // Each change to the number is forwarded to onPhoneInputChanged, which hides the keyboard
        // at 11 characters.
        binding.edPhone.addTextChangedListener(new PhoneTextWatcher(editable -> {
            onPhoneInputChanged(editable);
        }));
        binding.edCode.addTextChangedListener(new TextWatcher() {
            // Holds the start offset of the pending edit, set in beforeTextChanged, and not the
            // previous length.
            public int lastLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Example: typing the fourth digit at the end gives start 3, so afterTextChanged
                // sees length 4 with lastLength 3 and presses login; deleting the fifth character
                // gives start 4, so length 4 does not press it again.
                lastLength = start;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The login button is enabled at full opacity exactly when the code field is
                // non-empty; an empty field disables it and dims it to 0.5.
                if (s.length() > 0) {
                    // Auto-submit once the fourth code digit is typed
                    if (s.length() == 4 && lastLength < 4) {
                        binding.btnLogin.performClick();
                    }
                    binding.btnLogin.setEnabled(true);
                    binding.btnLogin.setAlpha(1f);
                } else {
                    binding.btnLogin.setEnabled(false);
                    binding.btnLogin.setAlpha(0.5f);
                }
            }
        });

        loadingDialog = new LoadingDialog(this);
        // Starts disabled to match the empty code field; from here on the code watcher toggles it.
        binding.btnLogin.setEnabled(false);
        binding.btnLogin.setAlpha(0.5f);

        // Setting the saved number runs the phone watcher, so a number of 11 characters hides the
        // keyboard here; the cursor then goes to the end and focus is dropped.
        String lastPhone = SPUtils.getInstance().getString("sp_login_phone");
        if (!StringUtils.isEmpty(lastPhone)) {
            binding.edPhone.setText(lastPhone);
            binding.edPhone.setSelection(lastPhone.length());
            binding.edPhone.clearFocus();
        }

        // Posted with a 200 ms delay rather than called directly, so the keyboard request runs
        // after onCreate and after any hide caused by the prefilled number.
        ThreadUtils.runOnUiThreadDelayed(this::focusPhoneInput, 200L);
        // Only these three ids are routed to onClick.
        bindClickListeners(new int[]{R.id.toolbar_back_all, R.id.btn_get_code, R.id.btn_login});

        PointReporter.INSTANCE.reportPage("login_phone_page");
    }

    private void focusPhoneInput() {
        KeyboardUtils.showSoftInput(binding.edPhone);
    }

    private void onPhoneInputChanged(Editable editable) {
        // Only an exact length of 11 hides the keyboard; shorter or longer input leaves it open.
        if (editable.length() == 11) {
            hideSoftKeyboard();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks run in order: empty number, then the exact-mobile regex, each showing a
            // message and reporting a login_phonecode_click fail event. Only after both pass is
            // the code gate taken, and onCodeSent or showErrorToast releases it.
            case R.id.btn_get_code:
                if (StringUtils.isEmpty(getPhoneInput())) {
                    showMessage("请输入手机号码");
                    ArrayMap map = new ArrayMap();
                    map.put("result", "fail");
                    map.put("result_detail", "请输入手机号码");
                    PointReporter.INSTANCE.reportEvent("login_phonecode_click", map);
                    return;
                }
                if (!RegexUtils.isMobileExact(getPhoneInput())) {
                    showMessage("请输入正确的电话号码");
                    ArrayMap map = new ArrayMap();
                    map.put("result", "fail");
                    map.put("result_detail", "请输入正确的电话号码");
                    PointReporter.INSTANCE.reportEvent("login_phonecode_click", map);
                    return;
                }
                if (!lifecycleGuard.tryAcquireCodeGate()) {
                    return;
                }
                if (loadingDialog != null) {
                    loadingDialog.setMessage("发送中");
                    loadingDialog.show();
                }
                presenter.sendPhoneCode(this);
                break;
            case R.id.btn_login:
                hideSoftKeyboard();
                // Only emptiness of the number is checked here, not its format; the code field is
                // non-empty whenever the button is enabled.
                if (StringUtils.isEmpty(getPhoneInput())) {
                    showMessage("请输入手机号码");
                    return;
                }
                YDWatchManManager.trackView(binding.btnLogin, YDWatchManManager.SCENE_LOGIN);
                doLogin();
                break;
            case R.id.toolbar_back_all:
                finish();
                break;
        }
    }

    @Override
    public void goPerfectData() {
        // Every login outcome (this, closed account, failure, ban, goHome) releases the login gate
        // taken in doLogin, or later login taps would be ignored.
        lifecycleGuard.releaseLoginGate();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        LogUtils2.info("进入完善资料页");
        PerfectPersonDataActivity.start(this);
        finish();
    }

    @Override
    public void showClosedAccount(String closedDate, LoginResponse loginDataBean) {
        lifecycleGuard.releaseLoginGate();
        // The local copy lets the confirm callback save the number of this login attempt even if a
        // later doLogin overwrites the field.
        String phone = this.phone;
        loadingDialog.dismiss();
        DialogHelper.getInstance().showLoggingOutDialog(this, closedDate, new PopupCallback() {
            @Override
            public void define(Object value) {
                // On confirm, the login response is written into UserInfo and SharedPreferences
                // before goHome. A gender of 0 leaves it unset, 1 maps to "man" and any other
                // non-zero value maps to "women".
                UserInfo.getInstance().setUserId(String.valueOf(loginDataBean.getUserId()));
                UserInfo.getInstance().setUserSig(loginDataBean.getSinVal());
                UserInfo.getInstance().setToken(loginDataBean.getToken());
                UserInfo.getInstance().setRegData(loginDataBean.getRegDate());
                UserInfo.getInstance().setNewUserFlag(loginDataBean.getNewUserFlag());
                UserInfo.getInstance().setPhone(phone);

                SPUtils.getInstance().put("sp_is_real_name", loginDataBean.isRealNameAuthPassed());
                SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_PHONE);
                SPUtils.getInstance().put("sp_login_phone", phone);

                SPUtils.getInstance().put("sp_url_cos_head", loginDataBean.getCosFileHost());
                SPUtils.getInstance().put("sp_url_cos_source_head", loginDataBean.getGetSourceHost());
                if (loginDataBean.getUserGender() != 0) {
                    UserInfo.getInstance().setGender(loginDataBean.getUserGender() == 1 ? "man" : "women");
                }
                goHome();
            }

            @Override
            public void dialogDismiss() {
                // Dismiss and cancel only notify PopupManager; nothing is saved and this screen is
                // not closed.
                PopupManager.onDismiss(this);
            }

            @Override
            public void cancel() {
                PopupManager.onCancel(this);
            }
        });
    }

    @Override
    public void onCodeSent() {
        lifecycleGuard.releaseCodeGate();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.toastShortMessage("已发送");
        binding.btnGetCode.setTextColor(Color.parseColor("#8C000000"));
        // CodeButtonHelper.cancel() runs before the new 60000 ms countdown with 1000 ms steps is
        // created on the get-code button; onDestroy calls it too.
        CodeButtonHelper.cancel();
        CodeButtonHelper.createCountDown(binding.btnGetCode, 60000L, 1000L, null).start();
    }

    private void performLogin(String phoneNumber, String code, String securityToken) {
        // This runs from the asynchronous token callback, possibly after the screen has closed. If
        // the guard is inactive or the activity is finishing or destroyed, no login request is
        // sent.
        if (!lifecycleGuard.isActive() || isFinishing() || isDestroyed()) {
            return;
        }
        presenter.loginWithPhone(this, phoneNumber, code, securityToken);
    }

    @Override
    public void onForceLogout() {
        hideSoftKeyboard();
        DialogHelper.getInstance().showLoginOutTip(this);
    }

    @Override
    public void onLoginFailure(String errorMessage) {
        // Releases only the login gate; errorMessage is not shown here.
        lifecycleGuard.releaseLoginGate();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showErrorToast(String message) {
        // Releases the code gate, not the login gate, so it pairs with the get-code request and
        // leaves a pending login held.
        lifecycleGuard.releaseCodeGate();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public void goHome() {
        lifecycleGuard.releaseLoginGate();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Login bookkeeping runs before HomeActivity starts (which starts what login starts),
        // and then this screen closes.
        ActivityStackManager.INSTANCE.onLogin();
        startActivity(HomeActivity.newIntent(this));
        finish();
    }

    @Override
    public void onBanned(BannedRecord model) {
        lifecycleGuard.releaseLoginGate();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Confirm and dismiss do nothing. Only cancel acts, finishing every activity and ending
        // the process with System.exit(0).
        DialogHelper.getInstance().showBannedDialog(this, model, new PopupCallback<Object>() {
            @Override
            public void define(Object value) {
            }

            @Override
            public void cancel() {
                ActivityUtils.finishAllActivities();
                System.exit(0);
            }

            @Override
            public void dialogDismiss() {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public String getPhoneInput() {
        // Trimmed, so surrounding spaces neither pass the empty check nor fail the regex.
        return binding.edPhone.getText().toString().trim();
    }

    public String getCodeInput() {
        // Not trimmed, unlike the phone input.
        return binding.edCode.getText().toString();
    }

    public void doLogin() {
        // While the login gate is held this is a no-op; whichever login outcome callback arrives
        // releases it.
        if (!lifecycleGuard.tryAcquireLoginGate()) {
            return;
        }
        // Number and code are read now and captured by the token callback, so edits made while the
        // token is fetched don't change the request.
        final String phoneNumber = getPhoneInput();
        final String code = getCodeInput();
        phone = phoneNumber;
        if (loadingDialog != null) {
            loadingDialog.setMessage("登录中");
            loadingDialog.show();
        }
        // The token arrives asynchronously; performLogin then checks again that the screen is
        // still alive.
        YDWatchManManager.getToken(result -> performLogin(phoneNumber, code, result));
    }

    @Override
    public void onDestroy() {
        // The guard reset and countdown cancel happen before super.onDestroy(). A token result
        // arriving afterwards is still stopped in performLogin by its isDestroyed check.
        lifecycleGuard.reset();
        CodeButtonHelper.cancel();
        SoftKeyBoardUtil.getInstance().cleanRootView();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(binding.edPhone);
    }
}

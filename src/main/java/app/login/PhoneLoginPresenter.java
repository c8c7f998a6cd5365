/*
 * Runs phone-number login in two requests. sendPhoneCode asks the server for a verification code
 * for the number the view holds. loginWithPhone then posts the phone, code, anti-cheat token and
 * device fields. Each outcome of either request is sent to PointReporter with a result of success
 * or fail. A login that is neither banned nor closed stores the session in UserInfo and
 * SharedPreferences, then routes the view to the new-user or existing-user path.
 */
package app.login;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zentetec.signature.verification.NativeLib;
import com.zy.gamapp.model.responseBean.LoginResponse;
import com.zy.gamapp.network.ApiClient;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.constant.ConfigProvider;

import channel.ChannelHelper;
import live.LiveConfig;

public class PhoneLoginPresenter extends BasePresenter<LoginView> {

    // 登录
    public void loginWithPhone(LifecycleOwner owner, String phone, String code, String token) {
        // userLogin nests the phone, code and channel id. The outer params map wraps it beside the
        // anti-cheat token and device fields.
        ArrayMap<String, Object> userLogin = new ArrayMap<>();
        userLogin.put("phone", phone);
        userLogin.put("verifyCode", code);
        userLogin.put("channelId", ChannelHelper.getChannelId(BaseApplication.appContext));

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userLogin", userLogin);
        params.put("ydAntiCheatToken", token);
        // If isDeviceRooted throws, signaturesSha1 is skipped as well, since it is put after. The
        // login is still posted without those keys.
        try {
            params.put("isDeviceRooted", DeviceUtils.isDeviceRooted());
            params.put("signaturesSha1",
                    new NativeLib().getSignaturesSha1(BaseApplication.appContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted with request id 4 and parsed as LoginResponse, the same callback shape the
        // one-key login uses.
        ApiClient.post(owner, 4, params, LoginResponse.class,
                new ResponseCallback<LoginResponse>() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // This local params hides the request map of the same name. It only feeds
                        // the analytics event.
                        ArrayMap<String, Object> params = new ArrayMap<>();
                        params.put("result", "fail");
                        params.put("result_detail", errorMessage);
                        PointReporter.INSTANCE.reportEvent("login_phonenext_click", params);

                        // showLoginFailure runs for every server error, before the code-specific
                        // message below.
                        view.showLoginFailure(errorMessage);
                        // Code 1003 shows the ban notice and no toast. Code 1001 shows a fixed
                        // account-cancelled text. Any other code shows the server message, or
                        // 请求异常： plus the code when that message is empty: code 500 with an empty
                        // message gives 请求异常：500.
                        if (errorCode == 1003) {
                            view.showLoginBanNotice();
                        } else if (errorCode == 1001) {
                            view.showMessage("该账号已经注销");
                        } else {
                            view.showMessage(TextUtils.isEmpty(errorMessage) ?
                                    "请求异常：" + errorCode : errorMessage);
                        }
                    }

                    @Override
                    public void onErrorWithBody(int errorCode, String errorMessage,
                                                String errorBody) {
                        super.onErrorWithBody(errorCode, errorMessage, errorBody);
                        // Only code 1002 parses the error body as a LoginResponse. Its banned
                        // record is shown when the parse gives a non-null bean that has one.
                        if (errorCode == 1002) {
                            LoginResponse bean = GsonUtils.fromJson(errorBody, LoginResponse.class);
                            if (bean != null && bean.getBannedRecord() != null) {
                                view.showBannedRecord(bean.getBannedRecord());
                            }
                        }
                    }

                    @Override
                    public void onNetworkError(int errorCode, String errorMessage) {
                        super.onNetworkError(errorCode, errorMessage);

                        // A network failure sends the same fail event and showLoginFailure as a
                        // server error. It then appends the error code to a fixed network message.
                        ArrayMap<String, Object> params = new ArrayMap<>();
                        params.put("result", "fail");
                        params.put("result_detail", errorMessage);
                        PointReporter.INSTANCE.reportEvent("login_phonenext_click", params);

                        view.showLoginFailure(errorMessage);
                        view.showMessage("登录异常，请检查网络" + errorCode);
                    }

                    @Override
                    public void onSuccess(LoginResponse response) {
                        // A null response, or a null inner bean, counts as a failure and returns
                        // here, before any success event or view change.
                        LoginResponse responseBody = response == null ? null : response.getResponseBean();

                        if (responseBody == null) {
                            view.showLoginFailure("登录响应为空");
                            view.showMessage("登录异常，请稍后重试");
                            return;
                        }

                        ArrayMap<String, Object> params = new ArrayMap<>();
                        params.put("result", "success");
                        // The success event is sent before the ban and closed checks, so a banned
                        // or closed login is still reported as success.
                        PointReporter.INSTANCE.reportEvent("login_phonenext_click", params);
                        view.hideLoading();
                        // This is set before the ban and closed checks, so banned and closed
                        // replies update liveOpenState too, unlike the one-key path.
                        LiveConfig.liveOpenState = responseBody.isLiveOpenState();
                        // A banned record wins over a closed date. The session is stored only when
                        // both are absent.
                        if (responseBody.getBannedRecord() != null) {
                            view.showBannedRecord(responseBody.getBannedRecord());
                        } else if (!TextUtils.isEmpty(responseBody.getClosedDate())) {
                            view.showClosedAccount(responseBody.getClosedDate(), responseBody);
                        } else {
                            // Written to the store of the user who is logging in.
                            SPUtils.getInstance(String.valueOf(responseBody.getUserId())).put("sp_bind_phone", 0);
                            // 保存用户信息到 UserInfo 单例
                            UserInfo.getInstance().setUserId(String.valueOf(responseBody.getUserId()));
                            // The user id is set first because the per-user SPUtils writes below
                            // are keyed by UserInfo's user id.
                            UserInfo.getInstance().setUserSig(responseBody.getSinVal());
                            UserInfo.getInstance().setToken(responseBody.getToken());
                            UserInfo.getInstance().setRegData(responseBody.getRegDate()); // 注册时间
                            UserInfo.getInstance().setNewUserFlag(responseBody.getNewUserFlag());
                            // The phone stored here is the number the user typed, not a value from
                            // the server. The same number is saved under sp_login_phone.
                            UserInfo.getInstance().setPhone(phone);
                            SPUtils.getInstance().put("sp_is_real_name", responseBody.isRealNameAuthPassed());
                            SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_PHONE);
                            SPUtils.getInstance().put("sp_login_phone", phone);
                            SPUtils.getInstance().put("sp_url_cos_head", responseBody.getCosFileHost());
                            // A guide value of 1 is stored as true; any other value is stored as
                            // false.
                            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", responseBody.getGuide() == 1);
                            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_moment_enter_status", responseBody.isMomentShow());
                            SPUtils.getInstance().put("sp_url_cos_source_head",
                                    responseBody.getGetSourceHost());

                            // Gender 0 leaves the stored gender alone. Gender 1 maps to "man" and
                            // any other nonzero value maps to "women".
                            if (responseBody.getUserGender() != 0) {
                                UserInfo.getInstance().setGender(responseBody.getUserGender() == 1 ?
                                        "man" : "women");
                            }

                            // Every flag but 2 is a new user: sp_new_user is set to true, the
                            // cached sp_wx_head and sp_wx_name are cleared, and onNewUserLogin is
                            // called. Flag 2 goes to onExistingUserLogin.
                            if (responseBody.getNewUserFlag() != 2) {
                                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", true);
                                SPUtils.getInstance().remove("sp_wx_head");
                                SPUtils.getInstance().remove("sp_wx_name");
                                view.onNewUserLogin();
                            } else {
                                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                                view.onExistingUserLogin();
                            }
                        }
                    }
                });
    }

    // 获取验证码

    public void sendPhoneCode(LifecycleOwner owner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The number is read from the view when this is called. No format check is made here.
        params.put("phone", view.getPhone());
        // Sent through request with id 1 and "userBase" instead of post. onSuccess ignores the
        // BaseResponse body.
        ApiClient.request(owner, 1, "userBase", params, BaseResponse.class,
                new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // Server and network errors both pass the message to showCodeFailure and
                        // report login_phonecode_click as fail.
                        view.showCodeFailure(errorMessage);

                        ArrayMap<String, Object> params = new ArrayMap<>();
                        params.put("result", "fail");
                        params.put("result_detail", errorMessage);
                        PointReporter.INSTANCE.reportEvent("login_phonecode_click", params);
                    }

                    @Override
                    public void onNetworkError(int errorCode, String errorMessage) {
                        super.onNetworkError(errorCode, errorMessage);
                        view.showCodeFailure(errorMessage);

                        ArrayMap<String, Object> params = new ArrayMap<>();
                        params.put("result", "fail");
                        params.put("result_detail", errorMessage);
                        PointReporter.INSTANCE.reportEvent("login_phonecode_click", params);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        // onCodeSent runs before the success event is reported.
                        view.onCodeSent();
                        ArrayMap<String, Object> params = new ArrayMap<>();
                        params.put("result", "success");
                        PointReporter.INSTANCE.reportEvent("login_phonecode_click", params);
                    }
                });
    }
}

/*
 * Logs in with a one-key access token, adds anti-cheat and device fields to the request, and turns
 * the server reply into view callbacks. A success reply leads to a ban or closed-account screen,
 * or else the session is stored in the UserInfo singleton and in SharedPreferences (the default
 * store and a store per user id). After that the view is sent down the new-user or existing-user
 * path. onError and onNetworkError both end in onLoginFailed.
 */
package app.login;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zentetec.signature.verification.NativeLib;
import com.zy.gamapp.model.responseBean.LoginResponse;
import com.zy.gamapp.network.ApiClient;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.constant.ConfigProvider;

import channel.ChannelHelper;
import event.MessageEvent;
import live.LiveConfig;

public class OneKeyLoginPresenter extends BasePresenter<OneKeyLoginView> {

    /**
     * 一键登录
     */
    public void loginWithOneKey(LifecycleOwner owner, String token, String dynamicToken) {
        // The nested userLogin map holds the token and channel id. The outer params map wraps it
        // and adds the anti-cheat token and device fields.
        ArrayMap<String, Object> userLogin = new ArrayMap<>();
        userLogin.put("tokenType", 1);
        userLogin.put("accessToken", token);
        userLogin.put("channelId", ChannelHelper.getChannelId(BaseApplication.appContext));

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userLogin", userLogin);
        params.put("ydAntiCheatToken", dynamicToken);
        // Both device fields share one try. If isDeviceRooted throws, signaturesSha1 is never put
        // either, but the request is still sent without those keys.
        try {
            params.put("isDeviceRooted", DeviceUtils.isDeviceRooted());
            params.put("signaturesSha1",
                    new NativeLib().getSignaturesSha1(BaseApplication.appContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The reply is parsed as LoginResponse. Each callback below uses the presenter's view
        // field as it is when that reply arrives.
        ApiClient.post(owner, 2, params, LoginResponse.class, new ResponseCallback<LoginResponse>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                // Code 1003 posts MessageEvent(52) on the default EventBus and shows no message.
                // Every other code shows the server message. onLoginFailed follows in every case.
                if (errorCode == 1003) {
                    EventBus.getDefault().post(new MessageEvent(52));
                } else if (errorCode == 1001) {
                    view.showMessage(errorMessage);
                } else {
                    view.showMessage(errorMessage);
                }
                view.onLoginFailed();
            }

            @Override
            public void onErrorWithBody(int errorCode, String errorMessage,
                                        String errorBody) {
                super.onErrorWithBody(errorCode, errorMessage, errorBody);
                // Only code 1002 is read here. The error body is parsed as a LoginResponse and its
                // banned record is shown. A body that parses to null, or one with no record, shows
                // nothing.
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
                view.onLoginFailed();
            }

            @Override
            public void onSuccess(LoginResponse bean) {
                // 登录成功，解析登录响应
                LoginResponse responseBody = bean.getResponseBean();

                // A banned record wins over a closed date. The session is stored only when both
                // are absent.
                if (responseBody.getBannedRecord() != null) {
                    view.showBannedRecord(responseBody.getBannedRecord());
                } else if (!TextUtils.isEmpty(responseBody.getClosedDate())) {
                    view.showClosedAccount(responseBody.getClosedDate(), responseBody);
                } else {
                    // Written to the store of the user who is logging in.
                    SPUtils.getInstance(String.valueOf(responseBody.getUserId())).put("sp_bind_phone", 0);
                    // 保存用户信息到 UserInfo 单例
                    UserInfo.getInstance().setUserId(String.valueOf(responseBody.getUserId()));
                    // The user id is set before the per-user SPUtils writes below, because those
                    // writes are keyed by UserInfo's user id.
                    UserInfo.getInstance().setUserSig(responseBody.getSinVal());
                    UserInfo.getInstance().setToken(responseBody.getToken());
                    UserInfo.getInstance().setRegData(responseBody.getRegDate()); // 注册时间
                    UserInfo.getInstance().setNewUserFlag(responseBody.getNewUserFlag());
                    // These four keys go to the default store, which no user id keys, so the next
                    // login overwrites them.
                    SPUtils.getInstance().put("sp_is_real_name", responseBody.isRealNameAuthPassed());
                    SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_ONEKEY);
                    SPUtils.getInstance().put("sp_url_cos_head", responseBody.getCosFileHost());
                    SPUtils.getInstance().put("sp_url_cos_source_head", responseBody.getGetSourceHost());
                    // A guide value of 1 is stored as true; any other value, such as 0 or 2, is
                    // stored as false.
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", responseBody.getGuide() == 1);
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_moment_enter_status", responseBody.isMomentShow());

                    // Gender 0 leaves UserInfo's gender as it was. Gender 1 becomes "man", and any
                    // other nonzero value, such as 2, becomes "women".
                    if (responseBody.getUserGender() != 0) {
                        UserInfo.getInstance().setGender(responseBody.getUserGender() == 1 ?
                                "man" : "women");
                    }
                    // Every flag other than 2 counts as a new user: for example 0 or 1 sets
                    // sp_new_user to true, drops the cached sp_wx_head and sp_wx_name, and calls
                    // onNewUserLogin.
                    if (responseBody.getNewUserFlag() != 2) {
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", true);
                        SPUtils.getInstance().remove("sp_wx_head");
                        SPUtils.getInstance().remove("sp_wx_name");
                        view.onNewUserLogin();
                    } else {
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                        view.onExistingUserLogin();
                    }
                    // This is set only on this normal path. A banned or closed reply leaves
                    // LiveConfig.liveOpenState unchanged.
                    LiveConfig.liveOpenState = responseBody.isLiveOpenState();
                }
            }
        });
    }
}

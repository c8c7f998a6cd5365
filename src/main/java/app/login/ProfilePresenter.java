/*
 * Sends the profile page's two requests through ApiClient and passes their results to
 * CheckTokenView. checkToken forwards the server's bean unchanged. Both profile submits build the
 * same field map from the view and the stored user id, then add the avatar. They share one
 * callback, which updates UserInfo on success and closes the loading dialog on failure.
 */
package app.login;

import android.util.ArrayMap;
import android.util.Base64;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.CheckTokenBean;
import com.zy.gamapp.network.ApiClient;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

/**
 * The profile page's requests: the token check (request 5, which also tells the register gift)
 * and the profile itself (request 6) with the avatar as a URL or as the picture's bytes. Gender,
 * nickname and birthday are read from the view when the profile is sent.
 */
public class ProfilePresenter extends BasePresenter<CheckTokenView> {
    /** The server's code for an invite code it does not know. */
    public static final int INVITE_CODE_ERROR = 1012;

    public void checkToken(LifecycleOwner owner, String token, int type) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("token", token);
        params.put("type", type);
        // Only success is overridden here. What the view sees on a failed check depends on
        // ResponseCallback's own defaults.
        ApiClient.request(owner, 5, "userBase", params, CheckTokenBean.class, new ResponseCallback<CheckTokenBean>() {
            @Override
            public void onSuccess(CheckTokenBean bean) {
                view.showCheckToken(bean);
            }
        });
    }

    public void submitProfileWithUrl(LifecycleOwner owner, String headUrl, int inviteSource, String inviteCode) {
        ArrayMap<String, Object> params = profile(inviteSource, inviteCode);
        params.put("headImg", headUrl);
        submit(owner, params);
    }

    /** A null file sends the profile without an avatar. */
    public void submitProfileWithFile(LifecycleOwner owner, File avatar, int inviteSource, String inviteCode) {
        ArrayMap<String, Object> params = profile(inviteSource, inviteCode);
        if (avatar != null) {
            try {
                // Reads the whole file into memory and sends it as one Base64 string. NO_WRAP
                // keeps line breaks out of the value.
                params.put("headImgFile", Base64.encodeToString(Files.readAllBytes(avatar.toPath()), Base64.NO_WRAP));
            } catch (IOException e) {
                // On a read failure nothing is sent, and no request callback will run. The dialog
                // is therefore closed here.
                view.dismissLoadingDialog();
                view.showMessage("头像读取失败，请重新选择");
                return;
            }
        }
        submit(owner, params);
    }

    private ArrayMap<String, Object> profile(int inviteSource, String inviteCode) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The values are read from the view when the map is built, so they reflect the inputs at
        // the moment of submitting.
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("gender", view.getGender());
        params.put("nickName", view.getNicknameInput());
        params.put("birthday", view.getBirthday());
        params.put("inviteCode", inviteCode);
        params.put("inviteSource", inviteSource);
        return params;
    }

    private void submit(LifecycleOwner owner, ArrayMap<String, Object> params) {
        // Read before the request, so the success handler stores the gender that was sent even if
        // the view changes meanwhile. 1 becomes "man" and any other value becomes "women", which
        // is what UserInfo.isMan checks.
        int gender = view.getGender();
        ApiClient.request(owner, 6, "userInfo", params, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                UserInfo.getInstance().setGender(gender == 1 ? "man" : "women");
                // The avatar changes only when responseBean is a map. A map without headImg sets
                // it to null. Any other bean leaves the stored avatar as it was.
                if (response.getResponseBean() instanceof Map) {
                    Object headImg = ((Map<?, ?>) response.getResponseBean()).get("headImg");
                    UserInfo.getInstance().setAvatar(headImg == null ? null : headImg.toString());
                }
                view.onProfileSaved();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Both failure paths close the dialog themselves; the success path does not close
                // it here.
                view.dismissLoadingDialog();
                // An invite-code rejection goes to the invite-code result with the server's
                // message. Any other code just shows that message.
                if (errorCode == INVITE_CODE_ERROR) {
                    view.showInviteCodeResult(false, errorMessage);
                } else {
                    view.showMessage(errorMessage);
                }
            }

            @Override
            public void onNetworkError(int errorCode, String errorMessage) {
                view.dismissLoadingDialog();
                view.showMessage("网络异常，请稍后重试");
            }
        });
    }
}

package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.zy.gamapp.feature.api.ChatApi;
import com.zy.gamlib.base.utils.UrlConfig;
import com.zy.gamlib.web.WebActivity;

import com.zy.gamapp.feature.profile.UserDetailActivity;

/**
 * Opens a user's profile page.
 */
public final class ProfileLauncher {

    private ProfileLauncher() {
    }

    public static void launch(Context context, String userId) {
        context.startActivity(new Intent(context, UserDetailActivity.class).putExtra(UserDetailActivity.EXTRA_USER_ID, userId));
    }

    /** Opens the chat with the user, the message sent in it first. */
    public static void launch(Activity activity, String userId, MessageInfo message) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(userId);
        chatInfo.setType(1);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        C2CChatManagerKit.getInstance().sendMessage(message, false, true, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
        ChatApi.Companion.openChat(activity, userId, "");
    }

    /** Opens the family recruiting hall. */
    public static void launch(Context context, boolean recruit) {
        WebActivity.start(context, UrlConfig.getUrl("h5/family_recruit.html"), "家族招募");
    }
}

// Stand-in for the Tencent UI kit (not served): one-to-one chats over the IM SDK stand-in, and the IM blacklist.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** sendMessage stores the message, sent by the logged-in user, in the current chat's conversation. */
public class C2CChatManagerKit {
    private static final C2CChatManagerKit instance = new C2CChatManagerKit();
    /** The users the logged-in user has blacklisted in IM. */
    public final Set<String> blackList = Collections.synchronizedSet(new HashSet<>());
    private ChatInfo currentChatInfo;

    public static C2CChatManagerKit getInstance() {
        return instance;
    }

    public void setCurrentChatInfo(ChatInfo chatInfo) {
        currentChatInfo = chatInfo;
    }

    public void sendMessage(MessageInfo message, boolean retry, boolean online, IUIKitCallBack callBack) {
        if (currentChatInfo == null || message == null) {
            callBack.onError("C2CChatManagerKit", -1, "no chat or message");
            return;
        }
        // This stub only stores the message in local IM storage, with the logged-in user as
        // sender, and ignores retry and online. The UI kit's sendMessage sends the message to the
        // peer through the IM SDK.
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(message.getTimMessage(), currentChatInfo.getId(),
                UserInfo.getInstance().getUserId(), new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        callBack.onSuccess(sent);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callBack.onError("C2CChatManagerKit", code, desc);
                    }
                });
    }

    public void deleteBlack(String userId) {
        blackList.remove(userId);
    }
}

// Stand-in for the Tencent UI kit (not served): turns IM messages into list messages by their custom type.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageInfoUtil {
    /** Custom message descriptions, in the order of the MessageInfo.MSG_TYPE_* numbers. */
    private static final List<String> CUSTOM_TYPES = Arrays.asList("gift", "guess_box", "interact_gift", "lover_open");

    /** The messages whose custom type the list shows; others are left out. */
    public static List<MessageInfo> TIMMessages2MessageInfos(List<V2TIMMessage> messages) {
        List<MessageInfo> infos = new ArrayList<>();
        for (V2TIMMessage message : messages) {
            V2TIMCustomElem elem = message.getCustomElem();
            int type = elem == null ? -1 : CUSTOM_TYPES.indexOf(elem.getDescription()) + 1;
            if (type <= 0) {
                continue;
            }
            MessageInfo info = new MessageInfo();
            info.msgType = type;
            info.setTimMessage(message);
            if (type == MessageInfo.MSG_TYPE_LOVER_OPEN) {
                info.body = new Gson().fromJson(new String(elem.getData()), TipCustomMessage.class);
            }
            infos.add(info);
        }
        return infos;
    }

    /** A moment card: the moment's JSON in a custom message of type "dynamic". */
    public static MessageInfo buildDynamicMessage(String momentJson) {
        return buildCustomMessage(momentJson, "dynamic");
    }

    /** The text a greeting from a moment opens the chat with. */
    public static MessageInfo buildDynamicTextMessage() {
        return buildCustomMessage("{\"text\":\"我对你的动态很感兴趣，可以认识一下吗？\"}", "dynamic_text");
    }

    private static MessageInfo buildCustomMessage(String data, String description) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(), description, null));
        return info;
    }
}

// Stand-in for the Tencent IM SDK and IM cloud (a host): keeps each one-to-one conversation's messages in memory.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.login.UserInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every message in one in-memory map in insertion order and answers each callback on the
 * main thread. Unlike the IM SDK, nothing goes over the network. sendMessage only stores the
 * message under receiver and ignores groupID, priority, onlineUserOnly and the push settings.
 * createCustomMessage drops the extension bytes.
 */
public class V2TIMMessageManager {
    private final Map<String, V2TIMMessage> messages = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int nextId;

    V2TIMMessageManager() {
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage message = new V2TIMMessage();
        message.customElem = new V2TIMCustomElem(data, description);
        return message;
    }

    /**
     * Stores a message in the conversation with userID as sent by sender (the peer or the user); one
     * from the peer is unread for the user logged in when it arrives, and changes their unread total.
     */
    public String insertC2CMessageToLocalStorage(V2TIMMessage msg, String userID, String sender,
                                                 V2TIMValueCallback<V2TIMMessage> callback) {
        synchronized (messages) {
            msg.msgID = "msg-" + (++nextId);
            msg.userID = userID;
            msg.self = !userID.equals(sender);
            msg.read = msg.self;
            msg.owner = UserInfo.getInstance().getUserId();
            messages.put(msg.msgID, msg);
        }
        if (!msg.self) unreadChanged();
        V2TIMMessage copy = msg.copy();
        if (callback != null) {
            main.post(() -> callback.onSuccess(copy));
        }
        return msg.msgID;
    }

    /** Sends to a user: the message is stored in that conversation as the logged-in user's. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        synchronized (messages) {
            message.msgID = "msg-" + (++nextId);
            message.userID = receiver;
            message.self = true;
            message.read = true;
            messages.put(message.msgID, message);
        }
        V2TIMMessage copy = message.copy();
        if (callback != null) {
            main.post(() -> callback.onSuccess(copy));
        }
        return message.msgID;
    }

    /** The conversation's messages, oldest first, at most count of them before lastMsg. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> found = new ArrayList<>();
        synchronized (messages) {
            for (V2TIMMessage message : messages.values()) {
                if (lastMsg != null && message.msgID.equals(lastMsg.msgID)) {
                    break;
                }
                if (userID.equals(message.userID)) {
                    found.add(message.copy());
                }
            }
        }
        List<V2TIMMessage> page = new ArrayList<>(found.subList(Math.max(0, found.size() - count), found.size()));
        main.post(() -> callback.onSuccess(page));
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> found = new ArrayList<>();
        synchronized (messages) {
            for (String id : messageIDList) {
                V2TIMMessage message = messages.get(id);
                if (message != null) {
                    found.add(message.copy());
                }
            }
        }
        main.post(() -> callback.onSuccess(found));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        synchronized (messages) {
            for (V2TIMMessage message : messages.values()) {
                if (userID.equals(message.userID)) {
                    message.read = true;
                }
            }
        }
        unreadChanged();
        if (callback != null) {
            main.post(callback::onSuccess);
        }
    }

    private void unreadChanged() {
        String user = UserInfo.getInstance().getUserId();
        long total = 0;
        synchronized (messages) {
            for (V2TIMMessage message : messages.values()) {
                if (!message.read && user != null && user.equals(message.owner)) total++;
            }
        }
        V2TIMManager.getConversationManager().totalUnreadChanged(total);
    }
}

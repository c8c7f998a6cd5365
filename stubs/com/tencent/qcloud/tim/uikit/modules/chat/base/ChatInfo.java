// Stand-in for the Tencent UI kit (not served): the conversation a chat manager sends to.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class ChatInfo {
    private String id;
    private String chatName;
    private boolean topChat;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public void setType(int type) {
        this.type = type;
    }
}

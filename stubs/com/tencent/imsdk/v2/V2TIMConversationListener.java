// Stand-in for the Tencent IM SDK (a host: the served imsdk is native-only): the conversation listener.
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}

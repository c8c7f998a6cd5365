// Stand-in for the Tencent IM SDK (a host: the served imsdk is native-only): a message as the local store hands it out.
package com.tencent.imsdk.v2;

/**
 * A message the store returns is a copy: read state is the one at load time, while the local custom
 * int is written through to the stored message, as the SDK persists it.
 */
public class V2TIMMessage {
    String msgID;
    String userID;
    boolean self;
    boolean read;
    /** The user logged in when the message arrived. */
    String owner;
    int localCustomInt;
    boolean excludedFromLastMessage;
    V2TIMCustomElem customElem;
    private V2TIMMessage stored;

    V2TIMMessage copy() {
        V2TIMMessage copy = new V2TIMMessage();
        copy.msgID = msgID;
        copy.userID = userID;
        copy.self = self;
        copy.read = read;
        copy.owner = owner;
        copy.localCustomInt = localCustomInt;
        copy.excludedFromLastMessage = excludedFromLastMessage;
        copy.customElem = customElem;
        copy.stored = this;
        return copy;
    }

    public String getMsgID() {
        return msgID;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
        if (stored != null) {
            stored.localCustomInt = localCustomInt;
        }
    }

    public void setExcludedFromLastMessage(boolean excluded) {
        this.excludedFromLastMessage = excluded;
        if (stored != null) {
            stored.excludedFromLastMessage = excluded;
        }
    }
}

// Stand-in for the Tencent UI kit's ConversationManagerKit (not served): the unread messages the IM stand-in delivers.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import java.util.ArrayList;

/**
 * Keeps the messages received and not yet read, as their display lines.
 */
public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();
    private final ArrayList<String> unread = new ArrayList<>();

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    public void onNewMessage(String line) {
        unread.add(line);
    }

    public ArrayList<String> getUnReadMessageList() {
        return new ArrayList<>(unread);
    }
}

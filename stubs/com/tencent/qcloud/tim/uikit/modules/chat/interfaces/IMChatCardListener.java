// Stand-in for the Tencent UI kit (not served): taps on the chat header's user card.
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

public interface IMChatCardListener {
    void onCardClick();
}

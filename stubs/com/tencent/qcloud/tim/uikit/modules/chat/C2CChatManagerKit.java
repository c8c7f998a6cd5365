// Stand-in for the Tencent chat UI kit's C2CChatManagerKit (the IM cloud's local state): the users the signed-in user has blacklisted.
package com.tencent.qcloud.tim.uikit.modules.chat;

import java.util.LinkedHashSet;
import java.util.Set;

public class C2CChatManagerKit {
    private static final C2CChatManagerKit instance = new C2CChatManagerKit();
    private final Set<String> blackList = new LinkedHashSet<>();

    public static C2CChatManagerKit getInstance() {
        return instance;
    }

    public void addBlack(String userId) {
        blackList.add(userId);
    }

    public void deleteBlack(String userId) {
        blackList.remove(userId);
    }

    public boolean isBlack(String userId) {
        return blackList.contains(userId);
    }
}

// Stand-in for the Tencent IM SDK and IM cloud (a host): tells its listeners, on the main thread, the logged-in user's unread total.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    void totalUnreadChanged(long total) {
        main.post(() -> {
            for (V2TIMConversationListener listener : listeners) listener.onTotalUnreadMessageCountChanged(total);
        });
    }
}

// Stand-in for Tencent's TRTC voice engine (a host: the real SDK runs on native code): keeps the room, role and local audio state and reports back through TRTCCloudListener on the main thread.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TRTCCloud {
    public static final int ERR_ENTER_ROOM_PARAM_NULL = -3316;
    public static final int ERR_NOT_IN_ROOM = -1;
    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private String roomId;
    private int role = TRTCCloudDef.TRTCRoleAudience;
    private boolean audioStarted;
    private boolean audioMuted;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = System.currentTimeMillis();
        if (params == null || params.strRoomId == null || params.strRoomId.isEmpty()
                || params.userId == null || params.userId.isEmpty()) {
            post(l -> l.onEnterRoom(ERR_ENTER_ROOM_PARAM_NULL));
            return;
        }
        roomId = params.strRoomId;
        role = params.role;
        post(l -> l.onEnterRoom(Math.max(1, System.currentTimeMillis() - start)));
    }

    /** Reported by onExitRoom whether or not a room was entered. */
    public void exitRoom() {
        roomId = null;
        audioStarted = false;
        audioMuted = false;
        role = TRTCCloudDef.TRTCRoleAudience;
        post(l -> l.onExitRoom(0));
    }

    public void switchRole(int role) {
        if (roomId == null) {
            post(l -> l.onSwitchRole(ERR_NOT_IN_ROOM, "not in room"));
            return;
        }
        this.role = role;
        if (role == TRTCCloudDef.TRTCRoleAudience) audioStarted = false;
        post(l -> l.onSwitchRole(0, ""));
    }

    /** Only an anchor in a room sends audio (reported by onSendFirstLocalAudioFrame); an audience member's call has no effect. */
    public void startLocalAudio(int quality) {
        if (roomId != null && role == TRTCCloudDef.TRTCRoleAnchor && !audioStarted) {
            audioStarted = true;
            post(TRTCCloudListener::onSendFirstLocalAudioFrame);
        }
    }

    public void stopLocalAudio() {
        audioStarted = false;
    }

    public void muteLocalAudio(boolean mute) {
        // This stub only records the flag. In the TRTC SDK, muting stops sending the local audio
        // to the others in the room.
        audioMuted = mute;
    }

    private interface Event {
        void send(TRTCCloudListener listener);
    }

    private void post(Event event) {
        main.post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) event.send(l);
        });
    }
}

package com.zy.gamapp.ui.voiceroom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tencent.liteav.login.UserInfo;
import com.tencent.trtc.TRTCCloud;
import com.zy.gamapp.ServerTestSupport;
import com.zy.gamapp.stub.room.RoomSignalling;
import com.zy.gamapp.ui.voiceroom.fragment.BaseRoomLiveFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import router.ActionRouter;

/** Starts the stand-ins, logs a user in and opens a party room the way the app does. */
final class RoomTestSupport {
    private RoomTestSupport() {
    }

    static void start(String userId) {
        ServerTestSupport.startServer();
        ServerTestSupport.clearStores();
        RoomSignalling.reset();
        TRTCCloud.destroySharedInstance();
        UserInfo.getInstance().setUserId(userId);
        UserInfo.getInstance().setToken("token-" + userId);
    }

    /** Opens the room through ActionRouter and builds the activity that the app would start. */
    static ActivityController<RoomActivity> open(String roomId) {
        ActionRouter.openPartyRoom(roomId, 0, 0, 0, "");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(RoomActivity.class, intent).setup();
    }

    static BaseRoomLiveFragment fragment(ActivityController<RoomActivity> controller) {
        return (BaseRoomLiveFragment) controller.get().getSupportFragmentManager().findFragmentByTag(BaseRoomLiveFragment.Companion.getTAG());
    }

    /** Opens the room and waits until the user is in it (engine and signalling). */
    static ActivityController<RoomActivity> enter(String roomId, String userId) {
        ActivityController<RoomActivity> controller = open(roomId);
        ServerTestSupport.await(() -> RoomSignalling.members(roomId).stream().anyMatch(m -> m[0].equals(userId)));
        return controller;
    }
}

package com.zy.gamapp.ui.voiceroom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tencent.liteav.login.UserInfo;
import com.tencent.trtc.TRTCCloud;
import com.zy.gamapp.ServerTestSupport;
import com.zy.gamapp.stub.room.RoomSignalling;
import com.zy.gamapp.ui.voiceroom.fragment.BaseRoomLiveFragment;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import router.ActionRouter;

/** Starts the stand-ins, logs a user in and opens a party room the way the app does. */
final class RoomTestSupport {
    private RoomTestSupport() {
    }

    /**
     * Call before open(): it empties the server stores, the signalling state and the shared engine
     * left by the previous test, then logs userId in.
     */
    static void start(String userId) {
        ServerTestSupport.startServer();
        ServerTestSupport.clearStores();
        RoomSignalling.reset();
        TRTCCloud.destroySharedInstance();
        UserInfo.getInstance().setUserId(userId);
        UserInfo.getInstance().setToken("token-" + userId);
    }

    /**
     * Every controller open() built, so closeAll() can tear down the rooms a test left running.
     */
    private static final List<ActivityController<RoomActivity>> opened = new ArrayList<>();

    /** Opens the room through ActionRouter and builds the activity that the app would start. */
    static ActivityController<RoomActivity> open(String roomId) {
        ActionRouter.openPartyRoom(roomId, 0, 0, 0, "");
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records the intent that ActionRouter started rather than launching it, and
        // this call takes it off that queue, so the activity is built from exactly what the app
        // sent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<RoomActivity> controller = Robolectric.buildActivity(RoomActivity.class, intent).setup();
        opened.add(controller);
        return controller;
    }

    /** Rooms left open would keep receiving the next test's broadcasts (the bus and the broadcast manager are app-wide). */
    static void closeAll() {
        for (ActivityController<RoomActivity> controller : opened) {
            // A room the test already destroyed is skipped, so each room is torn down only once.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        opened.clear();
    }

    static BaseRoomLiveFragment fragment(ActivityController<RoomActivity> controller) {
        // Gives null until the activity has added the fragment under this tag.
        return (BaseRoomLiveFragment) controller.get().getSupportFragmentManager().findFragmentByTag(BaseRoomLiveFragment.Companion.getTAG());
    }

    /** Opens the room and waits until the user is in it (engine and signalling). */
    static ActivityController<RoomActivity> enter(String roomId, String userId) {
        ActivityController<RoomActivity> controller = open(roomId);
        ServerTestSupport.await(() -> RoomSignalling.members(roomId).stream().anyMatch(m -> m[0].equals(userId)));
        return controller;
    }
}

package com.zy.gamapp.ui.voiceroom;

import static com.zy.gamapp.ServerTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.zentetec.trtc.talk.room.R;
import com.zy.gamapp.stub.room.RoomSignalling;
import com.zy.gamapp.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {
    private static final String GUEST = "10008";
    private static final String OWNER = "10001";
    private static final String ROOM = "30001";

    @Before
    public void setUp() {
        RoomTestSupport.start(GUEST);
    }

    private static String text(ActivityController<RoomActivity> c, int id) {
        return ((TextView) c.get().findViewById(id)).getText().toString();
    }

    private static void click(ActivityController<RoomActivity> c, int id) {
        c.get().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Job 1 and 3: a logged-in user enters from the app, takes a seat and opens the mic. */
    @Test
    public void entersTakesSeatAndOpensMic() {
        ActivityController<RoomActivity> room = RoomTestSupport.enter(ROOM, GUEST);
        await(() -> "老王的派对".equals(text(room, R.id.roomOwnerName)));

        click(room, R.id.takeSeat);
        await(() -> "下麦".equals(text(room, R.id.takeSeat)));
        assertEquals(GUEST, RoomSignalling.roomInfo(ROOM).getBundle("seats").getStringArray("seat_users")[0]);
        await(() -> StubServer.state().getAsJsonArray("seatReports").size() > 0);
        assertEquals("on_myself", StubServer.state().getAsJsonArray("seatReports").get(0).getAsJsonObject().get("action").getAsString());
        assertEquals(View.VISIBLE, room.get().findViewById(R.id.openMric).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Mic taps within 2 s of the clock's start count as repeats.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        click(room, R.id.openMric);
        assertEquals("闭麦", text(room, R.id.openMric));
    }
}

/*
 * Checks, through StubServer's heartbeats record, that a session leads to heartbeats. Three paths
 * each make a beat appear under the user's id: a phone login that reaches HomeActivity, a relaunch
 * from the splash with a stored session, and a session change passed to
 * AppHeartbeatManager.refreshSession. The last test checks YdInitTimeout's ten-second delay on
 * Robolectric's main looper and that cancelling the returned Job keeps the callback from running.
 */
package com.zy.gamapp.manager;

import static com.zy.gamapp.ServerTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.gson.JsonObject;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.ServerTestSupport;
import com.zy.gamapp.stub.server.StubServer;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.login.PhoneLoginActivity;
import com.zy.gamapp.ui.login.splash.SplashActivity;
import com.zyxd.zentetec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;

@RunWith(RobolectricTestRunner.class)
public class AppHeartbeatManagerTest {

    /**
     * Reads the server's heartbeats object, keyed by user id, afresh on each call, so an await
     * that polls it sees new beats.
     */
    private static JsonObject beats() {
        return StubServer.state().getAsJsonObject("heartbeats");
    }

    @Test
    public void loginStartsTheHeartbeatAndAChangedLoginMovesIt() {
        ServerTestSupport.startServer();
        ServerTestSupport.clearStores();
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.ed_phone)).setText("13800000001");
        login.findViewById(R.id.btn_get_code).performClick();
        // The code sent for the phone number lands in the server's smsCodes store; the test reads
        // it from there and types it into the code field.
        await(() -> StubServer.state().getAsJsonObject("smsCodes").has("13800000001"));
        ((TextView) login.findViewById(R.id.ed_code)).setText(StubServer.state()
                .getAsJsonObject("smsCodes").getAsJsonObject("13800000001").get("code").getAsString());

        // The login lands on home, which starts the heartbeat.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Robolectric does not start activities by itself, so the intent the login started is
        // built into a real HomeActivity here.
        Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        await(() -> beats().has("10001"));
        // The beat tells whether the app is in front (other tests' activities share the process).
        boolean front = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        assertEquals(front ? 1 : 0, beats().getAsJsonObject("10001").get("frontState").getAsInt());
        // The login carried the anti-cheat SDK's token.
        JsonObject user = StubServer.state().getAsJsonArray("users").get(0).getAsJsonObject();
        assertTrue(user.get("ydAntiCheatToken").getAsString().startsWith("gamapp-"));

        // 10003 has no beat beforehand, so its beat appearing after refreshSession shows that the
        // heartbeat follows the new user and token.
        UserInfo.getInstance().setUserId("10003");
        UserInfo.getInstance().setToken("another-login");
        AppHeartbeatManager.refreshSession();
        await(() -> beats().has("10003"));
    }

    /** A relaunch with a stored session goes from the splash to home, which starts the heartbeat. */
    @Test
    public void relaunchWithAStoredSessionStartsTheHeartbeat() {
        ServerTestSupport.startServer();
        ServerTestSupport.clearStores();
        UserInfo.getInstance().setUserId("10010");
        UserInfo.getInstance().setToken("stored-session");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Four seconds of main-looper time let the splash's delayed step run, and its started
        // intent is then built as HomeActivity.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        await(() -> beats().has("10010"));
    }

    @Test
    public void initTimeoutRunsAfterTenSecondsUnlessCancelled() {
        AtomicBoolean ran = new AtomicBoolean();
        YdInitTimeout.schedule(() -> ran.set(true));
        // The main looper runs nothing until time is advanced: after 9 seconds the callback has
        // not run, and one more second, 10 in all, runs it.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertFalse(ran.get());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(ran.get());

        AtomicBoolean cancelled = new AtomicBoolean();
        Job job = YdInitTimeout.schedule(() -> cancelled.set(true));
        // Cancelled before its delay ends, so even 11 seconds of looper time leave the callback
        // unrun.
        job.cancel(null);
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertFalse(cancelled.get());
    }
}

/*
 * Runs the launcher under Robolectric with the main looper's clock advanced by hand, checking the
 * on-screen countdown and which screen it starts when the count ends, using UserInfo as the login
 * state.
 */
package com.zy.gamapp.ui.login.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.R;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.login.NewLoginActivity;

import com.zy.gamapp.ServerTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The launcher counts down, then hands on to the login screen or, for a logged-in user, to home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void loggedOut() {
        // Clearing the stores logs everyone out, so only the test that sets a user id and token
        // sees a logged-in user.
        ServerTestSupport.clearStores();
    }

    private Intent countDown() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView count = splash.findViewById(R.id.tv_count_down);
        assertEquals("3s", count.getText().toString());
        // The count drops by one each second: 3s at the start, 1s after two seconds, with nothing
        // started yet; the third second ends it and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("1s", count.getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void handsOnToLoginWhenNobodyIsLoggedIn() {
        assertEquals(NewLoginActivity.class.getName(), countDown().getComponent().getClassName());
    }

    @Test
    public void handsOnToHomeWhenAUserIsLoggedIn() {
        // A user id and a token are set together as the logged-in state.
        UserInfo.getInstance().setUserId("10001");
        UserInfo.getInstance().setToken("token-10001");
        assertEquals(HomeActivity.class.getName(), countDown().getComponent().getClassName());
    }
}

/*
 * Robolectric tests of NewLoginActivity, the one-key login screen, against StubServer. setUp
 * starts the server, clears its stores, grants READ_PHONE_STATE and opens the screen. simNumber
 * sets the line-1 number that TelephonyManager reports as the device's number. oneKeyLogin ticks
 * the agreement box before tapping. The tests check how the splash routes to this screen, a
 * successful login, and the toasts and dialog that particular numbers produce.
 */
package com.zy.gamapp.ui.login;

import static com.zy.gamapp.ServerTestSupport.await;
import static com.zy.gamapp.ServerTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.ServerTestSupport;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.login.splash.SplashActivity;
import com.zyxd.zentetec.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {
    private NewLoginActivity activity;

    @Before
    public void setUp() {
        ServerTestSupport.startServer();
        ServerTestSupport.clearStores();
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the screen is built, so reading the phone number is
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
    }

    private void simNumber(String number) {
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(number);
    }

    /**
     * The agreement box is ticked first. Without it, the tap only shows the agreement toast.
     */
    private void oneKeyLogin() {
        ((CheckBox) activity.findViewById(R.id.cbAgree)).setChecked(true);
        activity.findViewById(R.id.tvOneKeyLogin).performClick();
    }

    @Test
    public void splashHandsOnToThisScreenWhichLeadsToPhoneLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the stores cleared, the splash starts this screen after its four-second delay.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(NewLoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.tvPhone).performClick();
        assertEquals(PhoneLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneKeyLoginWithTheCarrierTokenGoesHome() {
        simNumber("+8613800000001");
        // The bind flag is set to 1 before login so the test can check that a successful login
        // resets it to 0.
        SPUtils.getInstance("10001").put("sp_bind_phone", 1);
        activity.findViewById(R.id.tvOneKeyLogin).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        oneKeyLogin();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below still returns it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("10001", UserInfo.getInstance().getUserId());
        assertEquals("onekey", SPUtils.getInstance().getString("sp_last_login"));
        assertEquals(0, SPUtils.getInstance("10001").getInt("sp_bind_phone"));
    }

    @Test
    public void oneKeyLoginErrors() {
        // With no number set on the SIM, the screen asks the user to use phone-number login.
        oneKeyLogin();
        await(() -> "未检测到本机号码，请使用手机号登录".equals(ShadowToast.getTextOfLatestToast()));

        simNumber("13800000004");
        oneKeyLogin();
        await(() -> "该账号已注销".equals(ShadowToast.getTextOfLatestToast()));

        // This number gets the 登录受限 dialog, and the user id stays empty, so no login took place.
        simNumber("13800000006");
        oneKeyLogin();
        await(() -> findText(activity, "登录受限") != null);
        assertTrue(UserInfo.getInstance().getUserId().isEmpty());
    }
}

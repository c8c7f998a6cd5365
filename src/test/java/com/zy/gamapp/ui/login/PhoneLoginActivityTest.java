/*
 * Drives the phone-and-code login screen under Robolectric against the stub server, with a fresh
 * screen and emptied login stores for each test. Each test enters a phone number, asks for a code,
 * reads the code the server stored, and types it in. The shared UserInfo singleton, the SPUtils
 * stores and the next started activity then show where the login led. The phone number picks the
 * server's outcome: 13900000001 is taken as a new user, while each of 13800000001 to 13800000006
 * gets one account state or error reply from the stub data.
 */
package com.zy.gamapp.ui.login;

import static com.zy.gamapp.ServerTestSupport.await;
import static com.zy.gamapp.ServerTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.ServerTestSupport;
import com.zy.gamapp.stub.server.StubServer;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zyxd.zentetec.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {
    private PhoneLoginActivity activity;

    @Before
    public void setUp() {
        // The server is started and the stores are cleared before the activity is built, so each
        // test begins logged out and no session from an earlier test is left in UserInfo or
        // SPUtils.
        ServerTestSupport.startServer();
        ServerTestSupport.clearStores();
        // setup() runs create, start and resume, so the views can be found and clicked at once.
        ActivityController<PhoneLoginActivity> controller = Robolectric.buildActivity(PhoneLoginActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Sets the text straight on the view, which fires the view's text listeners as typing would;
     * the cast needs the id to name a TextView or a subclass of it.
     */
    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Runs the main looper's pending tasks first, so a toast posted by a click is already shown;
     * the result is null if no toast was shown.
     */
    private String toast() {
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Requests a code for the phone through the screen and returns the code the server sent. */
    private String requestCode(String phone) {
        type(R.id.ed_phone, phone);
        activity.findViewById(R.id.btn_get_code).performClick();
        // Waits for the send confirmation, because the code is only in the server state once the
        // request has been answered.
        await(() -> "已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The server keeps sent codes by phone under smsCodes, each with a code field; reading it
        // here keeps the tests independent of how codes are made.
        JsonObject codes = StubServer.state().getAsJsonObject("smsCodes");
        return codes.getAsJsonObject(phone).get("code").getAsString();
    }

    /**
     * Only the code is typed and no login button is clicked, so the tests rely on the screen
     * starting the login once the code is entered.
     */
    private void loginWith(String phone) {
        String code = requestCode(phone);
        type(R.id.ed_code, code);
    }

    @Test
    public void requestsSmsCodeAndCountsDown() {
        activity.findViewById(R.id.btn_get_code).performClick();
        // Both checks are answered right after the looper idles, with no await: an empty number
        // and a five-digit one each give their own toast.
        assertEquals("请输入手机号码", toast());
        type(R.id.ed_phone, "12345");
        activity.findViewById(R.id.btn_get_code).performClick();
        assertEquals("请输入正确的电话号码", toast());

        requestCode("13900000000");
        TextView button = activity.findViewById(R.id.btn_get_code);
        assertFalse(button.isEnabled());
        // After a send the button is disabled and counts down from 60s; idling 61 seconds lets the
        // whole count pass, so it is enabled again.
        assertTrue(button.getText().toString().startsWith("60s"));
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(button.isEnabled());

        // The server refuses a second code within a minute: its message is shown.
        button.performClick();
        await(() -> "验证码发送过于频繁，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newUserLogsInWithTheFourthDigitAndGoesToCompleteProfile() {
        loginWith("13900000001");
        // peek leaves the intent queued, so the get on the next line still returns it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PerfectPersonDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000001", UserInfo.getInstance().getPhone());
        // The phone and the login kind go to the default store, while the new-user flag goes to
        // the store named by the user id.
        assertEquals("13900000001", SPUtils.getInstance().getString("sp_login_phone"));
        assertEquals("phone", SPUtils.getInstance().getString("sp_last_login"));
        assertTrue(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_new_user"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void existingUserGoesHomeWithTheSession() {
        loginWith("13800000001");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("10001", UserInfo.getInstance().getUserId());
        assertFalse(UserInfo.getInstance().getToken().isEmpty());
        assertEquals("man", UserInfo.getInstance().getGender());
        // The default of true makes this assertion mean the flag was written as false, not merely
        // left absent.
        assertFalse(SPUtils.getInstance("10001").getBoolean("sp_new_user", true));
    }

    @Test
    public void bannedRecordShowsTheBanDialog() {
        loginWith("13800000002");
        await(() -> findText(activity, "账号已被封禁") != null);
        // The ban dialog appears with no user id stored.
        assertEquals("", UserInfo.getInstance().getUserId());
    }

    @Test
    public void closedAccountLogsInOnlyWhenConfirmed() {
        loginWith("13800000003");
        await(() -> findText(activity, "继续登录") != null);
        assertEquals("", UserInfo.getInstance().getUserId());
        findText(activity, "继续登录").performClick();
        // These checks follow the click with no await, so confirming stores the session and starts
        // home without waiting on a further server reply.
        assertEquals("10003", UserInfo.getInstance().getUserId());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closedAccountCancelledStoresNothing() {
        loginWith("13800000003");
        await(() -> findText(activity, "取消") != null);
        findText(activity, "取消").performClick();
        // Cancelling closes the dialog and leaves no session and no started activity.
        assertNull(findText(activity, "继续登录"));
        assertEquals("", UserInfo.getInstance().getUserId());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void errorCodesShowWhatTheCodeSays() {
        loginWith("13800000004");
        await(() -> "该账号已经注销".equals(ShadowToast.getTextOfLatestToast()));

        loginWith("13800000005");
        await(() -> findText(activity, "账号已被封禁") != null);
        assertNotNull(findText(activity, "封禁原因：涉嫌诈骗\n解封时间：2099-12-31"));
        // The ban dialog is closed before the next login so later searches for dialog text do not
        // find it.
        findText(activity, "我知道了").performClick();

        loginWith("13800000006");
        await(() -> findText(activity, "登录受限") != null);

        // An unregistered number with a code other than the one sent gives a toast and stores no
        // session.
        type(R.id.ed_phone, "13900000002");
        activity.findViewById(R.id.btn_get_code).performClick();
        type(R.id.ed_code, "0000");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", UserInfo.getInstance().getUserId());
    }

    @Test
    public void networkErrorShowsTheCode() {
        String code = requestCode("13900000003");
        // Stopping the server makes the login request fail on the network, and the toast then
        // carries -1 after its message.
        StubServer.stop();
        type(R.id.ed_code, code);
        await(() -> "登录异常，请检查网络-1".equals(ShadowToast.getTextOfLatestToast()));
        // The login button works again after the failure.
        assertTrue(activity.lifecycleGuard.tryAcquireLoginGate());
    }
}

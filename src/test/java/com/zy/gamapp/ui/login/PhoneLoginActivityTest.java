package com.zy.gamapp.ui.login;

import static com.zy.gamapp.ServerTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        ServerTestSupport.startServer();
        ServerTestSupport.clearStores();
        ActivityController<PhoneLoginActivity> controller = Robolectric.buildActivity(PhoneLoginActivity.class).setup();
        activity = controller.get();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private String toast() {
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Requests a code for the phone through the screen and returns the code the server sent. */
    private String requestCode(String phone) {
        type(R.id.ed_phone, phone);
        activity.findViewById(R.id.btn_get_code).performClick();
        await(() -> "已发送".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject codes = StubServer.state().getAsJsonObject("smsCodes");
        return codes.getAsJsonObject(phone).get("code").getAsString();
    }

    private void loginWith(String phone) {
        String code = requestCode(phone);
        type(R.id.ed_code, code);
    }

    @Test
    public void requestsSmsCodeAndCountsDown() {
        activity.findViewById(R.id.btn_get_code).performClick();
        assertEquals("请输入手机号码", toast());
        type(R.id.ed_phone, "12345");
        activity.findViewById(R.id.btn_get_code).performClick();
        assertEquals("请输入正确的电话号码", toast());

        requestCode("13900000000");
        TextView button = activity.findViewById(R.id.btn_get_code);
        assertFalse(button.isEnabled());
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
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PerfectPersonDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000001", UserInfo.getInstance().getPhone());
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
        assertFalse(SPUtils.getInstance("10001").getBoolean("sp_new_user", true));
    }
}

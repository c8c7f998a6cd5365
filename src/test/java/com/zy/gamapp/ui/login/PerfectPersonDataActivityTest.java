/*
 * Robolectric tests of PerfectPersonDataActivity, the profile page that a new phone-login user
 * reaches. setUp logs in number 13900000009 on PhoneLoginActivity using the code StubServer stored
 * for it. It then builds the profile page from the intent the login started and waits for the
 * token check to finish. click advances a second before each tap, toast runs pending work before
 * reading the latest toast, and serverUser reads the newest user in the server's state. awaitHome
 * drains started intents until it finds HomeActivity, then checks that the new-user flag has been
 * cleared.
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

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.yalantis.ucrop.UCrop;
import com.zy.gamapp.App;
import com.zy.gamapp.ServerTestSupport;
import com.zy.gamapp.stub.server.StubServer;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.login.splash.SplashActivity;
import com.zy.gamlib.base.utils.PermissionHelper;
import com.zyxd.zentetec.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PerfectPersonDataActivityTest {
    private PerfectPersonDataActivity activity;

    /** A new user logs in on the phone login screen, which opens the profile page. */
    @Before
    public void setUp() {
        ServerTestSupport.startServer();
        ServerTestSupport.clearStores();
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.ed_phone)).setText("13900000009");
        login.findViewById(R.id.btn_get_code).performClick();
        // Waits until the server has stored a code for the number. Entering that code is enough to
        // start the login; no button is tapped.
        await(() -> StubServer.state().getAsJsonObject("smsCodes").has("13900000009"));
        ((TextView) login.findViewById(R.id.ed_code)).setText(StubServer.state()
                .getAsJsonObject("smsCodes").getAsJsonObject("13900000009").get("code").getAsString());
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        activity = Robolectric.buildActivity(PerfectPersonDataActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // checkTokenBean is set once the page's token check has been answered.
        await(() -> activity.checkTokenBean != null);
        // The double-click guard keeps the last click across tests, whose clocks start again.
        DoubleClickUtils.isFastDoubleClick(0);
    }

    private void click(int id) {
        // The clock moves a second before each tap, so consecutive taps are not taken as a double
        // click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(id).performClick();
    }

    private String toast() {
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    private JsonObject serverUser() {
        JsonArray users = StubServer.state().getAsJsonArray("users");
        // The last user in the server's list is the one registered most recently.
        return users.get(users.size() - 1).getAsJsonObject();
    }

    /** Waits until the page has started home, passing over the picker and crop screens. */
    private void awaitHome() {
        // Drains the picker, crop and component-less intents and stops at HomeActivity. If the
        // queue empties without it, false is returned and await tries again.
        await(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            while (next != null && (next.getComponent() == null
                    || !HomeActivity.class.getName().equals(next.getComponent().getClassName()))) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            return next != null;
        });
        assertFalse(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_new_user"));
    }

    /** The token check carries the login's token, which the server answers with the register gift. */
    @Test
    public void tokenCheckCarriesTheLoginsToken() {
        assertEquals(UserInfo.getInstance().getToken(), App.token);
        // The free message count of 5 matches the register gift text shown on leaving.
        assertEquals(5, activity.checkTokenBean.getResponseBean().getFreeTextNum());
    }

    @Test
    public void manSubmitsTheProfileAndGoesHome() {
        // The page opens with a nickname and an age already filled, so a man can submit without
        // editing anything.
        String nickname = ((TextView) activity.findViewById(R.id.ed_nickname)).getText().toString();
        assertFalse(nickname.isEmpty());
        assertFalse(((TextView) activity.findViewById(R.id.tv_age)).getText().toString().isEmpty());
        click(R.id.btn_next);
        awaitHome();
        assertEquals(nickname, serverUser().get("nickname").getAsString());
        // Man is selected by default and is stored as gender 1.
        assertEquals(1, serverUser().get("gender").getAsInt());
        assertTrue(UserInfo.getInstance().isMan());
    }

    @Test
    public void checksGenderNicknameBirthdayAndAvatarInOrder() {
        // Deselecting man makes the gender check, the first in the order, fail.
        activity.binding.llMan.setSelected(false);
        click(R.id.btn_next);
        assertEquals("请选择性别", toast());

        click(R.id.ll_women);
        // Choosing woman shows the warning that gender is fixed once chosen, and it clears the
        // age.
        assertEquals("性别选定后不可修改", toast());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_age)).getText().toString());
        ((TextView) activity.findViewById(R.id.ed_nickname)).setText("  ");
        click(R.id.btn_next);
        assertEquals("请输入昵称", toast());

        click(R.id.tv_random);
        click(R.id.btn_next);
        assertEquals("请先选择出生日期~", toast());
        // The picker opened in "进入大厅" mode: choosing a date submits again.
        findText(activity, "进入大厅").performClick();
        assertFalse(((TextView) activity.findViewById(R.id.tv_age)).getText().toString().isEmpty());
        // With the date now chosen, the next check in the order, the avatar, fails.
        assertEquals("请上传头像", toast());
    }

    /** Under the start command's native graphics, as the README runs the app. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void womanPicksAndCropsAnAvatarAndSubmitsItAsAFile() throws IOException {
        click(R.id.ll_women);
        // The storage permission is granted first, so tapping the head opens the picker instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE);
        click(R.id.iv_head);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A 300×300 JPEG written to the cache directory plays the picked image.
        File picture = new File(activity.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returning the picked file starts the UCrop activity. Its result is then delivered
        // directly, with the same file as the output.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        activity.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(picture)));
        assertNotNull(activity.avatarFile);

        // An age is set here because choosing woman cleared it.
        activity.binding.tvAge.setText("1998-05-20");
        click(R.id.btn_next);
        awaitHome();
        assertTrue(serverUser().get("headImg").getAsString().startsWith("http://127.0.0.1/avatar/"));
        assertEquals(2, serverUser().get("gender").getAsInt());
    }

    @Test
    public void wrongInviteCodeOffersToGoOnWithoutIt() {
        ((TextView) activity.findViewById(R.id.ed_invite_code)).setText("ZZ99");
        click(R.id.btn_next);
        await(() -> findText(activity, "邀请码异常") != null);
        findText(activity, "进入大厅").performClick();
        awaitHome();
        assertEquals("", ((TextView) activity.findViewById(R.id.ed_invite_code)).getText().toString());
    }

    @Test
    public void leavingShowsTheRegisterGiftThenReturnsToTheSplash() {
        // Back shows the register-gift dialog. 残忍离开 starts the splash, finishes the page and
        // closes the dialog.
        click(R.id.toolbar_back_all);
        assertNotNull(findText(activity, "完善资料即可领取：免费私信5条、免费通话1次"));
        findText(activity, "残忍离开").performClick();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNull(findText(activity, "残忍离开"));
    }
}

/*
 * Drives UserDetailActivity under Robolectric against StubServer and checks what its
 * UserDetailInfoView and bottom bar show and do. Before each test, setUp starts the server, clears
 * its stores, signs in as user 10001 (a man) and turns the home page V2 flag on. tearDown turns
 * the flag off and tears down whichever activity controller the test built. Each test launches the
 * activity with EXTRA_USER_ID and uses await to wait until the asynchronous profile load has
 * filled in the view. It then reads texts and visibilities through the text and visibility
 * helpers, or inspects started intents and the server's state.
 */
package com.zy.gamapp.feature.profile;

import static com.zy.gamapp.ServerTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.ServerTestSupport;
import com.zy.gamapp.feature.chat.ChatActivity;
import com.zy.gamapp.feature.dynamic.dynamic.MomentDetailActivity;
import com.zy.gamapp.feature.dynamic.dynamic.PhotoDetailsPopup;
import com.zy.gamapp.model.responseBean.UserDetailResponse;
import com.zy.gamapp.stub.server.StubServer;
import com.zy.gamapp.widgets.UserDetailInfoView;
import com.zy.gamapp.feature.profile.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import config.AppConfigManager;

/** A user's profile page, opened for user 10101 against the stand-in server, with the home page V2 on. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {
    /**
     * Stays null until a test builds the activity, which is why tearDown checks it before tearing
     * down.
     */
    private ActivityController<UserDetailActivity> controller;

    @Before
    public void setUp() {
        // Starting the server and clearing its stores before any screen exists gives every test
        // the same seeded data, whatever an earlier test stored.
        ServerTestSupport.startServer();
        ServerTestSupport.clearStores();
        UserInfo.getInstance().setUserId("10001");
        UserInfo.getInstance().setGender("man");
        // The flag is set before any activity is built; the second test turns it off again before
        // building and then sees authLayout hidden.
        AppConfigManager.getInstance().setHomePageVersionV2(true);
    }

    @After
    public void tearDown() {
        // AppConfigManager is a process-wide singleton reached through getInstance, so the flag is
        // reset here to keep it from reaching other tests.
        AppConfigManager.getInstance().setHomePageVersionV2(false);
        // Runs the remaining lifecycle steps in order, and is skipped when the test never built an
        // activity.
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * The id must name a TextView under root; a missing id gives a NullPointerException and
     * another view type a ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    /**
     * Depth-first search of the view tree for the first PhotoDetailsPopup, returning null if none
     * is attached so the caller can assert that a click opened the viewer.
     */
    private static PhotoDetailsPopup findViewer(View view) {
        if (view instanceof PhotoDetailsPopup) return (PhotoDetailsPopup) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PhotoDetailsPopup found = findViewer(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheProfileAndTheMomentsStrip() {
        Intent intent = new Intent().putExtra(UserDetailActivity.EXTRA_USER_ID, "10101");
        controller = Robolectric.buildActivity(UserDetailActivity.class, intent).setup();
        UserDetailActivity activity = controller.get();
        UserDetailInfoView info = activity.findViewById(com.zy.gamapp.feature.profile.R.id.userDetailInfoView);
        // Waits for both the name and the moments section, so the assertions below never run
        // against a half-filled view.
        await(() -> "小雨".equals(info.getUserName()) && info.dynamicLayout.getVisibility() == View.VISIBLE);

        // The name colour is compared with the VIP user's; the second test expects a different
        // colour and a hidden VIP badge for 10102.
        assertEquals(Color.parseColor("#DB1E44"), info.userNameTv.getCurrentTextColor());
        assertEquals(View.VISIBLE, visibility(info, R.id.iv_vip));
        assertEquals(View.GONE, visibility(info, R.id.iv_stealth));
        assertEquals(View.VISIBLE, visibility(info, R.id.online_state_tv));
        assertEquals("ID:10101", text(info, R.id.user_id));
        assertEquals("Lv.8", text(info, R.id.rich_level_tv));
        assertEquals("Lv.15", text(info, R.id.charm_level_tv));
        assertEquals("321", text(info, R.id.tv_fans_num));
        assertEquals("12/40", text(info, R.id.tvGiftWallNum));
        assertEquals("星光家族", text(info, R.id.title));
        assertEquals("Lv.3", text(info, R.id.level));
        assertEquals(View.VISIBLE, visibility(info, R.id.familyContainer));
        assertEquals("周末唱歌房", text(info, R.id.ivVoiceRoomName));
        // The age depends on today's date, so only its digits-only form is checked.
        assertTrue(text(info, R.id.tv_age).matches("\\d+"));
        assertEquals("摩羯座", text(info, R.id.tv_zodiac));
        assertEquals("北京·0.5km", text(info, R.id.tv_address));
        assertTrue(text(info, R.id.verify_tip_tv).startsWith("平台已认证"));
        // The couple level text holds the level and its title on two lines, joined by a newline.
        assertEquals("Lv.2\n挚友", text(info, R.id.couple_level_tv));
        assertEquals(View.VISIBLE, visibility(info, R.id.iv_medal));
        assertEquals(View.VISIBLE, visibility(info, R.id.iv_drill_small_icon));
        assertEquals("6勋章", text(info, R.id.tv_medal_wall));
        // The V2 panel: the three checks, the introduction and the guard.
        assertEquals(View.VISIBLE, visibility(info, R.id.authLayout));
        assertEquals("头像已认证", text(info, R.id.avatarAuthText));
        assertEquals("实名已认证", text(info, R.id.nameAuthText));
        assertEquals("手机已认证", text(info, R.id.mobileAuthText));
        assertEquals(View.GONE, visibility(info, R.id.tv_copy));
        assertEquals("喜欢旅行和摄影", text(info, R.id.introduceContentTv));
        assertEquals(View.VISIBLE, visibility(info, R.id.introduceLayout));
        assertNotNull(info.guardTagIv.getDrawable());

        // The moments strip: a picture moment opens the photo viewer, any other the moment.
        assertEquals("Ta的动态(2)", text(info, R.id.tvDynamicNum));
        RecyclerView strip = info.dynamicRecycler;
        // RecyclerView binds no view holders until it is measured and laid out, so without these
        // two calls findViewHolderForAdapterPosition would return null.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 400);
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The photo viewer is added to the window's view tree rather than started as an activity,
        // so it is found by walking the decor view.
        PhotoDetailsPopup viewer = findViewer(activity.getWindow().getDecorView());
        assertNotNull(viewer);
        assertEquals("30001", viewer.moment.getMomentId());
        // The viewer's first child is a ViewPager, and for moment 30001 its adapter must hold 4
        // pages.
        assertEquals(4, ((androidx.viewpager.widget.ViewPager) viewer.getChildAt(0)).getAdapter().getCount());
        // Dismissing the viewer lets the next click be checked on its own.
        viewer.dismiss();

        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second item is not opened in the viewer: its click starts MomentDetailActivity with
        // 30004 as the momentId extra.
        Intent moment = shadowOf(activity).getNextStartedActivity();
        assertEquals(MomentDetailActivity.class.getName(), moment.getComponent().getClassName());
        assertEquals("30004", moment.getStringExtra("momentId"));
    }

    @Test
    public void sectionsWithoutDataAreHiddenAndAnUnknownBirthdayShowsUnknown() {
        // Turned off before the activity is built, so this page is shown without the V2 panel
        // (authLayout is GONE below).
        AppConfigManager.getInstance().setHomePageVersionV2(false);
        controller = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent().putExtra(UserDetailActivity.EXTRA_USER_ID, "10102")).setup();
        UserDetailInfoView info = controller.get().findViewById(com.zy.gamapp.feature.profile.R.id.userDetailInfoView);
        await(() -> "阿杰".equals(info.getUserName()));
        assertEquals(Color.parseColor("#181818"), info.userNameTv.getCurrentTextColor());
        assertEquals(View.GONE, visibility(info, R.id.iv_vip));
        assertEquals(View.GONE, visibility(info, R.id.familyContainer));
        assertEquals(View.GONE, visibility(info, R.id.tv_real_person));
        assertTrue(text(info, R.id.verify_tip_tv).startsWith("该用户未进行真人认证"));
        assertEquals(View.GONE, visibility(info, R.id.authLayout));
        assertEquals("Lv.0\n陌生人", text(info, R.id.couple_level_tv));

        // A hand-made response is passed straight to setData, bypassing the server, to reach the
        // case of a user with no birthday and hidden level, fans and gift wall.
        UserDetailResponse noBirthday = new Gson().fromJson(
                "{\"userBaseInfo\":{\"nickName\":\"匿名\",\"gender\":2,\"hideLevel\":true,\"hideFans\":true},\"hideGiftWall\":true}",
                UserDetailResponse.class);
        info.setData(noBirthday);
        assertEquals("未知", text(info, R.id.tv_age));
        // The colour of the age text is still checked when the age itself is unknown, for this
        // gender 2 user.
        assertEquals(Color.parseColor("#FF86B1"), ((TextView) info.findViewById(R.id.tv_age)).getCurrentTextColor());
        assertEquals(View.GONE, visibility(info, R.id.tv_address));
        assertEquals(View.GONE, visibility(info, R.id.tv_zodiac));
        assertEquals(View.GONE, visibility(info, R.id.lv_ll));
        // A birthday in another form is unknown too.
        info.setData(new Gson().fromJson("{\"userBaseInfo\":{\"nickName\":\"匿名\",\"birthday\":\"1990/01/10\"}}", UserDetailResponse.class));
        assertEquals("未知", text(info, R.id.tv_age));
        assertEquals(View.GONE, visibility(info, R.id.tv_zodiac));
        // setGuardLayoutVisible is called directly, and the guardLayout view is expected to take
        // the passed visibility.
        info.setGuardLayoutVisible(View.VISIBLE);
        assertEquals(View.VISIBLE, visibility(info, R.id.guardLayout));
    }

    /** The bottom bar: hello and follow reach the server, the chat opens with the user. */
    @Test
    public void bottomBarSaysHelloFollowsAndOpensTheChat() {
        // The bottom bar belongs to the activity's layout, not to the info view, so it is read
        // from the decor view.
        controller = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent().putExtra(UserDetailActivity.EXTRA_USER_ID, "10101")).setup();
        UserDetailActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        // The title bar's name marks that the profile has loaded before any button is pressed.
        await(() -> "小雨".equals(text(root, R.id.tv_title)));
        root.findViewById(R.id.llSayHi).performClick();
        // String.valueOf turns a missing greeted entry into the text "null", so the wait keeps
        // polling instead of throwing until the server lists 10101 under the viewer 10001.
        await(() -> String.valueOf(StubServer.state().getAsJsonObject("moment").getAsJsonObject("greeted").get("10001")).contains("10101"));
        root.findViewById(R.id.tvFollow).performClick();
        // The follow button's text changes only after the follow request has been answered, so it
        // is awaited before the server's follows list is read.
        await(() -> "已关注".equals(text(root, R.id.tvFollow)));
        assertEquals("10101", StubServer.state().getAsJsonObject("follows").getAsJsonArray("10001").get(0).getAsString());
        // The chat intent is read right after the click, with no wait, and must carry 10101 under
        // ChatActivity.KEY_USER_ID.
        root.findViewById(R.id.tvMessage).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10101", chat.getStringExtra(ChatActivity.KEY_USER_ID));
    }
}

/*
 * Tests the home list pages, NearbyFragmentV2 and BeautyMaleUserFragment, against StubServer as
 * user 10001. setUp seeds the server and builds a bare AppCompatActivity, and open adds a page for
 * a tab id and code into its content view. Tests wait for the adapter's data, force a layout with
 * row to get bound view holders, and click views in the rows. They then check texts, visibilities,
 * started intents, toasts, dialogs, PointReporter log lines and what the server stored. Failures
 * are driven by stopping the server or registering error answers for a request number, and the
 * location tests answer the permission request by hand.
 */
package com.zy.gamapp.newui;

import static com.zy.gamapp.ServerTestSupport.await;
import static com.zy.gamapp.ServerTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.zy.gamapp.ServerTestSupport;
import com.zy.gamapp.feature.home.R;
import com.zy.gamapp.feature.profile.UserDetailActivity;
import com.zy.gamapp.model.requestBean.HomeFilterBean;
import com.zy.gamapp.model.responseBean.UserBasesBean;
import com.zy.gamapp.stub.call.StandInCallService;
import com.zy.gamapp.stub.server.StubServer;
import com.zy.gamapp.ui.home.homefragment.BeautyMaleUserFragment;
import com.zy.gamapp.ui.home.homefragment.NearbyUserAdapter;
import com.zy.gamapp.widgets.NearbyImageView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import dependency.AppDependencyKt;
import event.MessageEvent;

/** The home list pages as the tab strip creates them, against the stand-in server, for user 10001 (a man). */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
    /**
     * Not final because the refused-location test destroys this activity and builds a new one
     * halfway through.
     */
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ServerTestSupport.startServer();
        ServerTestSupport.clearStores();
        UserInfo.getInstance().setUserId("10001");
        UserInfo.getInstance().setGender("man");
        // A plain AppCompatActivity hosts the pages, so every test except the first runs them
        // without HomeActivity's tabs.
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // Destroys whichever controller is current, including the one rebuilt during a test.
        controller.pause().stop().destroy();
    }

    /**
     * commitNow attaches the fragment synchronously, so its views and adapter exist when this
     * returns, while its data still loads later.
     */
    private NearbyFragmentV2 open(int id, String code) {
        NearbyFragmentV2 fragment = NearbyFragmentV2.newInstance(id, code);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Lays every row out, so that each row is bound. */
    private static RecyclerView.ViewHolder row(RecyclerView recyclerView, int position) {
        // findViewHolderForAdapterPosition only finds laid-out rows; the 40000-pixel height lets
        // every loaded row be laid out, and a row beyond it would come back null.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 40000);
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Returns -1 when the user is absent and skips null entries, which the filter results use as a
     * header row.
     */
    private static int indexOf(List<UserBasesBean> rows, String userId) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) != null && userId.equals(rows.get(i).getUserId())) return i;
        }
        return -1;
    }

    private NearbyFragmentV2 openRecommend() {
        NearbyFragmentV2 fragment = open(1, "recommend");
        // Waits for the first page so callers start from loaded rows.
        await(() -> fragment.adapter.getData().size() > 0);
        return fragment;
    }

    @Test
    public void fromTheAppStartTheHomeTabListsUsersWhoCanBeGreetedAndOpened() {
        ActivityController<com.zy.gamapp.ui.home.HomeActivity> home = Robolectric.buildActivity(com.zy.gamapp.ui.home.HomeActivity.class).setup();
        com.zy.gamapp.ui.home.homefragment.ManHomeFragment page = (com.zy.gamapp.ui.home.homefragment.ManHomeFragment)
                home.get().getSupportFragmentManager().findFragmentByTag(com.zy.gamapp.ui.home.HomeActivity.TAB_HOME);
        // The home tab's default page is a NearbyFragmentV2, so the same adapter checks apply as
        // on a page opened directly.
        NearbyFragmentV2 fragment = (NearbyFragmentV2) page.defaultFragment;
        await(() -> fragment.adapter != null && fragment.adapter.getData().size() == 22);
        int position = indexOf(fragment.adapter.getData(), "10101");
        // Clicking the row's hello button should set firstSendMsg to 1 on that row once the
        // greeting has gone through.
        row(fragment.recyclerView, position).itemView.findViewById(R.id.ll_hi).performClick();
        await(() -> fragment.adapter.getData().get(position).getFirstSendMsg() == 1);
        row(fragment.recyclerView, position).itemView.findViewById(R.id.iv_head).performClick();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("10101", intent.getStringExtra(UserDetailActivity.EXTRA_USER_ID));
        home.pause().stop().destroy();
    }

    @Test
    public void recommendTabPagesTwentyAtATimeWithGuidesOnTheFirstPage() {
        NearbyFragmentV2 fragment = openRecommend();
        // rows is the adapter's own list, so it also shows the rows added by the load below.
        List<UserBasesBean> rows = fragment.adapter.getData();
        assertEquals(22, rows.size());
        // The first page mixes guide rows among users, with a FAMILY guide at 3 and a LIVE guide
        // at 8, so 22 rows hold 20 users.
        assertEquals("FAMILY", rows.get(3).getUserGuide().getScene());
        assertEquals("LIVE", rows.get(8).getUserGuide().getScene());

        // loadMoreToLoading triggers the next page, adding 4 rows for 26 in all, the last being
        // user 10124.
        fragment.adapter.getLoadMoreModule().loadMoreToLoading();
        await(() -> fragment.adapter.getData().size() == 26);
        assertEquals("10124", rows.get(25).getUserId());
        // The load-more state must have ended once the page arrived.
        assertFalse(fragment.adapter.getLoadMoreModule().isLoading());

        // The same first page is shown from the cache before the server answers; with the server
        // gone the rows stay and only the error is told.
        StubServer.stop();
        NearbyFragmentV2 again = open(1, "recommend");
        // One idle, before the failed request is reported, already shows the cached 22 rows.
        ShadowLooper.idleMainLooper();
        assertEquals(22, again.adapter.getData().size());
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("网络异常"));
        // The empty text stays hidden because cached rows are on screen.
        assertEquals(View.GONE, again.emptyTv.getVisibility());
    }

    @Test
    public void errorStateRetriesOnTap() {
        // Stopping the server before the page opens makes its first load fail.
        StubServer.stop();
        NearbyFragmentV2 fragment = open(6, "special_offer");
        await(() -> fragment.emptyTv.getVisibility() == View.VISIBLE);
        assertEquals("加载失败，点击重试", fragment.emptyTv.getText().toString());

        ServerTestSupport.startServer();
        // Once the server is back, tapping the error text loads the page again and hides the text.
        fragment.emptyTv.performClick();
        await(() -> fragment.adapter.getData().size() == 22);
        assertEquals(View.GONE, fragment.emptyTv.getVisibility());
    }

    @Test
    public void filterSendsItsFieldsAndTheRecommendListFollowsUnderAHeader() {
        NearbyFragmentV2 fragment = openRecommend();
        // Teachers (job "教育-教师") of 161..175 cm in 上海, aged 20 to 40.
        EventBus.getDefault().post(new MessageEvent(41, new HomeFilterBean(false, "上海", "教师", "161", "175", "20-40")));
        // The filter result ends with a null row as header, followed by the recommend list, so
        // waiting for the null waits for both.
        await(() -> fragment.adapter.getData().contains(null));
        List<UserBasesBean> rows = fragment.adapter.getData();
        int header = rows.indexOf(null);
        assertTrue(header > 0);
        for (int i = 0; i < header; i++) {
            assertEquals("上海", rows.get(i).getCity());
            assertEquals("教育-教师", rows.get(i).getJob());
        }
        // Three users match the filter, each in 上海 with job 教育-教师, so the header sits at index 3.
        assertEquals(3, header);
        // The header row is drawn with the ITEM_EMPTY view type.
        assertEquals(NearbyUserAdapter.ITEM_EMPTY, fragment.adapter.getItemViewType(header));
        assertEquals("10101", rows.get(header + 1).getUserId());

        // A filter that nobody matches: only the header and the recommend list.
        EventBus.getDefault().post(new MessageEvent(41, new HomeFilterBean(false, "拉萨", "", "", "", "")));
        // When nobody matches, the header becomes row 0, directly followed by the recommend rows.
        await(() -> fragment.adapter.getData().size() > 0 && fragment.adapter.getData().get(0) == null);
        // The empty text stays hidden because the header and the recommend rows fill the list.
        assertEquals(View.GONE, fragment.emptyTv.getVisibility());
    }

    @Test
    public void rowsShowTheUserCardAndTheGuideCards() {
        NearbyFragmentV2 fragment = openRecommend();
        RecyclerView list = fragment.recyclerView;
        List<UserBasesBean> rows = fragment.adapter.getData();

        // User 10101's row is expected to show the VIP colour and badges, the online dot and the
        // goddess mark.
        RecyclerView.ViewHolder vip = row(list, indexOf(rows, "10101"));
        assertEquals(Color.parseColor("#DB1E44"), ((TextView) vip.itemView.findViewById(R.id.tv_name)).getCurrentTextColor());
        assertEquals(View.VISIBLE, vip.itemView.findViewById(R.id.iv_vip).getVisibility());
        assertEquals(View.VISIBLE, vip.itemView.findViewById(R.id.iv_real).getVisibility());
        assertEquals(View.VISIBLE, vip.itemView.findViewById(R.id.online_iv).getVisibility());
        assertEquals(View.VISIBLE, vip.itemView.findViewById(R.id.goddess_iv).getVisibility());
        // The info line joins age, job, height and city with " | "; the age follows today's date,
        // so only its digits are matched.
        assertTrue(text(vip, R.id.tv_address).matches("\\d+岁 \\| 工程师 \\| 160 \\| 北京"));
        assertEquals("搭讪", text(vip, R.id.tv_lke));
        assertEquals(View.VISIBLE, vip.itemView.findViewById(R.id.tv_signature).getVisibility());

        RecyclerView.ViewHolder plain = row(list, indexOf(rows, "10102"));
        assertEquals(Color.parseColor("#181818"), ((TextView) plain.itemView.findViewById(R.id.tv_name)).getCurrentTextColor());
        assertEquals(View.GONE, plain.itemView.findViewById(R.id.iv_real).getVisibility());
        // A user without a signature gets the default signature text.
        assertEquals("TA还没有签名哦~", text(plain, R.id.tv_signature));

        // Three album pictures take the signature's place.
        RecyclerView.ViewHolder album = row(list, indexOf(rows, "10104"));
        NearbyImageView thumbnails = album.itemView.findViewById(R.id.nearby_iv);
        // One thumbnail view per album picture, 3 for user 10104.
        assertEquals(3, thumbnails.getChildCount());
        assertEquals(View.INVISIBLE, album.itemView.findViewById(R.id.tv_signature).getVisibility());

        RecyclerView.ViewHolder party = row(list, indexOf(rows, "10107"));
        assertEquals("派对中", text(party, R.id.tvLiving));
        // A party row plays its SVGA animation as well as showing the party text.
        assertTrue(((SVGAImageView) party.itemView.findViewById(R.id.liveSvga)).isAnimating());
        // 10104 is online but live: the live badge shows, the online dot doesn't.
        assertEquals("直播中", text(album, R.id.tvLiving));
        assertEquals(View.INVISIBLE, album.itemView.findViewById(R.id.online_iv).getVisibility());

        // Guide rows use their own _v2 views: the FAMILY guide at 3 shows member count, greeting
        // and two statistics.
        RecyclerView.ViewHolder family = row(list, 3);
        assertEquals("56人", text(family, R.id.number_v2));
        assertEquals("欢迎加入星光家族", text(family, R.id.tv_signature_v2));
        assertEquals("37%浙江", text(family, R.id.value1_v2));
        assertEquals("52%女", text(family, R.id.value2_v2));
        RecyclerView.ViewHolder liveGuide = row(list, 8);
        assertEquals("直播中", text(liveGuide, R.id.tvLiving_v2));
        assertEquals("23 | 主播", text(liveGuide, R.id.tvInfo_v2));
        // The LIVE guide hides the first statistic.
        assertEquals(View.GONE, liveGuide.itemView.findViewById(R.id.value1_v2).getVisibility());

        // A banner guide on a user's row shows the user's card.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // A copy of 10102's row is made through Gson with a BANNER guide and appended; since rows
        // is the adapter's list, rows.size() - 1 is that new row.
        com.google.gson.JsonObject banner = gson.toJsonTree(rows.get(indexOf(rows, "10102"))).getAsJsonObject();
        banner.add("userGuide", gson.fromJson("{\"scene\":\"BANNER\"}", com.google.gson.JsonObject.class));
        fragment.adapter.addData(gson.fromJson(banner, UserBasesBean.class));
        assertEquals("TA还没有签名哦~", text(row(list, rows.size() - 1), R.id.tv_signature));
    }

    @Test
    public void rowLayoutsFollowTheViewerAndTheNearbySort() {
        // With the viewer set as a woman, the hello button shows a different text from the one
        // shown to men.
        UserInfo.getInstance().setGender("woman");
        NearbyFragmentV2 fragment = open(4, "newcomer");
        await(() -> fragment.adapter.getData().size() > 0);
        RecyclerView.ViewHolder holder = row(fragment.recyclerView, 0);
        assertEquals("心动", text(holder, R.id.tv_lke));

        // The nearby tab (sort 2) shows the distance instead of the city.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        NearbyFragmentV2 nearby = open(2, "nearby");
        await(() -> nearby.adapter.getData().size() > 0);
        assertTrue(text(row(nearby.recyclerView, 0), R.id.tv_address).endsWith("0.5km"));
    }

    @Test
    public void sayHelloMarksTheRowAndReports() {
        NearbyFragmentV2 fragment = openRecommend();
        int position = indexOf(fragment.adapter.getData(), "10101");
        row(fragment.recyclerView, position).itemView.findViewById(R.id.ll_hi).performClick();
        await(() -> fragment.adapter.getData().get(position).getFirstSendMsg() == 1);
        // After a successful hello the button switches to its chat text.
        assertEquals("私聊", text(row(fragment.recyclerView, position), R.id.tv_lke));
        // Now the button opens the chat with the user.
        row(fragment.recyclerView, position).itemView.findViewById(R.id.ll_hi).performClick();
        assertEquals(com.zy.gamapp.feature.chat.ChatActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // PointReporter writes its reports to the log, so the success report is found among the
        // log lines for that tag.
        assertTrue(ShadowLog.getLogsForTag("PointReporter").stream()
                .anyMatch(log -> log.msg.contains("home_heart_click") && log.msg.contains("result=success")));
        // The server remembers it: the next first page marks the row too.
        NearbyFragmentV2 again = open(1, "recommend");
        // Opening the same first page again, the server marks the row itself; position stays valid
        // because the first page has the same order.
        await(() -> again.adapter.getData().size() > 0 && again.adapter.getData().get(position).getFirstSendMsg() == 1);
    }

    @Test
    public void sayHelloFailuresEachHaveTheirOwnOutcome() {
        NearbyFragmentV2 fragment = openRecommend();
        int position = indexOf(fragment.adapter.getData(), "10103");
        // Each case holds the server's error code, the server's message, and the text expected as
        // a toast or a dialog.
        Object[][] cases = {
                {1001, "已经打过招呼了", "已经打过招呼了"},
                {11, "blocked", "您已被拉黑"},
                {9, "金币不足", "余额不足，请先充值"},
                {102001, "今日免费搭讪次数已用完", "今日免费搭讪次数已用完"},
                {100, "对方已被你拉黑", "您已将对方拉入黑名单，是否将对方移出黑名单"},
                {500, "服务器忙", "服务器忙"},
        };
        for (Object[] c : cases) {
            // Replaces the server's answer for request 3 with this case's error before the click.
            StubServer.register(3, r -> StubServer.error((int) c[0], (String) c[1]));
            row(fragment.recyclerView, position).itemView.findViewById(R.id.ll_hi).performClick();
            String expected = (String) c[2];
            // Some outcomes are shown as toasts and others as dialogs, so either one ends the
            // wait.
            await(() -> expected.equals(toastText()) || findText(activity, expected) != null);
            // A failed hello must leave the row unmarked.
            assertEquals(0, fragment.adapter.getData().get(position).getFirstSendMsg());
            TextView dialogText = findText(activity, expected);
            if (dialogText != null) {
                // Closes the dialog through whichever of its two buttons is present, so the next
                // case starts without it.
                TextView close = findText(activity, "知道了") != null ? findText(activity, "知道了") : findText(activity, "否");
                close.performClick();
            }
            // Resetting the toasts keeps the next case from matching this case's toast.
            ShadowToast.reset();
        }
        assertTrue(ShadowLog.getLogsForTag("PointReporter").stream()
                .anyMatch(log -> log.msg.contains("result=fail") && log.msg.contains("result_detail=金币不足")));
    }

    /** The latest toast's text, also for a toast with its own view (utilcode's ToastUtils). */
    private static String toastText() {
        // getTextOfLatestToast answers when the toast has plain text or no toast exists; otherwise
        // the text is taken from the toast's own view, itself a TextView or its first direct
        // TextView child.
        if (ShadowToast.getTextOfLatestToast() != null || ShadowToast.getLatestToast() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View view = ShadowToast.getLatestToast().getView();
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View child = ((android.view.ViewGroup) view).getChildAt(i);
                if (child instanceof TextView) return ((TextView) child).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void blacklistDialogTakesTheUserOffTheBlacklist() {
        // 10102 is on 10001's blacklist (the server's and the chat's).
        C2CChatManagerKit.getInstance().blackList.add("10102");
        NearbyFragmentV2 fragment = openRecommend();
        int position = indexOf(fragment.adapter.getData(), "10102");
        row(fragment.recyclerView, position).itemView.findViewById(R.id.ll_hi).performClick();
        // Hello to a blacklisted user opens a dialog asking to remove them, and the confirm button
        // takes them off the chat's blacklist.
        await(() -> findText(activity, "是") != null);
        findText(activity, "是").performClick();
        await(() -> !C2CChatManagerKit.getInstance().blackList.contains("10102"));

        // Once off the list, the same hello succeeds and marks the row.
        row(fragment.recyclerView, position).itemView.findViewById(R.id.ll_hi).performClick();
        await(() -> fragment.adapter.getData().get(position).getFirstSendMsg() == 1);
    }

    /**
     * Robolectric shows no system permission dialog, so the last request is answered by hand with
     * one result for every permission; granting also updates the app's permission state so later
     * checks see it.
     */
    private void answerLocationRequest(boolean granted) {
        android.app.Activity a = activity;
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        int result = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
    }

    public static class EventRecorder {
        final List<MessageEvent> events = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void on(MessageEvent event) {
            events.add(event);
        }
    }

    @Test
    public void nearbyTabAsksForLocationThenLoads() {
        EventRecorder subscriber = new EventRecorder();
        EventBus.getDefault().register(subscriber);
        NearbyFragmentV2 fragment = open(2, "nearby");
        // Idling lets the page show its location prompt before anything loads.
        ShadowLooper.idleMainLooper();
        assertNotNull(findText(activity, "开启定位权限"));
        assertEquals(0, fragment.adapter.getData().size());
        findText(activity, "去开启").performClick();
        // Tapping the prompt's button dismisses it before the permission request is answered.
        assertNull(findText(activity, "开启定位权限"));
        answerLocationRequest(true);
        await(() -> fragment.adapter.getData().size() > 0);
        // The first event recorded after the grant has code 64.
        assertEquals(64, subscriber.events.get(0).getCode());
        EventBus.getDefault().unregister(subscriber);
    }

    @Test
    public void refusedLocationCountsAndDeniedForeverOpensSettings() {
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        for (String p : location) {
            // With the rationale shown, a refusal is not permanent: it is counted and the page
            // shows its empty text.
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        NearbyFragmentV2 fragment = open(2, "nearby");
        ShadowLooper.idleMainLooper();
        findText(activity, "去开启").performClick();
        answerLocationRequest(false);
        // The refusal count is kept in a SPUtils file named after the user id 10001.
        assertEquals(1, SPUtils.getInstance("10001").getInt("sp_refuse_click_num", 0));
        assertEquals(0, fragment.adapter.getData().size());
        assertEquals(View.VISIBLE, fragment.emptyTv.getVisibility());

        for (String p : location) {
            // Switching the rationale off makes the next refusal count as denied for good.
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(p, false);
        }
        // The system settings page exists (utilcode opens it only then).
        android.content.pm.ResolveInfo settingsPage = new android.content.pm.ResolveInfo();
        settingsPage.activityInfo = new android.content.pm.ActivityInfo();
        settingsPage.activityInfo.packageName = "com.android.settings";
        settingsPage.activityInfo.name = "AppDetails";
        settingsPage.isDefault = true;
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.parse("package:" + activity.getPackageName())), settingsPage);
        // A new screen (one permission request at a time per activity).
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        open(2, "nearby");
        ShadowLooper.idleMainLooper();
        findText(activity, "去开启").performClick();
        answerLocationRequest(false);
        Intent started;
        // Drains the started activities until the settings intent; null means it was never
        // started.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (started != null && !Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(started.getAction()));
        assertNotNull(started);
    }

    @Test
    public void pushedVideoCallGoesToTheCallService() {
        openRecommend();
        // getCallService returns a StandInCallService here, which records the pushed call as
        // ringing.
        StandInCallService calls = (StandInCallService) AppDependencyKt.getCallService();
        await(() -> calls.getRingingCall() != null);
        assertEquals("10104", calls.getRingingCall().getUserId());
        // The pushed call from 10104 is also announced by a toast.
        assertEquals("阿明 邀请你视频通话", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the host activity pauses and resumes the call service with it.
        controller.pause();
        assertTrue(calls.isPaused());
        controller.resume();
        assertFalse(calls.isPaused());
    }

    @Test
    public void avatarTapOpensTheProfile() {
        NearbyFragmentV2 fragment = openRecommend();
        row(fragment.recyclerView, 0).itemView.findViewById(R.id.iv_head).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(fragment.adapter.getData().get(0).getUserId(), intent.getStringExtra(UserDetailActivity.EXTRA_USER_ID));
    }

    @Test
    public void layoutOneTabPagesTheNearbyList() {
        // The layout-one tab for code pretty pages the same 22-then-26 list as the nearby pages.
        BeautyMaleUserFragment fragment = BeautyMaleUserFragment.Companion.newInstance(5, "pretty");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> fragment.adapter.getData().size() == 22);
        fragment.adapter.getLoadMoreModule().loadMoreToLoading();
        await(() -> fragment.adapter.getData().size() == 26);
        // 搭讪 greets (and opens nothing); the avatar opens the profile.
        RecyclerView list = fragment.requireView().findViewById(R.id.rcv);
        int position = indexOf(fragment.adapter.getData(), "10101");
        row(list, position).itemView.findViewById(R.id.ll_hi).performClick();
        await(() -> fragment.adapter.getData().get(position).getFirstSendMsg() == 1);
        // Hello on this page starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        row(list, position).itemView.findViewById(R.id.iv_head).performClick();
        assertEquals(UserDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Request 137 is answered with an error, so the page for code other fails its load and
        // shows the retry text.
        StubServer.register(137, r -> StubServer.error(500, "服务器忙"));
        BeautyMaleUserFragment failing = BeautyMaleUserFragment.Companion.newInstance(5, "other");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, failing).commitNow();
        await(() -> failing.emptyTv.getVisibility() == View.VISIBLE);
        assertEquals("加载失败，点击重试", failing.emptyTv.getText().toString());
    }
}

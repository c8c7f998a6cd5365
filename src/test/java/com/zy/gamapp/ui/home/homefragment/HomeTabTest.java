/*
 * Robolectric tests open HomeActivity for a logged-in man and check the behaviour of its
 * ManHomeFragment against StubServer. Most tests first edit the JSON under the server's "home"
 * state and then call openHome, because openHome waits on data that the server sends back. setUp
 * gives every test the same user, 10001, with an empty per-user SPUtils store and no sticky
 * EventBus events. tearDown destroys whatever activity controller is still set. The helpers read
 * the screen: popupOf looks among the decor view's children, withText searches the view tree, and
 * reported scans the PointReporter log.
 */
package com.zy.gamapp.ui.home.homefragment;

import static com.zy.gamapp.ServerTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.zy.gamapp.R;
import com.zy.gamapp.ServerTestSupport;
import com.zy.gamapp.dialogs.HomeUserFilterDialog;
import com.zy.gamapp.dialogs.MatchCardTipDialog;
import com.zy.gamapp.dialogs.PermissionTipDialog;
import com.zy.gamapp.feature.search.SearchActivity;
import com.zy.gamapp.model.requestBean.HomeFilterBean;
import com.zy.gamapp.model.responseBean.FateMatchResponse;
import com.zy.gamapp.newui.NearbyFragmentV2;
import com.zy.gamapp.stub.server.StubServer;
import com.zy.gamapp.feature.dynamic.dynamic.DynamicFragment;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.home.announcement.AnnouncementDialog;
import com.zy.gamapp.ui.home.topview.ManTopPagerView;
import com.zy.gamapp.ui.login.splash.SplashActivity;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.web.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import event.MessageEvent;
import location.LocationHelper;

/** The home screen of a logged-in man, run against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Set by openHome or by a test. Tests that destroy the activity themselves set it back to
     * null, so tearDown does not pause, stop and destroy it a second time.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;
    private ManHomeFragment page;

    /**
     * The user id "10001" also names the SPUtils store that the tests later read, so clearing that
     * store removes values left by an earlier test. Sticky events are removed because EventBus
     * would otherwise hand a leftover sticky event to the next screen when it registers.
     */
    @Before
    public void setUp() {
        ServerTestSupport.startServer();
        ServerTestSupport.clearStores();
        UserInfo user = UserInfo.getInstance();
        user.setUserId("10001");
        user.setToken("token-10001");
        user.setGender("man");
        SPUtils.getInstance("10001").clear();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() {
        // A null controller means no test activity is left open, or that the test has already
        // destroyed it.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Builds and shows HomeActivity, picks the home fragment by its tab tag, then waits until the
     * fragment has more than one tab title and the top pager holds at least one page. The fallback
     * strip has two titles, so the wait also ends when the server sends no topics.
     */
    private void openHome() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        page = (ManHomeFragment) activity.getSupportFragmentManager().findFragmentByTag(HomeActivity.TAB_HOME);
        await(() -> page.tabTitles.length > 1 && topPager().getData().size() > 0);
    }

    private ManTopPagerView topPager() {
        return page.requireView().findViewById(R.id.manTopPagerView);
    }

    private JsonObject homeState() {
        return StubServer.state().getAsJsonObject("home");
    }

    /**
     * Scans only the direct children of the window's decor view and returns the first child of the
     * given type. It returns null when no child matches, which the tests use to check that a popup
     * is gone.
     */
    private <T extends View> T popupOf(Class<T> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        return null;
    }

    /**
     * True when any PointReporter log line contains the event name anywhere in its message, so the
     * match is on a substring and not on the whole text.
     */
    private boolean reported(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PointReporter")) {
            if (item.msg.contains(event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first and pre-order: the root is checked before its children, and the first TextView
     * whose whole text equals the given text is returned. A null root fails both instanceof checks
     * and gives null.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Collects the MessageEvents posted on the bus. */
    public static class Captor {
        final java.util.List<MessageEvent> events = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            events.add(event);
        }
    }

    /** Job 1: the app's start lands a logged-in user on home; the moments tab shows its page. */
    @Test
    public void startLandsOnHomeTab() {
        controller = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Four seconds of main-looper time lets the splash's delayed work run. With the logged-in
        // user from setUp, that work starts HomeActivity.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // Reuses the splash's own intent, so HomeActivity receives the same extras it gets on a
        // real start.
        controller = Robolectric.buildActivity(HomeActivity.class, next).setup();
        activity = controller.get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_layout) instanceof ManHomeFragment);
        activity.findViewById(R.id.dynamic_tab).performClick();
        assertEquals(HomeActivity.TAB_DYNAMIC, activity.getCurrentTab());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(HomeActivity.TAB_DYNAMIC) instanceof DynamicFragment);
        assertFalse(((android.widget.RadioButton) activity.findViewById(R.id.home_tab)).isChecked());
        activity.findViewById(R.id.home_tab).performClick();
        assertEquals(HomeActivity.TAB_HOME, activity.getCurrentTab());
        // A tab without a page (video) does not stay checked; home stays.
        activity.findViewById(R.id.video_tab).performClick();
        assertFalse(((android.widget.RadioButton) activity.findViewById(R.id.video_tab)).isChecked());
        assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.home_tab)).isChecked());
    }

    /** Job 2: one page per topic, the selected one current, sp_has_nearby and the filter icon. */
    @Test
    public void tabStripFollowsTopics() {
        openHome();
        // The titles follow the server's home topics in order. The ids checked below line up with
        // them by index: 推荐 1, 附近 2, 颜值 5, 新人 4.
        assertEquals(Arrays.asList("推荐", "附近", "颜值", "新人"), Arrays.asList(page.tabTitles));
        assertSame(page.defaultFragment, page.fragments.get(0));
        assertTrue(page.fragments.get(1) instanceof NearbyFragmentV2);
        assertTrue(page.fragments.get(2) instanceof BeautyMaleUserFragment);
        assertEquals("pretty", page.fragments.get(2).requireArguments().getString("tabCode"));
        assertEquals(Arrays.asList(1, 2, 5, 4), page.tabIds);
        assertEquals(0, page.viewPager.getCurrentItem());
        // A nearby topic is among the tabs, so the flag is written true.
        assertTrue(SPUtils.getInstance("10001").getBoolean("sp_has_nearby"));
        assertEquals(View.VISIBLE, page.filterIcon.getVisibility());
        assertEquals("推荐", page.tabLayout.getTabTextView(0).getText().toString());
    }

    /** Job 2's fallback: empty topics or a failed request give the tabs 推荐 and 新人. */
    @Test
    public void fallbackTabsOnEmptyOrFailedTopics() {
        // An empty topic array is put in place before the screen opens, so the first load already
        // takes the fallback path.
        homeState().add("homeTabs", new JsonArray());
        openHome();
        assertEquals(Arrays.asList("推荐", "新人"), Arrays.asList(page.tabTitles));
        assertEquals(Arrays.asList(1, 4), page.tabIds);
        // The default of true means this only passes if the page actually wrote false, not if it
        // left the key unset.
        assertFalse(SPUtils.getInstance("10001").getBoolean("sp_has_nearby", true));

        // Every later request numbered 89 now answers 500. Emptying tabTitles before posting event
        // 86 means the wait below can only pass once the reload has failed and put the two
        // fallback tabs back.
        StubServer.register(89, request -> StubServer.error(500, "服务繁忙"));
        page.tabTitles = new String[0];
        EventBus.getDefault().post(new MessageEvent(86));
        await(() -> page.tabTitles.length == 2);
        assertEquals("新人", page.tabLayout.getTabTextView(1).getText().toString());
    }

    /** Job 3: switching tab restyles the strip, hides the filter icon, reports and locates. */
    @Test
    public void switchingTabRestylesAndReports() {
        openHome();
        // Location permissions are granted first, so the nearby tab can start locating without
        // showing a dialog.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        page.viewPager.setCurrentItem(2);
        TextView selected = page.tabLayout.getTabTextView(2);
        // The selected tab's text is 20sp. At a scaledDensity of 1.0 that is 20 px, and a
        // difference of up to 0.5 px is accepted.
        assertEquals(20f * selected.getResources().getDisplayMetrics().scaledDensity, selected.getTextSize(), 0.5f);
        assertEquals(Typeface.BOLD, selected.getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, page.tabLayout.getTabTextView(0).getTypeface().getStyle());
        assertEquals(5, home.HomeTabHolder.getCurrentTabId());
        assertEquals(View.GONE, page.filterIcon.getVisibility());
        assertTrue(reported("pretty_tag_click"));

        // The network provider is enabled before switching to 附近 (id 2), so the locating started
        // by the switch has a provider to listen to.
        android.location.LocationManager manager = (android.location.LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        page.viewPager.setCurrentItem(1);
        assertEquals(2, ManHomeFragment.currentTabId);
        android.location.Location location = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        location.setLatitude(22.5);
        shadowOf(manager).simulateLocation(location);
        // Idling runs the location callback before LocationHelper's last location is read.
        ShadowLooper.idleMainLooper();
        assertEquals(22.5, LocationHelper.getLastLocation().getLatitude(), 0.001);
    }

    /** The nearby tab asks for location when first shown, not over 推荐; after 取消 its empty text asks again. */
    @Test
    public void nearbyTabAsksForLocationWhenShown() {
        openHome();
        // After idling with 推荐 current, no permission dialog has appeared. No location permission
        // is granted in this test, so the dialog shows up only once 附近 is selected.
        ShadowLooper.idleMainLooper();
        assertNull(popupOf(PermissionTipDialog.class));
        page.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        withText(popupOf(PermissionTipDialog.class), "取消").performClick();
        assertNull(popupOf(PermissionTipDialog.class));
        NearbyFragmentV2 nearby = (NearbyFragmentV2) page.fragments.get(1);
        // After 取消, the nearby page shows its empty text, and tapping that text raises the
        // permission dialog again.
        assertEquals(View.VISIBLE, nearby.emptyTv.getVisibility());
        nearby.emptyTv.performClick();
        assertNotNull(popupOf(PermissionTipDialog.class));
    }

    /** Job 4: the quick entries in pages of 4, cached per user; taps match or route. */
    @Test
    public void quickEntriesPagedCachedAndRouted() {
        openHome();
        ManTopPagerView pager = topPager();
        // Five entries split into pages of four: 4 on the first page and 1 on the second.
        assertEquals(4, pager.getData().get(0).getList().size());
        assertEquals(1, pager.getData().get(1).getList().size());
        // The raw list is cached in the user's SPUtils store under sp_home_top_info_cache.
        // topPagerReadsTheUsersCache reads it back from there.
        assertTrue(SPUtils.getInstance("10001").getString("sp_home_top_info_cache").contains("customer"));
        assertTrue(reported("video_match_show"));

        // Runs pending main-thread work before the pager's views are searched.
        ShadowLooper.idleMainLooper();
        View customer = withText(pager, "客服");
        ((View) customer.getParent()).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The customer page URL carries the logged-in user's id, 10001.
        assertTrue(web.getStringExtra(WebActivity.EXTRA_URL).endsWith("h5/customer.html?userId=10001"));

        // Tapping 缘分配对 switches videoEnabled from false to true and reports video_match_click.
        assertFalse(page.videoEnabled);
        ((View) withText(pager, "缘分配对").getParent()).performClick();
        assertTrue(page.videoEnabled);
        assertTrue(reported("video_match_click"));

        // Entries read again take the place of those on the page.
        page.showHomeTops(new com.google.gson.Gson().fromJson("[{\"key\":\"a\",\"title\":\"新入口\"}]",
                new com.google.gson.reflect.TypeToken<ArrayList<com.zy.gamapp.model.HomeTop>>() { }.getType()));
        // A short idle lets the pager rebuild from the one new entry, so the old 客服 entry
        // disappears.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertNotNull(withText(pager, "新入口"));
        assertNull(withText(pager, "客服"));
    }

    /** Job 4's cache: a new pager shows the cached entries at once; a broken cache shows none. */
    @Test
    public void topPagerReadsTheUsersCache() {
        // A bare FragmentActivity is used only as a Context, so no home screen and no server
        // request take part.
        android.content.Context context = Robolectric.setupActivity(androidx.fragment.app.FragmentActivity.class);
        // Five cached entries give two pages, 4 and 1. The unparsable value set next gives zero
        // pages instead of an exception.
        SPUtils.getInstance("10001").put("sp_home_top_info_cache",
                "[{\"key\":\"a\"},{\"key\":\"b\"},{\"key\":\"c\"},{\"key\":\"d\"},{\"key\":\"e\"}]");
        assertEquals(2, new ManTopPagerView(context).getData().size());
        SPUtils.getInstance("10001").put("sp_home_top_info_cache", "{broken");
        assertEquals(0, new ManTopPagerView(context).getData().size());
    }

    /** Job 5: the gift TV shows the first page, then after 60 ticks the gifts after its timestamp. */
    @Test
    public void giftTvLoopPagesByTimestamp() {
        openHome();
        // Waits for the gift line to become visible once the first page of gifts has arrived.
        await(() -> page.tvLoopView.getVisibility() == View.VISIBLE);
        TextView line = page.tvLoopView.findViewById(R.id.tvLoopText);
        assertTrue(line.getText().toString().startsWith("阿强 送给 小美"));
        // The cursor is the timestamp 1700000006000 from the first page. The next request asks for
        // gifts after that time.
        assertEquals("1700000006000", page.tvLoopView.getTimestampStr());

        JsonObject gift = new JsonObject();
        gift.addProperty("fromNickName", "新人");
        gift.addProperty("toNickName", "小月");
        gift.addProperty("giftName", "星星");
        gift.addProperty("giftNum", 3);
        gift.addProperty("timestamp", 1700000007000L);
        // The added gift is later than the cursor. After the idle, the next request returns it and
        // the cursor moves to 1700000007000.
        homeState().getAsJsonArray("tvGifts").add(gift);
        // The test relies on 61 seconds of looper time to pass the 60 ticks.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        await(() -> "1700000007000".equals(page.tvLoopView.getTimestampStr()));
    }

    /** An answer that arrives after home has closed is dropped: 推荐's push call (135), held back until then. */
    @Test
    public void answerAfterHomeClosedIsDropped() throws Exception {
        // asked opens once request 135 reaches the server. held keeps the answer back until the
        // activity has been destroyed.
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch held = new CountDownLatch(1);
        StubServer.register(135, request -> {
            asked.countDown();
            try {
                // The five-second bound keeps the server thread from blocking forever if the test
                // fails before releasing the answer.
                held.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return StubServer.ok(new JsonObject());
        });
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        await(() -> asked.getCount() == 0);
        // The screen is destroyed while the answer is still pending. controller is then set to
        // null so tearDown does not destroy it again.
        controller.pause().stop().destroy();
        controller = null;

        // The answer is released, the test waits for the call to end, and the looper runs any
        // delivery left for the closed screen. The test passes if nothing throws.
        held.countDown();
        ServerTestSupport.awaitCallsEnded();
        ShadowLooper.idleMainLooper();
    }

    /** Job 5's branches: a failing loop is asked again 3 times, and the V2 home has no loop. */
    @Test
    public void giftTvLoopRetriesThriceAndIsOffInV2() {
        AtomicInteger calls = new AtomicInteger();
        // Every request 85 throws, and calls counts how many times the page asked.
        StubServer.register(85, request -> {
            calls.incrementAndGet();
            throw new IllegalStateException("gift service down");
        });
        // The V2 flag lives in the AppConfigManager singleton, so finally turns it off again and
        // later openHome calls and tests see the old home.
        config.AppConfigManager.getInstance().setHomePageVersionV2(true);
        try {
            openHome();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // With V2 on, no request is made within a second.
            assertEquals(0, calls.get());
        } finally {
            config.AppConfigManager.getInstance().setHomePageVersionV2(false);
        }
        controller.pause().stop().destroy();

        openHome();
        // Four calls: the first request plus three retries.
        await(() -> calls.get() == 4);
        // Another 61 seconds bring no further call, and the loop view stays hidden.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals(4, calls.get());
        assertEquals(View.GONE, page.tvLoopView.getVisibility());
    }

    /** Job 6: coming to home queues the fate-match card; its tips page gets the price. */
    @Test
    public void fateMatchCardQueuedWithTipsPage() {
        // With no notices, no announcement competes with the fate-match card for the popup slot.
        homeState().add("notices", new JsonArray());
        openHome();
        await(() -> popupOf(MatchCardTipDialog.class) != null);
        MatchCardTipDialog dialog = popupOf(MatchCardTipDialog.class);
        assertEquals("视频券 2 张", ((TextView) dialog.findViewById(R.id.tvCoupon)).getText().toString());

        dialog.findViewById(R.id.tvMethod).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // getIntExtra defaults to 0, so 60 must come from the intent's extra.
        assertEquals(60, intent.getIntExtra("diamond", 0));
        // The tips page is built from the very intent the card started, so rule 8 shows the 60
        // from that extra.
        FateMatchMethodActivity tips = Robolectric.buildActivity(FateMatchMethodActivity.class, intent).setup().get();
        assertTrue(((TextView) tips.findViewById(R.id.text5)).getText().toString().startsWith("5.禁止涉黄"));
        assertEquals("8.缘分配对视频消耗60钻石/分钟", ((TextView) tips.findViewById(R.id.text7)).getText().toString());
        tips.findViewById(R.id.toolbar_back_all).performClick();
        assertTrue(tips.isFinishing());
    }

    /** Job 6: FateMatchPresenter hands on the card and asks 退出 / 开启匹配. */
    @Test
    public void fateMatchPresenterDialog() {
        // showPopup is false, so home queues no card of its own and only the presenter's dialogs
        // appear.
        homeState().getAsJsonObject("fateMatch").addProperty("showPopup", false);
        openHome();
        FateMatchPresenter presenter = new FateMatchPresenter();
        java.util.concurrent.atomic.AtomicReference<FateMatchResponse> card = new java.util.concurrent.atomic.AtomicReference<>();
        // The view only keeps the card it is handed. The message and loading callbacks do nothing.
        presenter.attachView(new FateMatchView() {
            @Override
            public void onFateMatch(FateMatchResponse response) {
                card.set(response);
            }

            @Override
            public void showMessage(String message) {
            }

            @Override
            public void hideLoading() {
            }
        });
        presenter.requestFateMatch(activity);
        await(() -> card.get() != null);
        assertEquals(60, card.get().getDiamond());

        // 开启匹配 turns video on in the home page. A second dialog's 退出 finishes the activity.
        presenter.showFateMatchDialog(activity, "有人在等你");
        assertFalse(page.videoEnabled);
        withText(activity.getWindow().getDecorView(), "开启匹配").performClick();
        assertTrue(page.videoEnabled);
        presenter.showFateMatchDialog(activity, "有人在等你");
        withText(activity.getWindow().getDecorView(), "退出").performClick();
        assertTrue(activity.isFinishing());
    }

    /** Job 6's expiry rule: a card with 3 s or less left (seconds or millis) is not shown. */
    @Test
    public void fateMatchExpiryRule() {
        // The fragment is never attached, since only isFateMatchValid is called on it.
        ManHomeFragment fragment = new ManHomeFragment();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        long now = System.currentTimeMillis();
        // An expireTime of now in seconds plus 2 leaves 2 s, which is not more than 3, so the card
        // is rejected. Plus 10 s is accepted. Gson reads these unquoted names leniently.
        assertFalse(fragment.isFateMatchValid(gson.fromJson("{showPopup:true,expireTime:" + (now / 1000 + 2) + "}", FateMatchResponse.class)));
        assertTrue(fragment.isFateMatchValid(gson.fromJson("{showPopup:true,expireTime:" + (now / 1000 + 10) + "}", FateMatchResponse.class)));
        // The same 10 seconds given in milliseconds is accepted too. When showPopup is false, the
        // card is rejected whatever its time.
        assertTrue(fragment.isFateMatchValid(gson.fromJson("{showPopup:true,expireTime:" + (now + 10000) + "}", FateMatchResponse.class)));
        assertFalse(fragment.isFateMatchValid(gson.fromJson("{showPopup:false,expireTime:" + (now + 10000) + "}", FateMatchResponse.class)));
    }

    /** Popups waiting behind the shown one come highest priority first, not in the order queued. */
    @Test
    public void queuedPopupsShowHighestPriorityFirst() {
        // Removing the first notice leaves the moments notice, 文明发布动态, to be queued by the moments
        // tab.
        homeState().getAsJsonArray("notices").remove(0);
        openHome();
        // Waits for both the card and the sticky AnnouncementResponse before switching tabs, so
        // the notice and teen mode queue behind the card.
        await(() -> popupOf(MatchCardTipDialog.class) != null
                && EventBus.getDefault().getStickyEvent(AnnouncementResponse.class) != null);
        // Behind the fate card (700), the moments tab queues teen mode (50), then its notice (1000).
        activity.findViewById(R.id.dynamic_tab).performClick();
        // Closing the card shows the notice (1000) before teen mode (50), although teen mode was
        // queued first.
        popupOf(MatchCardTipDialog.class).dismiss();
        assertNotNull(withText(popupOf(AnnouncementDialog.class), "文明发布动态"));
        popupOf(AnnouncementDialog.class).findViewById(R.id.tvKnow).performClick();
        assertNotNull(popupOf(com.zy.gamapp.dialogs.TeenModeDialog.class));
    }

    /** Job 7: the filter dialog (made once) sends its filter as event 41 and swaps the icon. */
    @Test
    public void filterDialogSendsFilter() {
        openHome();
        // The captor is registered after openHome, so it catches only events from the filter taps.
        // finally unregisters it from the shared default bus.
        Captor captor = new Captor();
        EventBus.getDefault().register(captor);
        try {
            page.filterIcon.performClick();
            HomeUserFilterDialog dialog = popupOf(HomeUserFilterDialog.class);
            ((EditText) dialog.findViewById(R.id.etJob)).setText("教师");
            dialog.findViewById(R.id.tvConfirm).performClick();
            assertNull(popupOf(HomeUserFilterDialog.class));
            // The last event captured is the one the confirm tap sent.
            MessageEvent sent = captor.events.get(captor.events.size() - 1);
            assertEquals(41, sent.getCode());
            assertEquals("教师", ((HomeFilterBean) sent.getData()).getJob());
            assertFalse(((HomeFilterBean) sent.getData()).isRecommend());
            assertEquals(R.mipmap.zentetec_ic_home_filter_sel, shadowOf(page.filterIcon.getDrawable()).getCreatedFromResId());

            EventBus.getDefault().post(new MessageEvent(85));
            // After event 85, the popup found is the same dialog instance, not a newly built one.
            assertSame(dialog, popupOf(HomeUserFilterDialog.class));
            dialog.findViewById(R.id.tvReset).performClick();
            assertEquals(R.mipmap.zentetec_ic_home_filter, shadowOf(page.filterIcon.getDrawable()).getCreatedFromResId());
        } finally {
            EventBus.getDefault().unregister(captor);
        }
    }

    /** Job 8: home loads the tasks (event 19); the guide shows while there are some and opens the list. */
    @Test
    public void taskGuideFollowsTasks() {
        openHome();
        await(() -> page.taskGuideIv.getVisibility() == View.VISIBLE);
        page.taskGuideIv.performClick();
        ShadowLooper.idleMainLooper();
        // The task list is a DialogFragment in the page's child fragment manager, under the tag
        // task_dialog.
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) page.getChildFragmentManager().findFragmentByTag("task_dialog");
        ViewGroup list = dialog.requireDialog().findViewById(R.id.taskList);
        assertEquals("完善资料  +10钻石  去完成", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals(2, list.getChildCount());

        // With the server's task list emptied, a sticky event 19 makes home load the tasks again,
        // and the guide hides.
        homeState().add("tasks", new JsonArray());
        EventBus.getDefault().postSticky(new MessageEvent(19));
        await(() -> page.taskGuideIv.getVisibility() == View.GONE);
    }

    /** Job 9: rank opens the rank H5 page, search the search page. */
    @Test
    public void rankAndSearchOpenTheirPages() {
        openHome();
        page.requireView().findViewById(R.id.iv_rank).performClick();
        Intent rank = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals("榜单", rank.getStringExtra(WebActivity.EXTRA_TITLE));
        // The rank page URL ends in /h5/rank.html, and its title extra is 榜单.
        assertTrue(rank.getStringExtra(WebActivity.EXTRA_URL).endsWith("/h5/rank.html"));
        page.requireView().findViewById(R.id.ivSearch).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 10: unread popup (61/88), TV switch (104/105), announcements, refresh (86), clean-up. */
    @Test
    public void homeEventsAndCleanUp() {
        // The fate card is turned off so it does not sit in front of the notices checked below.
        homeState().getAsJsonObject("fateMatch").addProperty("showPopup", false);
        openHome();
        // The new conversation text is shown by the message line once sticky event 61 arrives.
        ConversationManagerKit.getInstance().onNewMessage("小红：在吗");
        EventBus.getDefault().postSticky(new MessageEvent(61));
        assertEquals(View.VISIBLE, page.messageLoopView.getVisibility());
        assertEquals("小红：在吗", page.messageLoopView.getText().toString());
        MessageEvent hide = new MessageEvent(88);
        // EventBus keeps one sticky event per class, so event 88 replaces event 61. A null sticky
        // afterwards shows the page removed it when handling 88.
        EventBus.getDefault().postSticky(hide);
        assertEquals(View.GONE, page.messageLoopView.getVisibility());
        assertNull(EventBus.getDefault().getStickyEvent(MessageEvent.class));
        // Event 104 switches the gift TV loop off and event 105 switches it back on.
        EventBus.getDefault().post(new MessageEvent(104));
        assertFalse(page.tvLoopEnabled);
        EventBus.getDefault().post(new MessageEvent(105));
        assertTrue(page.tvLoopEnabled);

        // Home asked the server for the system notices: the one of position 1 pops, ended ones don't.
        await(() -> popupOf(AnnouncementDialog.class) != null);
        AnnouncementDialog notice = popupOf(AnnouncementDialog.class);
        assertNotNull(withText(notice, "今晚24点系统维护"));
        assertNull(withText(notice, "文明发布动态"));
        assertNull(withText(notice, "活动已结束"));
        // The shown notice is recorded in the announcement_shown SPUtils store.
        assertTrue(SPUtils.getInstance("announcement_shown").getStringSet("1").contains("1"));

        // Dropping the fourth topic and posting event 86 reloads the strip with three titles.
        homeState().getAsJsonArray("homeTabs").remove(3);
        EventBus.getDefault().post(new MessageEvent(86));
        await(() -> page.tabTitles.length == 3);

        // Destroying the screen clears the message and task popups and closes the notice.
        controller.pause().stop().destroy();
        controller = null;
        assertNull(page.messagePopup);
        assertNull(page.taskPopup);
        assertNull(popupOf(AnnouncementDialog.class));
    }
}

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.zy.gamapp.R;
import com.zy.gamapp.ServerTestSupport;
import com.zy.gamapp.dialogs.HomeUserFilterDialog;
import com.zy.gamapp.dialogs.MatchCardTipDialog;
import com.zy.gamapp.feature.search.SearchActivity;
import com.zy.gamapp.helper.FateMatchHelper;
import com.zy.gamapp.model.requestBean.HomeFilterBean;
import com.zy.gamapp.model.responseBean.FateMatchResponse;
import com.zy.gamapp.newui.NearbyFragmentV2;
import com.zy.gamapp.stub.server.StubServer;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.home.announcement.AnnouncementDialog;
import com.zy.gamapp.ui.home.topview.ManTopPagerView;
import com.zy.gamapp.ui.login.splash.SplashActivity;
import com.zy.gamlib.base.popmanager.PopupManager;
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
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import event.MessageEvent;
import location.LocationHelper;

/** The home screen of a logged-in man, run against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;
    private ManHomeFragment page;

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
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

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

    private <T extends View> T popupOf(Class<T> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        return null;
    }

    private boolean reported(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PointReporter")) {
            if (item.msg.contains(event)) {
                return true;
            }
        }
        return false;
    }

    /** Job 1: the app's start lands a logged-in user on home; only tabs with a page switch. */
    @Test
    public void startLandsOnHomeTab() {
        controller = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        controller = Robolectric.buildActivity(HomeActivity.class, next).setup();
        activity = controller.get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_layout) instanceof ManHomeFragment);
        activity.findViewById(R.id.dynamic_tab).performClick();
        assertEquals(HomeActivity.TAB_HOME, activity.getCurrentTab());
        assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.home_tab)).isChecked());
    }

    /** Job 2: one page per topic, the selected one current, sp_has_nearby and the filter icon. */
    @Test
    public void tabStripFollowsTopics() {
        openHome();
        assertEquals(Arrays.asList("推荐", "附近", "颜值", "新人"), Arrays.asList(page.tabTitles));
        assertSame(page.defaultFragment, page.fragments.get(0));
        assertTrue(page.fragments.get(1) instanceof NearbyFragmentV2);
        assertTrue(page.fragments.get(2) instanceof BeautyMaleUserFragment);
        assertEquals("pretty", page.fragments.get(2).requireArguments().getString("tabCode"));
        assertEquals(Arrays.asList(1, 2, 5, 4), page.tabIds);
        assertEquals(0, page.viewPager.getCurrentItem());
        assertTrue(SPUtils.getInstance("10001").getBoolean("sp_has_nearby"));
        assertEquals(View.VISIBLE, page.filterIcon.getVisibility());
        assertEquals("推荐", page.tabLayout.getTabTextView(0).getText().toString());
    }

    /** Job 2's fallback: empty topics or a failed request give the tabs 推荐 and 新人. */
    @Test
    public void fallbackTabsOnEmptyOrFailedTopics() {
        homeState().add("homeTabs", new JsonArray());
        openHome();
        assertEquals(Arrays.asList("推荐", "新人"), Arrays.asList(page.tabTitles));
        assertEquals(Arrays.asList(1, 4), page.tabIds);
        assertFalse(SPUtils.getInstance("10001").getBoolean("sp_has_nearby", true));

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
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        page.viewPager.setCurrentItem(2);
        TextView selected = page.tabLayout.getTabTextView(2);
        assertEquals(20f * selected.getResources().getDisplayMetrics().scaledDensity, selected.getTextSize(), 0.5f);
        assertEquals(Typeface.BOLD, selected.getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, page.tabLayout.getTabTextView(0).getTypeface().getStyle());
        assertEquals(5, home.HomeTabHolder.getCurrentTabId());
        assertEquals(View.GONE, page.filterIcon.getVisibility());
        assertTrue(reported("pretty_tag_click"));

        android.location.LocationManager manager = (android.location.LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        page.viewPager.setCurrentItem(1);
        assertEquals(2, ManHomeFragment.currentTabId);
        android.location.Location location = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        location.setLatitude(22.5);
        shadowOf(manager).simulateLocation(location);
        ShadowLooper.idleMainLooper();
        assertEquals(22.5, LocationHelper.getLastLocation().getLatitude(), 0.001);
    }
}

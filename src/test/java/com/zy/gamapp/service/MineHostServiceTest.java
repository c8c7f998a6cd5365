/*
 * Calls the host service's non-dialog methods from the splash screen and checks their effects on
 * the app: screens started, session and heartbeat state on the stub server, offline-push parsing,
 * the SDK bridge and the on-screen guides. startApp clears stores, builds the splash screen as
 * caller and fetches the service from ARouter by interface type. nextScreen and tap read the
 * started-activity queue and click visible labels. Tests that talk to the server start StubServer
 * and set a user id and token first, then poll with await until the expected state appears.
 */
package com.zy.gamapp.service;

import static com.zy.gamapp.ServerTestSupport.await;
import static com.zy.gamapp.ServerTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.app.NotificationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.App;
import com.zy.gamapp.R;
import com.zy.gamapp.ServerTestSupport;
import com.zy.gamapp.general.business.IMineHostService;
import com.zy.gamapp.helper.FloatingWindowHelper;
import com.zy.gamapp.stub.server.StubServer;
import com.zy.gamapp.ui.daily.DailyTaskActivity;
import com.zy.gamapp.ui.details.UserDynamicActivity;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.login.PerfectPersonDataActivity;
import com.zy.gamapp.ui.login.PhoneLoginActivity;
import com.zy.gamapp.ui.login.splash.SplashActivity;
import com.zy.gamapp.ui.mine.setting.BeautySettingActivity;
import com.zy.gamapp.ui.mine.setting.XXBeautySettingActivity;
import com.zy.gamapp.ui.wiget.ActivityStackManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import chat.ChatUserInfo;
import kotlin.Pair;
import push.OfflineMessageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Another module's view of the app: it gets the host service from ARouter and calls it from the
 * launcher screen of the running app.
 */
@RunWith(RobolectricTestRunner.class)
public class MineHostServiceTest {
    private Application app;
    private Activity caller;
    private IMineHostService service;

    @Before
    public void startApp() {
        ServerTestSupport.clearStores();
        app = RuntimeEnvironment.getApplication();
        caller = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Fetched by interface type here; the first test checks that the path lookup returns this
        // same instance.
        service = ARouter.getInstance().navigation(IMineHostService.class);
    }

    /**
     * Pops the next activity the application started; each call uses up one entry, so the calls
     * must follow the order in which screens were opened.
     */
    private String nextScreen() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private void tap(String text) {
        View view = findText(caller, text);
        assertNotNull("no \"" + text + "\" on screen", view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theServiceIsFoundByPathAndByInterface() {
        assertTrue(service instanceof MineHostServiceImpl);
        assertSame(service, ARouter.getInstance().build("/app_service/mineHost").navigation());
    }

    @Test
    public void opensTheAppScreens() {
        service.openPerfectPersonData(caller);
        assertEquals(PerfectPersonDataActivity.class.getName(), nextScreen());
        // The boolean arrives as the need-location extra on the splash intent.
        service.openSplash(caller, true);
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertTrue(splash.getBooleanExtra(SplashActivity.EXTRA_NEED_LOCATION, false));
        ActivityStackManager.WidgetLoginHelper.setPendingAction("chat");
        service.returnToHome(caller);
        // This start is read from the caller's shadow rather than the application's. The pending
        // widget action is cleared and the caller is not finished.
        assertEquals(HomeActivity.class.getName(), shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
        assertNull(ActivityStackManager.WidgetLoginHelper.getPendingAction());
        assertFalse(caller.isFinishing());
        service.openDailyTask(caller);
        assertEquals(DailyTaskActivity.class.getName(), nextScreen());
        service.openUserDynamic(caller, "10002");
        Intent dynamic = shadowOf(app).getNextStartedActivity();
        assertEquals(UserDynamicActivity.class.getName(), dynamic.getComponent().getClassName());
        assertEquals("10002", dynamic.getStringExtra(UserDynamicActivity.EXTRA_USER_ID));
        // Without a moment id the extra is an empty string, not absent.
        assertEquals("", dynamic.getStringExtra(UserDynamicActivity.EXTRA_MOMENT_ID));
        service.openPhoneLogin(caller);
        assertEquals(PhoneLoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void dailyTasksListTheServersTasks() {
        StubServer.start();
        UserInfo.getInstance().setUserId("10001");
        UserInfo.getInstance().setToken("token-10001");
        Activity tasks = Robolectric.buildActivity(DailyTaskActivity.class).setup().get();
        // Tasks arrive from the stub server asynchronously, so the test waits for one rendered row
        // before checking another; each row reads name, reward and status.
        await(() -> findText(tasks, "完善资料  +10钻石  去完成") != null);
        assertNotNull(findText(tasks, "每日签到  +5钻石  已完成"));
    }

    @Test
    public void closesBothBeautySettingScreens() {
        Activity beauty = Robolectric.buildActivity(BeautySettingActivity.class).setup().get();
        Activity women = Robolectric.buildActivity(XXBeautySettingActivity.class).setup().get();
        // Finishes both beauty setting screens and leaves other activities running.
        service.finishBeautySettings();
        assertTrue(beauty.isFinishing());
        assertTrue(women.isFinishing());
        assertFalse(caller.isFinishing());
    }

    @Test
    public void answersAppState() {
        assertEquals("fJjQbMfc", service.getConfigValue());
        // userIp is a static field, and the service reads it at call time.
        App.userIp = "127.0.0.1";
        assertEquals("127.0.0.1", service.getUserIp());
        assertTrue(service.isAppForeground());
    }

    @Test
    public void clearsTheSessionAndStartsTheHeartbeat() {
        StubServer.start();
        UserInfo.getInstance().setUserId("10001");
        // A token no earlier test used: the heartbeat starts anew only for a session it isn't beating for already.
        UserInfo.getInstance().setToken("token-mine-host");
        service.startHeartbeat();
        // The heartbeat runs in the background, so the test waits until the stub server has
        // recorded one for user 10001.
        await(() -> StubServer.state().getAsJsonObject("heartbeats").has("10001"));
        service.clearUserSession();
        // Clearing leaves empty strings, not null.
        assertEquals("", UserInfo.getInstance().getUserId());
        assertEquals("", UserInfo.getInstance().getToken());
    }

    @Test
    public void readsTheChatOfAnOfflinePush() {
        Intent push = new Intent().putExtra(OfflineMessageHelper.KEY_EXT, "{\"chatType\":1,\"sender\":\"10002\"}");
        // Fields missing from the payload become empty strings in ChatUserInfo.
        assertEquals(new ChatUserInfo(1, "10002", "", ""), service.parseIntentMessage(push));
        Bundle bundle = new Bundle();
        bundle.putString(OfflineMessageHelper.KEY_EXT, "{\"chatType\":2,\"sender\":\"10003\",\"nickname\":\"小美\"}");
        // Only the chat type and the sender are returned; the nickname is dropped.
        assertEquals(new Pair<>(2, "10003"), service.parseOfflineMessage(bundle));
        // A missing extra or unparseable JSON yields null rather than an exception.
        assertNull(service.parseIntentMessage(new Intent()));
        assertNull(service.parseOfflineMessage(new Bundle()));
        bundle.putString(OfflineMessageHelper.KEY_EXT, "{not json");
        assertNull(service.parseOfflineMessage(bundle));
    }

    @Test
    public void bridgesTheAntiCheatSdk() {
        List<String> results = new ArrayList<>();
        service.requestToken(results::add);
        // The token is delivered asynchronously, so the test waits for the first result.
        await(() -> !results.isEmpty());
        assertTrue(results.get(0).startsWith("gamapp-"));
        // A null callback must be tolerated.
        service.fetchWatchInfo(null);
        // This result is available straight after the call, so no wait is needed.
        service.fetchWatchInfo(results::add);
        assertTrue(results.get(1).contains("deviceId"));
        View view = new View(caller);
        view.setId(R.id.taskList);
        // Each report is stored as a tag keyed by the view's own id: 'click' for a plain report,
        // then the named action overwriting it.
        service.reportWatch(view);
        assertEquals("click", view.getTag(R.id.taskList));
        service.reportWatchAction(view, "slide");
        assertEquals("slide", view.getTag(R.id.taskList));
    }

    @Test
    public void showsTheGuides() {
        // With overlay permission off, the guide's button opens the overlay settings page; with it
        // on, no guide appears.
        ShadowSettings.setCanDrawOverlays(false);
        service.showOverlayGuide(caller);
        tap("去开启");
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        ShadowSettings.setCanDrawOverlays(true);
        service.showOverlayGuide(caller);
        assertNull(findText(caller, "开启悬浮窗"));

        // With notifications disabled, the push guide shows.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        service.showPushGuide(caller);
        assertNotNull(findText(caller, "开启通知"));

        FragmentActivity host = Robolectric.buildActivity(UserDynamicActivity.class).setup().get();
        Fragment fragment = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "page").commitNow();
        ViewGroup decor = (ViewGroup) host.getWindow().getDecorView();
        // The beginner guide is added as one extra child of the host's decor view; a second call
        // while it shows adds nothing, and tapping the guide removes it.
        int before = decor.getChildCount();
        service.showBeginnerGuide(fragment);
        assertEquals(before + 1, decor.getChildCount());
        service.showBeginnerGuide(fragment);
        assertEquals(before + 1, decor.getChildCount());
        decor.getChildAt(before).performClick();
        assertEquals(before, decor.getChildCount());
    }
}

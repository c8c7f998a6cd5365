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
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.UserInfo;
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
        service = ARouter.getInstance().navigation(IMineHostService.class);
    }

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
        service.openSplash(caller, true);
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertTrue(splash.getBooleanExtra(SplashActivity.EXTRA_NEED_LOCATION, false));
        ActivityStackManager.WidgetLoginHelper.setPendingAction("chat");
        service.returnToHome(caller);
        assertEquals(HomeActivity.class.getName(), shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
        assertNull(ActivityStackManager.WidgetLoginHelper.getPendingAction());
        assertFalse(caller.isFinishing());
        service.openDailyTask(caller);
        assertEquals(DailyTaskActivity.class.getName(), nextScreen());
        service.openUserDynamic(caller, "10002");
        Intent dynamic = shadowOf(app).getNextStartedActivity();
        assertEquals(UserDynamicActivity.class.getName(), dynamic.getComponent().getClassName());
        assertEquals("10002", dynamic.getStringExtra(UserDynamicActivity.EXTRA_USER_ID));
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
        await(() -> findText(tasks, "完善资料  +10钻石  去完成") != null);
        assertNotNull(findText(tasks, "每日签到  +5钻石  已完成"));
    }

    @Test
    public void closesBothBeautySettingScreens() {
        Activity beauty = Robolectric.buildActivity(BeautySettingActivity.class).setup().get();
        Activity women = Robolectric.buildActivity(XXBeautySettingActivity.class).setup().get();
        service.finishBeautySettings();
        assertTrue(beauty.isFinishing());
        assertTrue(women.isFinishing());
        assertFalse(caller.isFinishing());
    }
}

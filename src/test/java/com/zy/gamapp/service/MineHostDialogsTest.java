/*
 * Drives the host service's dialog and call methods from two running screens under Robolectric and
 * checks what each puts on screen or reports back. Each test gets the service from ARouter by path
 * in startApp, shows a dialog on the splash screen (caller) or on the AppCompat dynamic screen
 * (page), taps a visible label through tap, and compares the strings collected in events. Dialogs
 * are found by their visible text through findText, or through findIn when they sit in a
 * DialogFragment's own window. idle drains the main looper so that clicks, dismissals and toasts
 * have landed before an assertion reads them.
 */
package com.zy.gamapp.service;

import static com.zy.gamapp.ServerTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonSyntaxException;
import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.ServerTestSupport;
import com.zy.gamapp.general.business.IMineHostService;
import com.zy.gamapp.helper.FloatingWindowHelper;
import com.zy.gamapp.ui.details.UserDynamicActivity;
import com.zy.gamapp.ui.login.NewLoginActivity;
import com.zy.gamapp.ui.login.PerfectPersonDataActivity;
import com.zy.gamapp.ui.login.splash.SplashActivity;
import com.zy.gamlib.bean.AnnouncementResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The dialogs and calls another module opens through the host service, from the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MineHostDialogsTest {
    private Application app;
    /**
     * Plain Activity host; the methods that cast their host to a fragment-capable activity throw
     * ClassCastException when given it, as the config-pay and call tests expect.
     */
    private Activity caller;
    /**
     * AppCompatActivity host for dialogs shown as DialogFragments, for the fate-meeting dialog and
     * for calls.
     */
    private AppCompatActivity page;
    private IMineHostService service;
    /**
     * Log of callback results in call order; JUnit builds a new instance per test, so the list
     * starts empty in each test and is cleared by hand between phases.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void startApp() {
        ServerTestSupport.clearStores();
        app = RuntimeEnvironment.getApplication();
        caller = Robolectric.buildActivity(SplashActivity.class).setup().get();
        page = Robolectric.buildActivity(UserDynamicActivity.class).setup().get();
        // Looked up by route path, so the test uses the same registration that another module
        // would.
        service = (IMineHostService) ARouter.getInstance().build("/app_service/mineHost").navigation();
    }

    private static void idle() {
        // Runs every task queued on the main looper; the paused Robolectric looper would otherwise
        // leave posted work pending when the next assertion runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails with the missing label in the message rather than a NullPointerException, then idles
     * so the click's effects are visible.
     */
    private static void tap(Activity activity, String text) {
        View view = findText(activity, text);
        assertNotNull("no \"" + text + "\" on screen", view);
        view.performClick();
        idle();
    }

    /**
     * Listener that logs each of the four callbacks by name, so the tests can assert the order of
     * dismiss and the chosen action.
     */
    private IMineHostService.LoveTaskListener recorder() {
        return new IMineHostService.LoveTaskListener() {
            public void onConfirm() { events.add("confirm"); }
            public void onCancel() { events.add("cancel"); }
            public void onDismiss() { events.add("dismiss"); }
            public void onComplete() { events.add("complete"); }
        };
    }

    @Test
    public void loveTaskDialogForwardsItsEventsAndOnlyTheNewestIsDismissed() {
        // An empty task id shows the '去组CP' button and a non-empty one, such as L1, shows '完成任务';
        // each tap reports dismiss before the action.
        service.showLoveTaskDialog(caller, "10002", "", false, recorder());
        tap(caller, "去组CP");
        assertEquals(Arrays.asList("dismiss", "confirm"), events);
        events.clear();
        service.showLoveTaskDialog(caller, "10002", "L1", false, recorder());
        tap(caller, "完成任务");
        assertEquals(Arrays.asList("dismiss", "complete"), events);
        events.clear();
        // A blacklisted dialog with a null listener, covered by the next dialog; only that newest
        // dialog's cancel reaches the recorder, and the blacklisted one stays open.
        service.showLoveTaskDialog(caller, "10002", "", true, null);
        service.showLoveTaskDialog(caller, "10003", "", false, recorder());
        tap(caller, "取消");
        assertEquals(Arrays.asList("dismiss", "cancel"), events);

        service.showLoveTaskDialog(caller, "10003", "", false, null);
        // Closes only the newest dialog, so the blacklisted dialog's message from earlier is still
        // on screen; the second call runs with nothing left to dismiss.
        service.dismissLoveTaskDialog();
        assertNull(findText(caller, "去组CP"));
        assertNotNull(findText(caller, "TA在你的黑名单中，移出黑名单后才能一起做恋爱任务"));
        service.dismissLoveTaskDialog();
    }

    @Test
    public void guardApplyReordersTheCallbackArguments() {
        // The listener receives (targetUserId, guardType, dayType); the true flag yields the guard
        // type '真爱守护' and 7 passes through unchanged, giving 10002/真爱守护/7.
        service.showGuardApplyDialog(caller, "10002", true, 7,
                (targetUserId, guardType, dayType) -> events.add(targetUserId + "/" + guardType + "/" + dayType));
        tap(caller, "申请");
        assertEquals(Arrays.asList("10002/真爱守护/7"), events);
        // With a null listener, applying still closes the dialog and records nothing.
        service.showGuardApplyDialog(caller, "10002", false, 30, null);
        tap(caller, "申请");
        assertNull(findText(caller, "申请守护"));
    }

    @Test
    public void remarkNameReportsEachSavedName() {
        service.showRemarkNameDialog(caller, "10002", "小明", events::add);
        TextView title = findText(caller, "设置备注名");
        // The field is found relative to the title's parent view because the service returns no
        // handle to the dialog.
        EditText name = ((View) title.getParent()).findViewById(com.zy.gamapp.R.id.name_et);
        assertEquals("小明", name.getText().toString());
        // The spaces typed here are gone in the recorded value '老王', so the name is trimmed before
        // it is reported.
        name.setText(" 老王 ");
        tap(caller, "保存");
        // Saving an unchanged name still reports it, which gives two identical entries.
        service.showRemarkNameDialog(caller, "10002", "老王", events::add);
        tap(caller, "保存");
        assertEquals(Arrays.asList("老王", "老王"), events);
    }

    @Test
    public void jsonDialogsShowTheirDataAndBadJsonShowsNothing() {
        service.showSignInDialog(caller, "[{\"day\":1,\"reward\":\"5钻石\",\"signed\":true},{\"day\":2,\"reward\":\"10钻石\"}]");
        // One line per entry as day, reward and '已签到' when signed; day 2 has no signed field, so
        // it gets no suffix.
        assertNotNull(findText(caller, "第1天  5钻石  已签到\n第2天  10钻石"));
        tap(caller, "我知道了");
        // Unparseable JSON shows no dialog and throws nothing.
        service.showSignInDialog(caller, "{bad");
        assertNull(findText(caller, "每日签到"));

        // countdown 3600 seconds renders as 剩余01:00:00 and rechargeAmount 6 renders as ¥6.
        String offer = "{\"rechargeAmount\":6,\"worth\":68,\"countdown\":3600,\"giftBag\":[{\"name\":\"玫瑰\",\"num\":3}]}";
        service.showFirstChargeBagDialog(caller, offer);
        assertNotNull(findText(caller, "首充礼包"));
        assertNotNull(findText(caller, "¥6"));
        assertNotNull(findText(caller, "剩余01:00:00"));
        tap(caller, "支付宝");
        // Paying with the chosen method ends in the '支付未完成' toast and leaves the offer dialog
        // open.
        tap(caller, "立即支付");
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertNotNull(findText(caller, "首充礼包"));
        // A JSON array where an object is expected must not throw.
        service.showFirstChargeBagDialog(caller, "[1]");
        service.showBackUserChargeDialog(caller, "{bad");
        assertNull(findText(caller, "回归充值礼包"));
        service.showBackUserChargeDialog(caller, offer);
        assertNotNull(findText(caller, "回归充值礼包"));

        String meeting = "{\"userId\":\"10002\",\"nickname\":\"小美\",\"tip\":\"你们都喜欢旅行\"}";
        // On the plain caller screen no dialog appears and no exception is thrown; only the page
        // host shows the meeting, and bad JSON there shows nothing.
        service.showFateMeetingDialog(caller, meeting);
        assertNull(ShadowDialog.getLatestDialog());
        service.showFateMeetingDialog(page, "{bad");
        assertNull(ShadowDialog.getLatestDialog());
        service.showFateMeetingDialog(page, meeting);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardGiftAndBuyVipSuccessThrowBadJsonToTheCaller() {
        // Unlike the dialogs above, these two let a parse error reach the caller as
        // JsonSyntaxException.
        service.showRewardGiftDialog2(caller, "[{\"id\":3,\"name\":\"玫瑰\",\"price\":10}]", events::add);
        // The gift row label joins the name and the price, and tapping it reports the id as the
        // string "3".
        tap(caller, "玫瑰  10钻石");
        assertEquals(Arrays.asList("3"), events);
        assertThrows(JsonSyntaxException.class, () -> service.showRewardGiftDialog2(caller, "{bad", events::add));
        service.showBuyVipSuccessDialog2(caller, "{\"goodsName\":\"月卡会员\",\"price\":30}");
        assertNotNull(findText(caller, "已开通月卡会员"));
        assertThrows(JsonSyntaxException.class, () -> service.showBuyVipSuccessDialog2(caller, "{bad"));
    }

    @Test
    public void configPayIsAnsweredUnpaidAndGiftDetailShows() {
        // Shown as a DialogFragment, so its dialog exists only after idle(); the plain caller
        // screen makes the call throw ClassCastException.
        service.showConfigPayDialog(page, "https://h5.example/act?name=周卡&price=12");
        idle();
        AlertDialog pay = (AlertDialog) ((DialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag("ConfigPayDialogFragment")).getDialog();
        // Pressing pay keeps the dialog open and writes the unpaid notice inside the dialog's own
        // window, which a search of the activity would miss, hence findIn.
        pay.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(pay.isShowing());
        assertNotNull(findIn(pay.getWindow().getDecorView(), "支付未完成"));
        assertThrows(ClassCastException.class, () -> service.showConfigPayDialog(caller, "https://h5.example/act"));

        // The detail text puts gift id 7, the sender 10001, the receiver 10002 and the scene chat
        // on three lines.
        service.showGiftDetailDialog(page.getSupportFragmentManager(), 7, "10001", true, "", "10002", "chat");
        idle();
        AlertDialog gift = (AlertDialog) ((DialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag("GiftDetailDialogFragment")).getDialog();
        assertNotNull(findIn(gift.getWindow().getDecorView(), "礼物 #7\n10001 送给 10002\n场景 chat"));
    }

    /**
     * Depth-first search of a view tree for the first TextView whose text equals the given string;
     * returns null when nothing matches.
     */
    private static TextView findIn(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findIn(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void dialogHelperDialogsShowAndAnswer() {
        service.showTipMessage(caller, "余额已更新");
        tap(caller, "我知道了");
        service.showToastShort(caller, "已复制");
        idle();
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        // With the flag 1 the '以后再说' option is absent, and tapping update reports the download
        // URL.
        service.showUpdateDialog2(page, "https://dl.example/app.apk", "修复问题", 1, events::add);
        assertNull(findText(page, "以后再说"));
        tap(page, "立即更新");
        service.showHangupTip2(caller, "确定挂断吗？", () -> events.add("hangup"));
        tap(caller, "挂断");
        service.showSendRewardGiftDialog2(caller, "10", "", "玫瑰", () -> events.add("send"));
        tap(caller, "赠送");
        service.showLoggingOutDialog2(caller, "2026-12-01", () -> events.add("login"));
        tap(caller, "继续登录");
        assertEquals(Arrays.asList("https://dl.example/app.apk", "hangup", "send", "login"), events);

        // Given the Application, the call shows nothing the test checks; given the caller, it
        // shows the tip. Neither call runs its callback before a tap, so events still holds four
        // entries.
        service.showPermissionTip(app, "相机", () -> events.add("tip"));
        service.showPermissionTip(caller, "相机", () -> events.add("tip"));
        assertNotNull(findText(caller, "请在设置中开启相机权限，以便正常使用该功能"));
        assertEquals(4, events.size());
        tap(caller, "取消");

        // An announcement is shown when its comma-wrapped id list holds the given id "3": ',1,3,'
        // matches, ',2,' doesn't, and the null entry is skipped.
        service.showAnnouncementDialog2(caller, Arrays.asList(null,
                new AnnouncementResponse.Announcement(1, "维护通知", "今晚维护", ",1,3,"),
                new AnnouncementResponse.Announcement(2, "活动", "新活动", ",2,")), "3");
        assertNotNull(findText(caller, "维护通知"));
        assertNull(findText(caller, "活动"));

        // Opening VIP from the page ends in the same unpaid toast as the first-charge offer.
        service.showBuyVipDialog2(page, "10002");
        tap(page, "去开通");
        idle();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        service.showCompleteProfileDialog2(page);
        tap(page, "去完善");
        assertEquals(PerfectPersonDataActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Signing out empties the user id and starts the login screen.
        UserInfo.getInstance().setUserId("10001");
        service.showSignOutDialog2(page);
        tap(page, "退出");
        assertEquals("", UserInfo.getInstance().getUserId());
        assertEquals(NewLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Each remaining dialog is shown once on the page; the next loop checks that every title
        // is on screen, in the same order.
        for (Runnable show : Arrays.<Runnable>asList(() -> service.showCommonDialog(page, "网络错误"),
                () -> service.showGeneralCertification(page), () -> service.showLoginOutTip2(page),
                () -> service.showRealNameDialog2(page), () -> service.showAuthDialog2(page),
                () -> service.showPermissionDialog2(page, "麦克风"), () -> service.showRechargeDialog2(page, "call", 6))) {
            show.run();
        }
        for (String title : Arrays.asList("提示", "真人认证", "登录受限", "实名认证", "认证提示", "权限申请", "余额不足")) {
            assertNotNull(title, findText(page, title));
        }
    }

    @Test
    public void callsTakeTheirBranchAndKeepTheCallAlive() {
        // Sets up the call manager before any call is placed.
        service.initAvCallManager();
        // With 0 as the last argument the call starts at once: the user is set, the source reads
        // 0, the foreground service starts and the floating window shows.
        service.startTrtcCall(page, "10002", 2, true, 0);
        AVCallManager calls = AVCallManager.getInstance();
        assertEquals("10002", calls.getCallUserId());
        assertEquals(0, calls.getCallSource());
        assertEquals(CallForegroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(FloatingWindowHelper.getInstance().isShowing());

        // Passing false as the fourth argument stops the foreground service, and the source reads
        // 1.
        service.startTrtcCall(page, "10003", 1, false, 0);
        assertEquals(1, calls.getCallSource());
        assertEquals(CallForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // With 1 as the last argument a confirmation comes first: the earlier user 10003 stays
        // until '呼叫' is tapped, after which the user is 10004 and the source reads 2.
        service.startTrtcCall(page, "10004", 1, true, 1);
        assertEquals("10003", calls.getCallUserId());
        tap(page, "呼叫");
        assertEquals("10004", calls.getCallUserId());
        assertEquals(2, calls.getCallSource());
        assertThrows(ClassCastException.class, () -> service.startTrtcCall(caller, "10002", 1, true, 0));

        // Disabling hides the floating window; after enabling it again, a call placed directly on
        // the manager brings the window back.
        service.setFloatingEnabled(false);
        assertFalse(FloatingWindowHelper.getInstance().isShowing());
        service.setFloatingEnabled(true);
        calls.hangup();
        calls.call("10005", 1, 1);
        assertTrue(FloatingWindowHelper.getInstance().isShowing());
        service.clearFloatingWindow();
        assertFalse(FloatingWindowHelper.getInstance().isShowing());
        calls.hangup();

        service.startCallForegroundService(caller);
        service.stopCallForegroundService(caller);
        // Clears the service starts recorded by the two direct calls.
        shadowOf(app).clearStartedServices();
    }
}

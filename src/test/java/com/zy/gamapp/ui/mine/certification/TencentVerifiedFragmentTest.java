/*
 * Exercises the real-name verification screen from app start to result, against the stub server
 * and the FaceVerifyHost face-check host. Each test logs a user in through UserInfo, goes from
 * splash to home to the real-name prompt to VerifiedActivity, then fills in a name, an ID number
 * and the agreement box and submits. The fragment's view model moves through Stage values (INPUT,
 * WEB, PENDING, SUCCESS) and holds the auth session id. The tests run the face page by hand,
 * passing its result back while the verified screen is stopped. They then check the stage, the
 * popups, the stored flags, the EventBus events and the server state that follow.
 */
package com.zy.gamapp.ui.mine.certification;

import static com.zy.gamapp.ServerTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.ServerTestSupport;
import com.zy.gamapp.feature.mine.R;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.stub.face.FaceVerifyHost;
import com.zy.gamapp.stub.server.StubServer;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.login.splash.SplashActivity;
import com.zy.gamapp.ui.mine.certification.TencentVerifiedViewModel.Stage;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import event.MessageEvent;

@RunWith(RobolectricTestRunner.class)
public class TencentVerifiedFragmentTest {
    /**
     * The seventeenth digit sets the gender: here it is 3, which is odd, so the number reads as
     * male and passes the check for user 10001, whose gender is set to man.
     */
    private static final String MALE_ID = "110105199003071239";
    /**
     * Its seventeenth digit is 4, which is even, so it reads as female and fails the gender check
     * for a man.
     */
    private static final String FEMALE_ID = "110105199003071247";
    /** Well formed, but its check digit is wrong: the face check fails it. */
    private static final String MALE_ID_BAD_CHECK = "110105199003071230";

    /**
     * Differs from FEMALE_ID only in its last character, so it keeps the female reading and gets
     * past the screen's own checks to the face page.
     */
    private static final String FEMALE_ID_BAD_CHECK = "110105199003071240";

    /**
     * Kept so tests can drive the verified screen's lifecycle, stopping it while the face page
     * runs and restarting it afterwards.
     */
    private ActivityController<VerifiedActivity> controller;
    private VerifiedActivity activity;
    private TencentVerifiedFragment fragment;
    private TencentVerifiedViewModel viewModel;
    /**
     * Filled by onEvent once a test registers this object on the default EventBus.
     */
    private final List<MessageEvent> events = new ArrayList<>();

    @Before
    public void setUp() {
        ServerTestSupport.startServer();
        ServerTestSupport.clearStores();
        // Otherwise a sticky event from an earlier test could still be present when
        // passedFaceCheckEndsInSuccess reads the sticky event.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() {
        // Only passedFaceCheckEndsInSuccess registers, so the unregister is guarded.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    /** A logged-in user starts the app, gets the real-name prompt on home and opens the screen. */
    private void openFromStart(String userId, String gender) {
        // Setting the id, token and gender first makes the splash hand on to home; the gender is
        // what the ID number's gender digit is matched against.
        UserInfo.getInstance().setUserId(userId);
        UserInfo.getInstance().setToken("token-" + userId);
        UserInfo.getInstance().setGender(gender);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Four seconds covers the splash's three-second countdown.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent homeIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), homeIntent.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        // The prompt is shown directly, and clicking its button yields the intent home starts, so
        // the verified screen is built from that intent.
        DialogHelper.getInstance().showRealNameDialog(home);
        click(home, "去认证");
        Intent verifiedIntent = shadowOf(home).getNextStartedActivity();
        controller = Robolectric.buildActivity(VerifiedActivity.class, verifiedIntent).setup();
        activity = controller.get();
        // The fragment sits in the activity's content container; its view model is where the tests
        // read stages and session ids.
        fragment = (TencentVerifiedFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        viewModel = fragment.getViewModel();
        // Waits for the customer-service data the screen loads on open, which the feedback and
        // customer-service links use.
        await(() -> viewModel.getCustomServer().getValue() != null);
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Sets all three inputs at once, so each call replaces whatever an earlier call left.
     */
    private void fill(String name, String id, boolean agree) {
        ((EditText) view(R.id.real_name_et)).setText(name);
        ((EditText) view(R.id.id_card_number_et)).setText(id);
        ((CheckBox) view(R.id.agreement_cb)).setChecked(agree);
    }

    private String submitForToast() {
        // Resetting first means a repeated message, such as the gender mismatch shown twice in a
        // row, is only read if this submit showed it again.
        ShadowToast.reset();
        view(R.id.submit_btn).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Submits valid input and returns the face page the screen opened. */
    private Intent submitToFacePage(String name, String id) {
        fill(name, id, true);
        view(R.id.submit_btn).performClick();
        // The session is made on the server first, and the face page has been started only once
        // the stage reaches WEB.
        await(() -> viewModel.getStage().getValue() == Stage.WEB);
        Intent face = shadowOf(activity).getNextStartedActivity();
        assertEquals(TencentFaceWebActivity.class.getName(), face.getComponent().getClassName());
        // Pausing and stopping mimics the verified screen going behind the face page; returnFrom
        // undoes this.
        controller.pause().stop();
        return face;
    }

    /** Runs the face page: the user shows the face, the stand-in checks, the page ends. */
    private TencentFaceWebActivity runFacePage(Intent face) {
        // Setting up the page makes its WebView load the face URL, which the host then checks to
        // produce the redirect.
        TencentFaceWebActivity page = Robolectric.buildActivity(TencentFaceWebActivity.class, face).setup().get();
        WebView webView = findView(page.getWindow().getDecorView(), WebView.class);
        String redirect = FaceVerifyHost.check(shadowOf(webView).getLastLoadedUrl());
        // The redirect goes through the page's own WebViewClient, which is what ends the page with
        // a result.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect);
        return page;
    }

    private void returnFrom(Intent face, Activity page) {
        assertTrue(page.isFinishing());
        // The result is delivered before restart and resume, the order Android uses when an
        // activity is returned to, so the screen sees it as it comes back.
        shadowOf(activity).receiveResult(face, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        controller.restart().resume();
        ShadowLooper.idleMainLooper();
    }

    private static <T extends View> T findView(View root, Class<T> type) {
        // Depth-first: returns the root if it matches, otherwise the first match among the
        // children in order, or null.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findView(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView findText(View root, String text) {
        // Matches the whole text exactly, so a view whose text only contains the target is not
        // found.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    private static void click(Activity activity, String text) {
        TextView view = findText(activity.getWindow().getDecorView(), text);
        // Fails with the searched text named if nothing on screen shows it.
        assertNotNull("no view shows " + text, view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void clickSpan(TextView view) {
        // Clicks the first clickable span; the text must be Spanned and must hold at least one
        // span, or this throws.
        ClickableSpan[] spans = ((Spanned) view.getText()).getSpans(0, view.getText().length(), ClickableSpan.class);
        spans[0].onClick(view);
    }

    private void assertWebPage(Activity from, String url, String title) {
        // Reads and removes the next started activity, so two checks in a row look at two
        // different starts.
        Intent web = shadowOf(from).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("url"));
        assertEquals(title, web.getStringExtra("title"));
    }

    @Test
    public void screenSetup() {
        openFromStart("10001", "man");
        assertEquals("实名认证", ((TextView) view(R.id.toolbar_title)).getText().toString());
        EditText idField = view(R.id.id_card_number_et);
        // Spaces are dropped, the lower-case x is raised, and the 20 remaining characters are cut
        // to 18, so 1101 0519 9003 0712 3x99 becomes 11010519900307123X.
        idField.setText("1101 0519 9003 0712 3x99");
        assertEquals("11010519900307123X", idField.getText().toString());

        CheckBox agreement = view(R.id.agreement_cb);
        assertFalse(agreement.isChecked());
        // Tapping the agreement text ticks the box too, while the link span inside it opens the
        // agreement page.
        view(R.id.agreement_text).performClick();
        assertTrue(agreement.isChecked());
        clickSpan(view(R.id.agreement_text));
        // The agreement page lies under the API base read from a system property.
        assertWebPage(activity, System.getProperty("gamapp.api.base") + "h5/realNameAgreement.html", "实名认证协议");

        view(R.id.toolbar_back_all).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void submitShowsEachMistakeInOrderThenStarts() {
        openFromStart("10001", "man");
        // The mistakes are reported in this order: agreement, then name, then a missing ID, a
        // malformed ID, and gender; each fill fixes only the mistake before.
        fill("", "", false);
        assertEquals("请仔细阅读底部说明并勾选", submitForToast());
        // A name of only a space counts as empty.
        fill(" ", "", true);
        assertEquals("请输入您的姓名", submitForToast());
        fill("张三", "", true);
        assertEquals("请输入您的身份证号", submitForToast());
        fill("张三", "1234567890", true);
        assertEquals("请输入正确的身份证号", submitForToast());
        fill("张三", FEMALE_ID, true);
        assertEquals("性别不匹配", submitForToast());
        // A 15-digit number tells the gender by its last digit.
        fill("张三", "110105900307124", true);
        // Its last digit is 4, which is even, so it reads as female and the man gets the mismatch
        // again; none of these submits leaves INPUT.
        assertEquals("性别不匹配", submitForToast());
        assertEquals(Stage.INPUT, viewModel.getStage().getValue());

        // Valid input moves on to the face page and leaves a session id in the view model.
        submitToFacePage("张三", MALE_ID);
        assertFalse(viewModel.getAuthSessionId().isEmpty());
    }

    @Test
    public void pendingSessionAsksToQueryVerifyAgainOrCancel() {
        openFromStart("10001", "man");
        Intent face = submitToFacePage("张三", MALE_ID);
        // The user leaves the face page without finishing it: the result is pending and asked for.
        TencentFaceWebActivity page = Robolectric.buildActivity(TencentFaceWebActivity.class, face).setup().get();
        // Finishing the page with no result set returns a cancel with no data, which the screen
        // treats as pending.
        page.finish();
        returnFrom(face, page);
        // On return the screen asks the server about the session and shows the not-yet-done
        // message.
        await(() -> shows(activity, "尚未完成人脸核验，完成后可查询认证结果"));
        assertTrue(shows(activity, "认证结果待确认"));
        assertEquals(Stage.PENDING, viewModel.getStage().getValue());
        String session = viewModel.getAuthSessionId();

        // In PENDING the submit button opens a dialog: negative keeps waiting, positive queries,
        // and neutral starts over, as verifyAgainDropsThePendingSession shows.
        view(R.id.submit_btn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Stage.PENDING, viewModel.getStage().getValue());

        // Query: the face check is done meanwhile, so the query ends in success.
        FaceVerifyHost.check(shadowOf(findView(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        view(R.id.submit_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        await(() -> viewModel.getStage().getValue() == Stage.SUCCESS);
        // The query reuses the session rather than making a new one.
        assertEquals(session, viewModel.getAuthSessionId());
    }

    @Test
    public void verifyAgainDropsThePendingSession() {
        openFromStart("10001", "man");
        // Restoring a session id puts the screen into the pending state without a face page round
        // trip, so submit opens the same dialog.
        viewModel.restoreAuthSession("RN-earlier");
        view(R.id.submit_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Stage.INPUT, viewModel.getStage().getValue());
        // Starting over clears the session id and unlocks the inputs.
        assertEquals("", viewModel.getAuthSessionId());
        assertTrue(view(R.id.real_name_et).isEnabled());
    }

    @Test
    public void pendingSessionSurvivesTheScreenBeingRebuilt() {
        openFromStart("10001", "man");
        submitToFacePage("张三", MALE_ID);
        String session = viewModel.getAuthSessionId();
        Bundle saved = new Bundle();
        // Saves state as Android does before a rebuild, then sets up a new activity from that
        // bundle, so the session id can only come back through the saved state.
        controller.saveInstanceState(saved);
        VerifiedActivity rebuilt = Robolectric.buildActivity(VerifiedActivity.class).setup(saved).get();
        TencentVerifiedFragment restored = (TencentVerifiedFragment) rebuilt.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(session, restored.getViewModel().getAuthSessionId());
        // Back on screen, the pending session is asked for: the server says the face check is not done.
        await(() -> shows(rebuilt, "尚未完成人脸核验，完成后可查询认证结果"));
        assertEquals(Stage.PENDING, restored.getViewModel().getStage().getValue());
    }

    @Test
    public void facePageRoundTripAndOpenInBrowserRestartsWithSameInput() {
        openFromStart("10001", "man");
        Intent face = submitToFacePage("张三", MALE_ID);
        String firstSession = viewModel.getAuthSessionId();
        TencentFaceWebActivity page = Robolectric.buildActivity(TencentFaceWebActivity.class, face).setup().get();
        // The open-in-browser button ends the page with a result that asks for the browser.
        click(page, "在浏览器中打开");
        returnFrom(face, page);

        // The screen answers with a new session, stored on the server with the same name and ID
        // number, and opens the face page again with openInBrowser set.
        await(() -> viewModel.getStage().getValue() == Stage.WEB);
        assertNotEquals(firstSession, viewModel.getAuthSessionId());
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertTrue(again.getBooleanExtra("openInBrowser", false));
        JsonObject session = StubServer.state().getAsJsonObject("realNameSessions").getAsJsonObject(viewModel.getAuthSessionId());
        assertEquals("张三", session.get("realName").getAsString());
        assertEquals(MALE_ID, session.get("idCardNumber").getAsString());
        // In the browser the page hands over at once, and the result is asked for on return.
        TencentFaceWebActivity browserPage = Robolectric.buildActivity(TencentFaceWebActivity.class, again).setup().get();
        // Started with openInBrowser, the page hands the face URL straight to a VIEW intent
        // instead of showing it.
        Intent browser = shadowOf(browserPage).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith(FaceVerifyHost.PAGE));

        // With the agreement no longer ticked, the page's request is not followed.
        Intent third = again;
        ((CheckBox) view(R.id.agreement_cb)).setChecked(false);
        ShadowToast.reset();
        // The result is sent by hand with the session id and openInBrowser set, as the page would
        // send it.
        shadowOf(activity).receiveResult(third, Activity.RESULT_CANCELED,
                new Intent().putExtra("openInBrowser", true).putExtra("authSessionId", viewModel.getAuthSessionId()));
        ShadowLooper.idleMainLooper();
        assertEquals("请重新填写身份信息后认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stagesShowOnScreen() {
        openFromStart("10001", "man");
        TextView button = view(R.id.submit_btn);
        // In INPUT the button is enabled with its start label, and the profile image shows instead
        // of the face image.
        assertEquals("去认证", button.getText().toString());
        assertTrue(button.isEnabled());
        assertTrue(view(R.id.profile_iv).getVisibility() == View.VISIBLE);
        assertTrue(view(R.id.face_iv).getVisibility() == View.GONE);

        fill("张三", MALE_ID, true);
        // While the session is fetched the button shows a loading label and is disabled along with
        // the inputs, and the face image replaces the profile image.
        button.performClick();
        assertEquals("正在获取认证信息…", button.getText().toString());
        assertFalse(button.isEnabled());
        assertFalse(view(R.id.real_name_et).isEnabled());
        assertTrue(view(R.id.face_iv).getVisibility() == View.VISIBLE);
        assertTrue(view(R.id.profile_iv).getVisibility() == View.GONE);

        // At WEB the start label returns, but the button stays disabled until the face page
        // returns.
        await(() -> viewModel.getStage().getValue() == Stage.WEB);
        Intent face = shadowOf(activity).getNextStartedActivity();
        assertEquals("去认证", button.getText().toString());
        assertFalse(button.isEnabled());

        // A cancel with no data is enough to reach PENDING, which enables the button under the
        // query label.
        shadowOf(activity).receiveResult(face, Activity.RESULT_CANCELED, null);
        assertEquals("查询认证结果", button.getText().toString());
        assertTrue(button.isEnabled());
        // Querying disables the button under a querying label; the face check was never done, so
        // the query ends in PENDING again.
        viewModel.queryVerifyResult();
        assertEquals("正在查询认证结果…", button.getText().toString());
        assertFalse(button.isEnabled());
        await(() -> viewModel.getStage().getValue() == Stage.PENDING);
    }

    @Test
    public void passedFaceCheckEndsInSuccess() {
        openFromStart("10001", "man");
        // Registered after the screen opens, so only events from the verification itself are
        // recorded.
        EventBus.getDefault().register(this);
        Intent face = submitToFacePage("张三", MALE_ID);
        TencentFaceWebActivity page = runFacePage(face);
        // A passed check ends the page with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        returnFrom(face, page);
        // Success finishes the verified screen.
        await(activity::isFinishing);

        assertTrue(SPUtils.getInstance().getBoolean("sp_is_real_name"));
        // Exactly two events are posted, in this order: code 62 carrying the user id, then code
        // 19, which is also left as the sticky event.
        assertEquals(2, events.size());
        assertEquals(62, events.get(0).getCode());
        assertEquals("10001", events.get(0).getData());
        assertEquals(19, events.get(1).getCode());
        assertEquals(19, EventBus.getDefault().getStickyEvent(MessageEvent.class).getCode());
        assertEquals("认证成功！", ShadowToast.getTextOfLatestToast());
        // The server state now marks its first user as passed.
        assertTrue(StubServer.state().getAsJsonArray("users").get(0).getAsJsonObject().get("realNameAuthPassed").getAsBoolean());
    }

    @Test
    public void maleFailurePopup() {
        openFromStart("10001", "man");
        Intent face = submitToFacePage("张三", MALE_ID_BAD_CHECK);
        TencentFaceWebActivity page = runFacePage(face);
        // A failed check ends the page with the server's reason in the verifyError extra.
        assertEquals("人脸与身份证信息核验不一致", shadowOf(page).getResultIntent().getStringExtra("verifyError"));
        returnFrom(face, page);
        // The failure popup shows that reason, and the screen goes back to INPUT with the session
        // dropped.
        assertTrue(shows(activity, "认证失败"));
        assertTrue(shows(activity, "人脸与身份证信息核验不一致"));
        assertEquals(Stage.INPUT, viewModel.getStage().getValue());
        assertEquals("", viewModel.getAuthSessionId());
        // For this man user the popup closes through its acknowledge button.
        click(activity, "好的");
        assertFalse(shows(activity, "认证失败"));
    }

    @Test
    public void otherUsersFailurePopupLeadsToFeedbackOrCustomerService() {
        openFromStart("10003", "women");
        Intent face = submitToFacePage("李四", FEMALE_ID_BAD_CHECK);
        returnFrom(face, runFacePage(face));
        assertTrue(shows(activity, "认证失败"));
        // For user 10003 the popup also offers feedback, which opens the feedback page with the
        // user id and closes the popup.
        assertTrue(shows(activity, "我知道了"));
        click(activity, "反馈通道");
        assertWebPage(activity, "https://kefu.stand-in/feedback?userId=10003", "客服");
        assertFalse(shows(activity, "认证失败"));

        // Without a feedback address the button is customer service.
        StubServer.state().getAsJsonObject("customServer").addProperty("customerFeedbackUrl", "");
        // The whole path from the splash runs again, so the screen reloads the customer-service
        // data that now has an empty feedback address.
        openFromStart("10003", "women");
        face = submitToFacePage("李四", FEMALE_ID_BAD_CHECK);
        returnFrom(face, runFacePage(face));
        click(activity, "咨询客服");
        assertWebPage(activity, "https://kefu.stand-in/chat", "客服");
    }

    @Test
    public void serverMessageShowsInTipPopup() {
        // Giving another stored user this ID number makes the server refuse it; its message comes
        // in the tip popup and the stage stays INPUT.
        StubServer.state().getAsJsonArray("users").get(2).getAsJsonObject().addProperty("idCardNumber", MALE_ID);
        openFromStart("10001", "man");
        fill("张三", MALE_ID, true);
        view(R.id.submit_btn).performClick();
        await(() -> shows(activity, "该身份证号已被其他账号认证"));
        assertTrue(shows(activity, "温馨提示"));
        assertEquals(Stage.INPUT, viewModel.getStage().getValue());
    }

    @Test
    public void customerServiceFeedbackLinksUseServerUrls() {
        openFromStart("10003", "women");
        // Opening the screen stores the customer-service id in the store named by the user id.
        assertEquals("kf_10003", SPUtils.getInstance("10003").getString("sp_custom_server_sid"));
        clickSpan(view(R.id.kefu_tv));
        assertWebPage(activity, "https://kefu.stand-in/chat", "客服");
        assertEquals(View.VISIBLE, view(R.id.feedback_tv).getVisibility());
        clickSpan(view(R.id.feedback_tv));
        assertWebPage(activity, "https://kefu.stand-in/feedback?userId=10003", "客服");

        // Reopening for another user rebuilds the screen from that user's customer-service data.
        openFromStart("10001", "man");
        assertEquals(View.GONE, view(R.id.feedback_tv).getVisibility());
    }
}

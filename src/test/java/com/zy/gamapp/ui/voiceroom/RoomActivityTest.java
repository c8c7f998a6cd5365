/*
 * Robolectric tests that drive RoomActivity through RoomTestSupport, RoomSignalling and
 * StubServer. Each test logs in as GUEST in setUp, enters a room with RoomTestSupport.enter, and
 * then clicks views, sends signalling events or edits server state. It then polls with await until
 * the screen, a toast or StubServer's JSON state shows the expected change. The helpers idle the
 * main looper after each action so that posted work has run before a test asserts. tearDown closes
 * every room, and tests that act as the owner call RoomTestSupport.start(OWNER) again on top of
 * setUp.
 */
package com.zy.gamapp.ui.voiceroom;

import static com.zy.gamapp.ServerTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.zentetec.trtc.talk.room.R;
import com.zy.gamapp.feature.api.ChatApi;
import com.zy.gamapp.feature.chat.ChatActivity;
import com.zy.gamapp.stub.room.RoomSignalling;
import com.zy.gamapp.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import com.zy.gamapp.widgets.BannerView;

import floatwindow.FloatWindowManager;

@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {
    /**
     * User ids as RoomSignalling and StubServer know them. GUEST is the logged-in user in most
     * tests, and OWNER is the user whom follows, kicks and seat locks come from.
     */
    private static final String GUEST = "10003";
    private static final String OWNER = "10001";
    /**
     * ROOM lays out eight seats and KTV_ROOM five (laysOutByBusinessTypeAndAsksForSeats), and in
     * KTV_ROOM a seat is only requested until "10006" accepts.
     */
    private static final String ROOM = "30001";
    private static final String KTV_ROOM = "30002";

    /**
     * Logs in as GUEST before each test. Owner tests call start again, so the later login is the
     * one in force.
     */
    @Before
    public void setUp() {
        RoomTestSupport.start(GUEST);
    }

    /**
     * Closes every room the test opened. Some tests also call it midway to get back to an empty
     * screen before entering again.
     */
    @After
    public void tearDown() {
        RoomTestSupport.closeAll();
    }

    /**
     * Reads the text of the TextView with that id. A missing id gives a NullPointerException, and
     * a view that is not a TextView gives a ClassCastException.
     */
    private static String text(ActivityController<RoomActivity> c, int id) {
        return ((TextView) c.get().findViewById(id)).getText().toString();
    }

    /**
     * performClick runs the listener at once, but whatever the listener posts to the main looper
     * only runs on idleMainLooper. Without that call, the assertion after a click would miss that
     * work.
     */
    private static void click(ActivityController<RoomActivity> c, int id) {
        c.get().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }


    /**
     * Idles first so a dialog shown by posted work already exists. The cast assumes the newest
     * dialog is an androidx AlertDialog.
     */
    private static AlertDialog latestDialog() {
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Picks the row whose toString equals the label exactly and clicks it with its position as
     * both position and id. The row view is the i-th laid-out child, which lines up with the
     * position while the list shows its first row at the top.
     */
    private static void chooseItem(AlertDialog dialog, String label) {
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(list.getChildAt(i), i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // A missing label fails the test with the label in the message, instead of clicking
        // nothing.
        throw new AssertionError("no item " + label);
    }

    /**
     * AlertDialog puts its setMessage text in the view android.R.id.message, so this reads the
     * dialog's body.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree
     * holds none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int seatCount(ActivityController<RoomActivity> c) {
        return countSeats(c.get().findViewById(R.id.talkChatSeatPanel));
    }

    /**
     * A TextView counts as one seat when its text contains "号麦" or any digit, and any other view
     * adds up the counts of its children. Panel TextViews "1号麦", "小李" and "8" count 2.
     */
    private static int countSeats(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString().matches(".*号麦.*|.*\\d+.*") ? 1 : 0;
        int n = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += countSeats(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    /**
     * Finds the entry in StubServer's "parties" array with a matching roomId. If none matches, it
     * throws an AssertionError carrying the room id.
     */
    private static JsonObject party(String roomId) {
        for (JsonElement e : StubServer.state().getAsJsonArray("parties")) {
            if (e.getAsJsonObject().get("roomId").getAsString().equals(roomId)) return e.getAsJsonObject();
        }
        throw new AssertionError(roomId);
    }

    /**
     * True when any seatReports entry carries this action. It does not tell how many times the
     * action was reported.
     */
    private static boolean reported(String action) {
        for (JsonElement e : StubServer.state().getAsJsonArray("seatReports")) {
            if (action.equals(e.getAsJsonObject().get("action").getAsString())) return true;
        }
        return false;
    }

    /**
     * The seat button reading "下麦" is what the tests take as proof that the guest sits.
     */
    private static ActivityController<RoomActivity> enterAndSit() {
        ActivityController<RoomActivity> room = RoomTestSupport.enter(ROOM, GUEST);
        click(room, R.id.takeSeat);
        await(() -> "下麦".equals(text(room, R.id.takeSeat)));
        return room;
    }

    /**
     * Sends event from userId to ROOM with param under "extra_common_params". It idles afterwards
     * so the activity has handled the event before the caller asserts.
     */
    private static void send(String userId, String event, String param) {
        Bundle extras = new Bundle();
        extras.putString("extra_common_params", param);
        RoomSignalling.send(ROOM, userId, event, extras);
        ShadowLooper.idleMainLooper();
    }

    /** Job 1 and 3: a logged-in user enters from the app, takes a seat and opens the mic. */
    @Test
    public void entersTakesSeatAndOpensMic() {
        ActivityController<RoomActivity> room = RoomTestSupport.enter(ROOM, GUEST);
        await(() -> "老王的派对".equals(text(room, R.id.roomOwnerName)));
        await(() -> "1人".equals(text(room, R.id.audienceCountText)));

        // Runs the main looper's clock 3 seconds ahead so delayed tasks queued by entering have
        // run before the mic is clicked. Each mic click in this test follows such a wait.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        click(room, R.id.openMric);
        assertEquals("请先上麦", ShadowToast.getTextOfLatestToast());

        click(room, R.id.takeSeat);
        await(() -> "下麦".equals(text(room, R.id.takeSeat)));
        // Seat 0 of ROOM was empty, so taking a seat puts GUEST first in seat_users.
        assertEquals(GUEST, RoomSignalling.roomInfo(ROOM).getBundle("seats").getStringArray("seat_users")[0]);
        // The seat report "on_myself" has to reach the server before the toast and the mic button
        // are checked.
        await(() -> reported("on_myself"));
        assertEquals("上麦成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, room.get().findViewById(R.id.openMric).getVisibility());

        // The mic opens only after RECORD_AUDIO is granted. The two clicks then toggle the label
        // from 闭麦 back to 开麦.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        click(room, R.id.openMric);
        assertEquals("闭麦", text(room, R.id.openMric));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        click(room, R.id.openMric);
        assertEquals("开麦", text(room, R.id.openMric));
    }

    /** Job 1's checks: no party id, or a party the server does not have, closes the screen. */
    @Test
    public void missingPartySaysRoomDoesNotExist() {
        // With no KEY_PARTY_ID the activity toasts and finishes during setup. An unknown id (99)
        // needs a server answer first, hence the await.
        ActivityController<RoomActivity> none = Robolectric.buildActivity(RoomActivity.class, new Intent()).setup();
        assertEquals("房间不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(none.get().isFinishing());

        Intent unknown = new Intent().putExtra("KEY_PARTY_ID", 99L);
        ActivityController<RoomActivity> gone = Robolectric.buildActivity(RoomActivity.class, unknown).setup();
        await(() -> gone.get().isFinishing());
        assertEquals("房间不存在", ShadowToast.getTextOfLatestToast());
    }

    /** Job 2 and job 3's requests: a ktv room has five seats and seats are asked for. */
    @Test
    public void laysOutByBusinessTypeAndAsksForSeats() {
        ActivityController<RoomActivity> ordinary = RoomTestSupport.enter(ROOM, GUEST);
        await(() -> seatCount(ordinary) == 8);
        // The PaiPai relation rank is only for PaiPai rooms.
        assertEquals(View.GONE, ordinary.get().findViewById(R.id.relationShipItem).getVisibility());
        RoomTestSupport.closeAll();

        ActivityController<RoomActivity> ktv = RoomTestSupport.enter(KTV_ROOM, GUEST);
        await(() -> seatCount(ktv) == 5);
        // In the ktv room the click only files a request: it shows a toast, puts GUEST first in
        // the request list, and leaves the label at 上麦.
        click(ktv, R.id.takeSeat);
        assertEquals("已申请上麦，请等待房主同意", ShadowToast.getTextOfLatestToast());
        assertEquals(GUEST, RoomSignalling.requests(KTV_ROOM).get(0));
        assertEquals("上麦", text(ktv, R.id.takeSeat));

        // The owner lets the user on: the seat is theirs.
        RoomSignalling.acceptRequest(KTV_ROOM, "10006", GUEST);
        await(() -> "下麦".equals(text(ktv, R.id.takeSeat)));
    }

    /** Job 3: a seat whose mic a manager closed cannot open it. */
    @Test
    public void lockedSeatCannotOpenMic() {
        ActivityController<RoomActivity> room = enterAndSit();
        // Seat 0 is the guest's seat. The lock from OWNER must be reported as "mute_manage" before
        // the mic click is refused.
        RoomSignalling.lockSeatAudio(ROOM, OWNER, 0, true);
        await(() -> reported("mute_manage"));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        click(room, R.id.openMric);
        assertEquals("你已被禁用麦克风", ShadowToast.getTextOfLatestToast());
    }

    /** Job 4: broadcasts sent through the stand-ins, each handled once, also after a room switch. */
    @Test
    public void handlesRoomBroadcastsOnce() {
        ActivityController<RoomActivity> room = enterAndSit();

        // The same room opened again: the screen enters it anew.
        room.newIntent(new Intent().putExtra("KEY_PARTY_ID", 30001L));
        await(() -> "上麦".equals(text(room, R.id.takeSeat)) && RoomSignalling.members(ROOM).stream().anyMatch(m -> m[0].equals(GUEST)));
        click(room, R.id.takeSeat);
        await(() -> "下麦".equals(text(room, R.id.takeSeat)));

        ShadowLooper.idleMainLooper();
        // Counting toasts before the kick proves the kick shows exactly one toast. If the
        // broadcast were handled twice after re-entering, the count would be toasts + 2.
        int toasts = ShadowToast.shownToastCount();
        RoomSignalling.kickOffSeat(ROOM, OWNER, GUEST);
        await(() -> "上麦".equals(text(room, R.id.takeSeat)));
        ShadowLooper.idleMainLooper();
        assertEquals("您已被踢下麦", ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(View.GONE, room.get().findViewById(R.id.openMric).getVisibility());
        await(() -> reported("off_manage"));

        // deepCopy keeps the new title and tip in the broadcast JSON only, leaving the object that
        // party(ROOM) returned unchanged.
        JsonObject info = party(ROOM).deepCopy();
        info.addProperty("partyTitle", "新名字");
        info.addProperty("partyTip", "新公告");
        Bundle extras = new Bundle();
        extras.putString("voicePartyInfo", info.toString());
        // Sent with a null sender. The update changes the title in roomOwnerName and shows the new
        // tip as a dialog message.
        RoomSignalling.send(ROOM, null, "BROADCAST_ROOM_INFO_UPDATE", extras);
        await(() -> "新名字".equals(text(room, R.id.roomOwnerName)));
        assertEquals("新公告", message(latestDialog()));

        // An expired-signature event for GUEST shows a toast and finishes the screen.
        send(GUEST, "BROADCAST_USER_SIG_EXPIRED", null);
        assertEquals("用户身份已过期，请重新进入房间", ShadowToast.getTextOfLatestToast());
        assertTrue(room.get().isFinishing());
    }

    @Test
    public void kickedOutOfTheRoomCloses() {
        ActivityController<RoomActivity> room = RoomTestSupport.enter(ROOM, GUEST);
        // The kick carries type 1 and reason "GhostMickickedOut". The screen finishes with the
        // toast "设备异常", and GUEST drops out of the members.
        RoomSignalling.kickOut(ROOM, OWNER, GUEST, 1, "GhostMickickedOut");
        await(() -> room.get().isFinishing());
        assertEquals("设备异常", ShadowToast.getTextOfLatestToast());
        assertFalse(RoomSignalling.members(ROOM).stream().anyMatch(m -> m[0].equals(GUEST)));
    }

    /** Job 5: follow the owner (and lose it by an unlike), share, the online list. */
    @Test
    public void followsSharesAndListsMembers() {
        ActivityController<RoomActivity> room = RoomTestSupport.enter(ROOM, GUEST);
        assertEquals(View.VISIBLE, room.get().findViewById(R.id.likeBtn).getVisibility());
        // The first follow shows "关注成功", hides likeBtn, and leaves OWNER first in GUEST's follows
        // on the server.
        click(room, R.id.likeBtn);
        await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, room.get().findViewById(R.id.likeBtn).getVisibility());
        assertEquals(OWNER, StubServer.state().getAsJsonObject("follows").getAsJsonArray(GUEST).get(0).getAsString());

        // The unlike broadcast for OWNER shows likeBtn again. Clicking it then answers "已关注"
        // instead of "关注成功".
        send(GUEST, "BROADCAST_UNLIKE_USER", OWNER);
        assertEquals(View.VISIBLE, room.get().findViewById(R.id.likeBtn).getVisibility());
        click(room, R.id.likeBtn);
        await(() -> "已关注".equals(ShadowToast.getTextOfLatestToast()));

        click(room, R.id.ivShare);
        // Share goes out as a chooser wrapping an Intent whose EXTRA_TEXT contains the party
        // title.
        Intent share = shadowOf(room.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains("老王的派对"));

        click(room, R.id.audienceCountText);
        // GUEST is alone in ROOM here, so the online list has one row.
        assertEquals(1, latestDialog().getListView().getAdapter().getCount());
    }

    /** Job 5: the owner edits the announcement; it is saved and shown. */
    @Test
    public void ownerEditsAnnouncement() {
        RoomTestSupport.start(OWNER);
        ActivityController<RoomActivity> room = RoomTestSupport.enter(ROOM, OWNER);
        // Entering as the owner puts OWNER on seat 0 with no takeSeat click.
        await(() -> OWNER.equals(RoomSignalling.roomInfo(ROOM).getBundle("seats").getStringArray("seat_users")[0]));
        assertEquals(View.GONE, room.get().findViewById(R.id.likeBtn).getVisibility());

        click(room, R.id.announcementInfo);
        AlertDialog editor = null;
        EditText input = null;
        // The announcement editor is taken to be a showing dialog containing an EditText. If
        // several match, the last one in getShownDialogs order wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            EditText found = editText(d.getWindow().getDecorView());
            if (d.isShowing() && found != null) {
                editor = (AlertDialog) d;
                input = found;
            }
        }
        assertNotNull(editor);
        input.setText("今晚九点开唱");
        // Confirming saves the text as partyTip on the server, and the announcement dialog then
        // shows it as its message.
        editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "今晚九点开唱".equals(party(ROOM).get("partyTip").getAsString()));
        await(() -> "今晚九点开唱".equals(message(latestDialog())));
    }

    /** Job 6: leaving keeps the room in a float window or leaves it; the owner ends the party. */
    @Test
    public void leavesAndEndsTheParty() {
        ActivityController<RoomActivity> room = RoomTestSupport.enter(ROOM, GUEST);
        // The guest's back press opens a list dialog. 收起房间 finishes the activity but keeps the
        // float window and the membership, which survives even closeAll.
        room.get().getOnBackPressedDispatcher().onBackPressed();
        chooseItem(latestDialog(), "收起房间");
        assertTrue(room.get().isFinishing());
        assertTrue(FloatWindowManager.isShowing());
        RoomTestSupport.closeAll();
        assertTrue(RoomSignalling.members(ROOM).stream().anyMatch(m -> m[0].equals(GUEST)));

        ActivityController<RoomActivity> again = RoomTestSupport.enter(ROOM, GUEST);
        // Entering again hides the float window. 退出房间 then removes GUEST from the members.
        assertFalse(FloatWindowManager.isShowing());
        again.get().getOnBackPressedDispatcher().onBackPressed();
        chooseItem(latestDialog(), "退出房间");
        assertTrue(again.get().isFinishing());
        RoomTestSupport.closeAll();
        assertFalse(RoomSignalling.members(ROOM).stream().anyMatch(m -> m[0].equals(GUEST)));

        // The owner with a guest on a seat ends the party: the guest is put out of the room.
        RoomTestSupport.start(OWNER);
        ActivityController<RoomActivity> own = RoomTestSupport.enter(ROOM, OWNER);
        // GUEST joins through RoomSignalling with a listener that records event names, so the test
        // sees what a guest client would receive.
        java.util.List<String> guestEvents = new java.util.ArrayList<>();
        RoomSignalling.join(ROOM, GUEST, (event, extras) -> guestEvents.add(event));
        RoomSignalling.takeSeat(ROOM, GUEST, 1);
        ShadowLooper.idleMainLooper();
        own.get().getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        // For the owner, back press opens a PopupMenu, and item 0 ends the party. The toast shows,
        // live turns false, roomInfo becomes null, and the seated guest gets the kicked-out
        // broadcast.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        await(() -> own.get().isFinishing());
        assertEquals("派对已结束", ShadowToast.getTextOfLatestToast());
        assertFalse(party(ROOM).get("live").getAsBoolean());
        assertEquals(null, RoomSignalling.roomInfo(ROOM));
        ShadowLooper.idleMainLooper();
        assertTrue(guestEvents.contains("BROADCAST_ROOM_KICKED_OUT_ROOM"));
    }

    /** A chat message from the member, as the IM cloud delivers it to the logged-in user. */
    private static void chatFrom(String userId) {
        // Inserts a custom message of type "dynamic_text" into local C2C storage, with userId both
        // as the conversation and as the sender.
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        im.insertC2CMessageToLocalStorage(im.createCustomMessage("{\"text\":\"在吗\"}".getBytes(StandardCharsets.UTF_8), "dynamic_text", null), userId, userId, null);
    }

    /** Issue 19 (2): the owner writes to the user in the room: the user's message badge lights, and goes once the chat is read. */
    @Test
    public void chatMessageLightsTheBadgeUntilRead() {
        ActivityController<RoomActivity> room = RoomTestSupport.enter(ROOM, GUEST);
        // The badge starts GONE and turns VISIBLE when the message arrives. It goes GONE again
        // once ChatActivity has been built from the Intent that openChat started.
        View badge = room.get().findViewById(R.id.tvUnread);
        assertEquals(View.GONE, badge.getVisibility());
        chatFrom(OWNER);
        await(() -> badge.getVisibility() == View.VISIBLE);
        ChatApi.Companion.openChat(room.get(), OWNER, "老王");
        Robolectric.buildActivity(ChatActivity.class, shadowOf(room.get()).getNextStartedActivity()).setup();
        await(() -> badge.getVisibility() == View.GONE);
    }

    /** Issue 19 (3): after the user left one room for another, a message lights the badge of the room on screen only. */
    @Test
    public void onlyTheRoomOnScreenHearsTheUnreadCount() {
        ActivityController<RoomActivity> left = RoomTestSupport.enter(ROOM, GUEST);
        View leftBadge = left.get().findViewById(R.id.tvUnread);
        // The first room's activity is destroyed before 30003 is entered. Its badge must stay GONE
        // while only the room on screen lights up.
        left.pause().stop().destroy();
        ActivityController<RoomActivity> room = RoomTestSupport.enter("30003", GUEST);
        chatFrom(OWNER);
        await(() -> room.get().findViewById(R.id.tvUnread).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, leftBadge.getVisibility());
        // Marks OWNER's conversation read so the inserted message is no longer unread.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(OWNER, null);
    }

    /** Issue 18: the leave dialog's 关注房主 follows the owner on the server, and the dialog then offers it no more. */
    @Test
    public void leaveDialogFollowsOwner() {
        ActivityController<RoomActivity> room = RoomTestSupport.enter(ROOM, GUEST);
        room.get().getOnBackPressedDispatcher().onBackPressed();
        // 关注房主 follows OWNER on the server and hides likeBtn. The next leave dialog must not list
        // that item.
        chooseItem(latestDialog(), "关注房主");
        await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(OWNER, StubServer.state().getAsJsonObject("follows").getAsJsonArray(GUEST).get(0).getAsString());
        assertEquals(View.GONE, room.get().findViewById(R.id.likeBtn).getVisibility());
        room.get().getOnBackPressedDispatcher().onBackPressed();
        android.widget.ListAdapter items = latestDialog().getListView().getAdapter();
        // Compares the adapter item itself with the label, not its toString.
        for (int i = 0; i < items.getCount(); i++) assertFalse("关注房主".equals(items.getItem(i)));
    }

    /** Issue 18: the leave dialog lists the parties entered last; the current one stays, another is switched to. */
    @Test
    public void leaveDialogSwitchesToARecentParty() {
        // Entering ROOM first and destroying it puts ROOM among the recent parties. The dialog
        // from 30003 fills up to 5 rows once the recent list has loaded.
        RoomTestSupport.enter(ROOM, GUEST).pause().stop().destroy();
        ActivityController<RoomActivity> room = RoomTestSupport.enter("30003", GUEST);
        room.get().getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = latestDialog();
        await(() -> dialog.getListView().getAdapter().getCount() == 5);
        // Choosing the party on screen (30003, 拍拍房) starts nothing. Choosing ROOM's party starts
        // an Intent, which the test hands to newIntent so the screen moves into ROOM.
        chooseItem(dialog, "最近的派对：拍拍房");
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        chooseItem(dialog, "最近的派对：老王的派对");
        room.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        await(() -> RoomSignalling.members(ROOM).stream().anyMatch(m -> m[0].equals(GUEST)));
        await(() -> "老王的派对".equals(text(room, R.id.roomOwnerName)));
    }

    /** Issue 18: the room shows no banner while the server has none for rooms, and the server's room banner once it has one. */
    @Test
    public void showsRoomBannersOnlyWhenServerHasThem() throws Exception {
        JsonArray banners = StubServer.state().getAsJsonObject("home").getAsJsonArray("banners");
        // Takes the last home banner out, the one this test expects in the room, and adds it back
        // at the end.
        JsonElement roomBanner = banners.remove(banners.size() - 1);
        ActivityController<RoomActivity> room = RoomTestSupport.enter(ROOM, GUEST);
        // Reflection reads ApiClient's static "client" field to reach OkHttp's Dispatcher. Waiting
        // until no call runs or is queued means the banner request has answered, so GONE is a
        // result rather than a request still pending.
        java.lang.reflect.Field client = com.zy.gamapp.network.ApiClient.class.getDeclaredField("client");
        client.setAccessible(true);
        okhttp3.Dispatcher requests = ((okhttp3.OkHttpClient) client.get(null)).dispatcher();
        await(() -> requests.runningCallsCount() == 0 && requests.queuedCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, room.get().findViewById(R.id.roomBanner).getVisibility());
        RoomTestSupport.closeAll();

        banners.add(roomBanner);
        // With the banner back, a fresh entry shows it as a single page.
        BannerView banner = RoomTestSupport.enter(ROOM, GUEST).get().findViewById(R.id.roomBanner);
        await(() -> banner.getVisibility() == View.VISIBLE && banner.getPager().getAdapter().getItemCount() == 1);
    }
}

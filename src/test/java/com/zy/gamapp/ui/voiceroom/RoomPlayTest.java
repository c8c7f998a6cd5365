/*
 * Robolectric tests of play in a voice room: gifts and their effect file, barrage, user cards,
 * owner menus, the 仙守, karaoke, PaiPai and game modes, and messages from another member. Most
 * tests enter as GUEST, open dialogs by clicking views and pick rows by prefix from the newest
 * AlertDialog. They then check StubServer's JSON state (giftsSent, wallets, follows, parties,
 * barrages) or RoomSignalling. Views inside the window are found by depth-first searches over the
 * decor view. Tests that need the gift effect to take space run under the PHONE qualifier.
 */
package com.zy.gamapp.ui.voiceroom;

import static com.zy.gamapp.ServerTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuigift.view.TUIPartyGiftPlayView;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView;
import com.zentetec.trtc.talk.room.R;
import com.zentetec.trtc.talk.room.ui.view.TalkPartyFunView;
import com.zy.gamapp.stub.room.RoomSignalling;
import com.zy.gamapp.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Issue 8: gifts, barrage, user card and room modes in a room entered from the app. */
@RunWith(RobolectricTestRunner.class)
public class RoomPlayTest {
    /**
     * The same user and room ids as RoomActivityTest, where the owner's and guest's nicknames show
     * as 老王 and 小李.
     */
    private static final String GUEST = "10003";
    private static final String OWNER = "10001";
    private static final String ROOM = "30001";
    /** A phone's screen: Robolectric's default one leaves the public screen no room below the seats. */
    private static final String PHONE = "w360dp-h760dp-xhdpi";

    @Before
    public void setUp() {
        RoomTestSupport.start(GUEST);
    }

    @After
    public void tearDown() {
        RoomTestSupport.closeAll();
    }

    /**
     * Idles after the click so work the listener posted to the main looper has run before the next
     * assertion.
     */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns null before any dialog was shown, which is why callers await a non-null dialog.
     */
    private static AlertDialog latestDialog() {
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first, stopping at the first TextView whose text starts with prefix.
     */
    private static boolean hasText(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), prefix)) return true;
            }
        }
        return false;
    }

    /**
     * The first row in adapter order whose text starts with prefix is clicked. A short prefix
     * therefore picks whichever matching row comes first, e.g. "小美" matches "小美…" rows only by
     * their start.
     */
    private static void chooseItem(AlertDialog dialog, String prefix) {
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().startsWith(prefix)) {
                list.performItemClick(list.getChildAt(i), i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no item " + prefix);
    }

    private static JsonArray giftsSent() {
        return StubServer.state().getAsJsonArray("giftsSent");
    }

    private static JsonObject wallets() {
        return StubServer.state().getAsJsonObject("wallets");
    }

    /** The owner and 小美 on seats 0 and 1, the user on seat 2. */
    private static ActivityController<RoomActivity> enterWithSeatedUsers() {
        ActivityController<RoomActivity> room = RoomTestSupport.enter(ROOM, GUEST);
        RoomSignalling.join(ROOM, OWNER, (event, extras) -> { });
        RoomSignalling.takeSeat(ROOM, OWNER, 0);
        RoomSignalling.join(ROOM, "10010", (event, extras) -> { });
        RoomSignalling.takeSeat(ROOM, "10010", 1);
        ShadowLooper.idleMainLooper();
        click(room.get().findViewById(R.id.takeSeat));
        await(() -> "下麦".equals(((TextView) room.get().findViewById(R.id.takeSeat)).getText().toString()));
        return room;
    }

    /**
     * First TUIPartyGiftPlayView in the window's tree, or null when none is attached.
     */
    private static TUIPartyGiftPlayView playView(ActivityController<RoomActivity> room) {
        return find(room.get().getWindow().getDecorView(), TUIPartyGiftPlayView.class);
    }

    /**
     * A parent is tested before its children, so the outermost match in depth-first order wins.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Job 1: a gift goes to the preselected anchor, its effect plays, a combo sends more and ends. */
    @Test
    @Config(qualifiers = PHONE)
    public void sendsGiftPlaysEffectAndCombos() {
        ActivityController<RoomActivity> room = enterWithSeatedUsers();
        click(room.get().findViewById(R.id.btnGift));
        // The panel names the preselected target and the balance. A 火箭 takes 100 from the wallet,
        // so 500 becomes 400 after one send and 300 after the combo.
        await(() -> latestDialog() != null && hasText(latestDialog().getWindow().getDecorView(), "送给：老王  余额：500"));

        chooseItem(latestDialog(), "火箭");
        await(() -> giftsSent().size() == 1);
        JsonObject sent = giftsSent().get(0).getAsJsonObject();
        assertEquals(OWNER, sent.get("toUserId").getAsString());
        assertEquals(400, wallets().get(GUEST).getAsInt());
        TUIPartyGiftPlayView play = playView(room);
        await(() -> play.getPlaying() != null);
        assertEquals("火箭", play.getPlaying().giftName);
        // The effect and the sender's 连击 take room above the public screen while the gift plays.
        ShadowLooper.idleMainLooper();
        assertTrue(play.getHeight() > 0 && play.getComboButton().isShown() && play.getComboButton().getHeight() > 0);

        click(play.getComboButton());
        await(() -> giftsSent().size() == 2);
        assertEquals(300, wallets().get(GUEST).getAsInt());
        // The combo's effect is downloaded on a worker thread: run the clock until it has played out.
        await(() -> {
            ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
            return play.getPlaying() == null;
        });
        assertNull(play.getComboButton());
        assertEquals(2, giftsSent().size());
        assertEquals(0, play.getHeight());
    }

    /** Job 1's effect file: downloaded into the cache dir and checked against its md5, reused on the next send; a wrong md5 plays nothing. */
    @Test
    public void giftEffectIsDownloadedCachedAndChecked() throws Exception {
        ActivityController<RoomActivity> room = enterWithSeatedUsers();
        click(room.get().findViewById(R.id.btnGift));
        await(() -> latestDialog() != null && hasText(latestDialog().getWindow().getDecorView(), "送给：老王"));
        chooseItem(latestDialog(), "火箭");
        TUIPartyGiftPlayView play = playView(room);
        await(() -> play.getPlaying() != null);
        // The first send leaves exactly one file under the cache dir's "gift_effect". Its MD5 is
        // written as 32 hex digits, and %032x keeps leading zeros.
        java.io.File[] cached = new java.io.File(room.get().getCacheDir(), "gift_effect").listFiles();
        assertEquals(1, cached.length);
        byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(java.nio.file.Files.readAllBytes(cached[0].toPath()));
        assertEquals("56bcdef7d5a6b2cf5d69944a725e1fe9", String.format("%032x", new java.math.BigInteger(1, digest)));
        // Setting lastModified to 1000 and finding it unchanged after the second send shows the
        // cached file was reused, not written again.
        assertTrue(cached[0].setLastModified(1000));
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertNull(play.getPlaying());

        click(room.get().findViewById(R.id.btnGift));
        await(() -> latestDialog() != null && latestDialog().isShowing() && hasText(latestDialog().getWindow().getDecorView(), "送给：老王"));
        chooseItem(latestDialog(), "火箭");
        await(() -> play.getPlaying() != null);
        assertEquals(1000, cached[0].lastModified());

        boolean[] handedOn = {false};
        // Downloads the playing effect with an md5 other than the one the cached file matched at
        // 616. The file gets deleted and the callback never sets handedOn.
        giftloader.GiftDownloader.getInstance().download(play.getPlaying().effectImgUrl, "00000000000000000000000000000000",
                model -> handedOn[0] = true, play.getPlaying());
        await(() -> !cached[0].exists());
        ShadowLooper.idleMainLooper();
        assertFalse(handedOn[0]);
    }

    /** Job 1's targets: a user picked earlier (from their card) stays picked, so the anchor is not preselected. */
    @Test
    public void keepsEarlierGiftTarget() {
        ActivityController<RoomActivity> room = enterWithSeatedUsers();
        click(room.get().findViewById(R.id.audienceCountText));
        // Three members are online, and the first row carries the guest's server nickname.
        await(() -> latestDialog() != null && latestDialog().getListView().getCount() == 3);
        // Members show under the nicknames the server holds, the user too.
        assertTrue(latestDialog().getListView().getAdapter().getItem(0).toString().startsWith("小李"));
        // Picking a member opens their card. The await waits until the newest dialog is that card
        // and no longer the online list.
        chooseItem(latestDialog(), "小美");
        await(() -> latestDialog() != null && latestDialog().isShowing() && !hasText(latestDialog().getWindow().getDecorView(), "在线用户"));
        chooseItem(latestDialog(), "送礼");
        await(() -> latestDialog() != null && hasText(latestDialog().getWindow().getDecorView(), "送给：小美  余额"));
        latestDialog().dismiss();

        // The gift button opened later still targets 小美, the member chosen from the card.
        click(room.get().findViewById(R.id.btnGift));
        await(() -> latestDialog() != null && latestDialog().isShowing() && hasText(latestDialog().getWindow().getDecorView(), "送给：小美  余额"));
    }

    /** Job 1's rules: a gift the wallet can't pay is refused and plays nothing. */
    @Test
    public void refusesGiftWithoutBalance() {
        ActivityController<RoomActivity> room = enterWithSeatedUsers();
        // Sets the guest's wallet to 50, below the 100 a 火箭 costs, so the send is refused without
        // touching giftsSent.
        wallets().addProperty(GUEST, 50);
        click(room.get().findViewById(R.id.btnGift));
        await(() -> latestDialog() != null && hasText(latestDialog().getWindow().getDecorView(), "送给：老王  余额：50"));
        chooseItem(latestDialog(), "火箭");
        await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, giftsSent().size());
        assertNull(playView(room).getPlaying());
        assertTrue(playView(room).getComboButton() == null);
    }

    private static TalkPartyFunView funView(ActivityController<RoomActivity> room) {
        return find(room.get().getWindow().getDecorView(), TalkPartyFunView.class);
    }

    /** Job 2: a barrage with an @ from the owner's card is sent and shows on the public screen. */
    @Test
    public void sendsBarrageWithMentionFromUserCard() {
        ActivityController<RoomActivity> room = RoomTestSupport.enter(ROOM, GUEST);
        // The owner's avatar opens the owner's card. @TA puts the mention in the barrage input,
        // and the appended text follows it.
        click(room.get().findViewById(R.id.roomOwnerAvatar));
        await(() -> latestDialog() != null && latestDialog().isShowing());
        chooseItem(latestDialog(), "@TA");

        TalkPartyFunView fun = funView(room);
        TUIBarrageSendView input = fun.getTuiBarrageButton().getSendView();
        assertEquals(View.VISIBLE, input.getVisibility());
        input.append("一起唱歌吧");
        click(fun.getTvSendView());
        await(() -> hasText(fun.getTuiBarrageDisplayView(), "@老王 一起唱歌吧"));
        // The server keeps the barrage with OWNER as atUserId.
        JsonObject kept = StubServer.state().getAsJsonArray("barrages").get(0).getAsJsonObject();
        assertEquals(OWNER, kept.get("atUserId").getAsString());
    }

    /** Job 2's failure path: the server's 10101 refusal is shown and the message stays off the screen. */
    @Test
    public void refusedBarrageShowsTheReason() {
        ActivityController<RoomActivity> room = RoomTestSupport.enter(ROOM, GUEST);
        TalkPartyFunView fun = funView(room);
        // setText replaces the input's content. The server refuses this text, its reason comes
        // back as the toast, and the text never reaches the display.
        fun.getTuiBarrageButton().getSendView().setText("加微信聊");
        click(fun.getTvSendView());
        await(() -> "消息含有违规内容，发送失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(hasText(fun.getTuiBarrageDisplayView(), "加微信聊"));
    }

    /** Job 3: from the anchor's card the user follows the anchor and sends them a gift. */
    @Test
    public void userCardFollowsAndGifts() {
        ActivityController<RoomActivity> room = enterWithSeatedUsers();
        click(room.get().findViewById(R.id.roomOwnerAvatar));
        await(() -> latestDialog() != null && latestDialog().isShowing());
        // 关注 on the card follows OWNER on the server and hides the room's likeBtn.
        chooseItem(latestDialog(), "关注");
        await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(OWNER, StubServer.state().getAsJsonObject("follows").getAsJsonArray(GUEST).get(0).getAsString());
        assertEquals(View.GONE, room.get().findViewById(R.id.likeBtn).getVisibility());

        click(room.get().findViewById(R.id.roomOwnerAvatar));
        // The reopened card is awaited with two rows before 送礼 is chosen. The 玫瑰 sent from it goes
        // to OWNER.
        await(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().getListView().getCount() == 2);
        chooseItem(latestDialog(), "送礼");
        await(() -> latestDialog() != null && hasText(latestDialog().getWindow().getDecorView(), "送给：老王  余额"));
        chooseItem(latestDialog(), "玫瑰");
        await(() -> giftsSent().size() == 1);
        assertEquals(OWNER, giftsSent().get(0).getAsJsonObject().get("toUserId").getAsString());
    }

    /** Job 3: the owner opens a member's card from the online list and invites them to a seat. */
    @Test
    public void ownerMenuInvitesToSeat() {
        RoomTestSupport.start(OWNER);
        ActivityController<RoomActivity> room = RoomTestSupport.enter(ROOM, OWNER);
        // "10010" joins so the owner's online list has two rows. Picking 小美 opens a card with four
        // rows, whose 管理 leads to 邀请上麦.
        RoomSignalling.join(ROOM, "10010", (event, extras) -> { });
        ShadowLooper.idleMainLooper();
        click(room.get().findViewById(R.id.audienceCountText));
        await(() -> latestDialog() != null && latestDialog().getListView().getCount() == 2);
        chooseItem(latestDialog(), "小美");
        await(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().getListView().getCount() == 4);
        chooseItem(latestDialog(), "管理");
        chooseItem(latestDialog(), "邀请上麦");
        await(() -> "已邀请上麦".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Job 4: the owner makes the room mythical from the more menu and back to normal. */
    @Test
    public void switchesToMythicalAndBack() {
        RoomTestSupport.start(OWNER);
        ActivityController<RoomActivity> room = RoomTestSupport.enter(ROOM, OWNER);
        await(() -> OWNER.equals(RoomSignalling.roomInfo(ROOM).getBundle("seats").getStringArray("seat_users")[0]));
        click(room.get().findViewById(R.id.ivMenuMore));
        // Choosing 开启仙守 needs a confirm. After it, partyPlayType is 1 and the monster view shows
        // 1000/1000.
        chooseItem(latestDialog(), "开启仙守");
        latestDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, StubServerParty.playType(ROOM));
        assertEquals(View.VISIBLE, room.get().findViewById(R.id.monsterContainer).getVisibility());
        assertEquals("1000/1000", ((TextView) room.get().findViewById(R.id.monsterView)).getText().toString());
        // Round broadcast with the room id as EXTRA, 1000 as EXTRA1 and 640 as EXTRA2. The monster
        // view then reads "640/1000", EXTRA2 over EXTRA1.
        android.os.Bundle round = new android.os.Bundle();
        round.putString(RoomSignalling.EXTRA, ROOM);
        round.putInt(RoomSignalling.EXTRA1, 1000);
        round.putInt(RoomSignalling.EXTRA2, 640);
        RoomSignalling.send(ROOM, null, "BROADCAST_XIANSHOU_ROUND_INFO", round);
        await(() -> "640/1000".equals(((TextView) room.get().findViewById(R.id.monsterView)).getText().toString()));
        // Each of the four 仙守 buttons shows a dialog, and three of them are told apart by their
        // title text.
        click(room.get().findViewById(R.id.ivMythicalDamageRank));
        assertTrue(latestDialog().isShowing());
        click(room.get().findViewById(R.id.ivMythicalRecord));
        assertTrue(latestDialog().isShowing() && hasText(latestDialog().getWindow().getDecorView(), "仙守记录"));
        click(room.get().findViewById(R.id.ivMythicalHall));
        assertTrue(latestDialog().isShowing() && hasText(latestDialog().getWindow().getDecorView(), "仙守大厅"));
        click(room.get().findViewById(R.id.btnXianShouStrategy));
        assertTrue(latestDialog().isShowing() && hasText(latestDialog().getWindow().getDecorView(), "仙守攻略"));
        latestDialog().dismiss();

        // Closing the monster also needs a confirm. It sets partyPlayType back to 0 and hides the
        // container.
        click(room.get().findViewById(R.id.tvCloseMonster));
        latestDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> StubServerParty.playType(ROOM) == 0);
        await(() -> room.get().findViewById(R.id.monsterContainer).getVisibility() == View.GONE);
    }

    /**
     * Reads partyPlayType for roomId from StubServer's parties, and throws an AssertionError
     * naming the room when none matches.
     */
    private static final class StubServerParty {
        static int playType(String roomId) {
            for (com.google.gson.JsonElement e : StubServer.state().getAsJsonArray("parties")) {
                JsonObject party = e.getAsJsonObject();
                if (party.get("roomId").getAsString().equals(roomId)) return party.get("partyPlayType").getAsInt();
            }
            throw new AssertionError(roomId);
        }
    }

    /** Job 4, karaoke: the owner opens audience song requests from the more menu; the room keeps it. */
    @Test
    public void karaokeOwnerSwitchesAudienceSongs() {
        // "10006" is the owner of 30002. 开启观众点歌 stores meta.audienceSongSwitch as "1", and the
        // poll returns false until the party has a meta object.
        RoomTestSupport.start("10006");
        ActivityController<RoomActivity> room = RoomTestSupport.enter("30002", "10006");
        click(room.get().findViewById(R.id.ivMenuMore));
        chooseItem(latestDialog(), "开启观众点歌");
        await(() -> {
            for (com.google.gson.JsonElement e : StubServer.state().getAsJsonArray("parties")) {
                JsonObject party = e.getAsJsonObject();
                if (party.get("roomId").getAsString().equals("30002") && party.has("meta")) {
                    return "1".equals(party.getAsJsonObject("meta").get("audienceSongSwitch").getAsString());
                }
            }
            return false;
        });
        // Switches the option back off without waiting for the server.
        click(room.get().findViewById(R.id.ivMenuMore));
        chooseItem(latestDialog(), "关闭观众点歌");
    }

    /** Job 4, PaiPai: the how-to-play page opens and the relation rank sheet shows. */
    @Test
    public void paiPaiOpensRulesAndRelationRank() {
        ActivityController<RoomActivity> room = RoomTestSupport.enter("30003", GUEST);
        // The PaiPai room 30003 shows its relation rank as "关系榜 3". The how-to-play button starts
        // an activity whose extras mention "paipai".
        await(() -> "关系榜 3".equals(((TextView) room.get().findViewById(R.id.relationShipItem)).getText().toString()));
        assertEquals(View.VISIBLE, room.get().findViewById(R.id.howToPlay).getVisibility());
        click(room.get().findViewById(R.id.howToPlay));
        android.content.Intent page = org.robolectric.Shadows.shadowOf(room.get()).getNextStartedActivity();
        assertTrue(String.valueOf(page.getExtras()).contains("paipai"));

        // Two taps still leave one rank sheet among the room fragment's child fragments, so a
        // second tap does not add another.
        click(room.get().findViewById(R.id.relationShipItem));
        click(room.get().findViewById(R.id.relationShipItem));
        assertEquals(1, RoomTestSupport.fragment(room).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.zy.gamapp.ui.voiceroom.paipai.PaiPaiRelationRankBottomSheetDialogFragment).count());
    }

    /** Job 4, PaiPai: a gift to a guest (no seat, index -1) reaches the server with the guest as target and plays. */
    @Test
    public void paiPaiGuestGetsGift() {
        ActivityController<RoomActivity> room = RoomTestSupport.enter("30003", GUEST);
        RoomSignalling.join("30003", "10010", (event, extras) -> { });
        ShadowLooper.idleMainLooper();
        // Opens the guest gift panel straight from the room fragment with "10010", the name 小美 and
        // an empty third argument.
        RoomTestSupport.fragment(room).showPaiPaiGuestGiftPanel$gamapp("10010", "小美", "");
        await(() -> latestDialog() != null && latestDialog().isShowing() && hasText(latestDialog().getWindow().getDecorView(), "送给：小美  余额"));
        chooseItem(latestDialog(), "火箭");
        await(() -> giftsSent().size() == 1);
        assertEquals("10010", giftsSent().get(0).getAsJsonObject().get("toUserId").getAsString());
        TUIPartyGiftPlayView play = playView(room);
        await(() -> play.getPlaying() != null);
        assertEquals("火箭", play.getPlaying().giftName);
    }

    /** Job 17: with the live feature on, a tap on the like count counts one more. */
    @Test
    public void karaokeLikeCounts() {
        // liveOpenState is a static flag. It is reset in finally so later tests run with it off
        // even when an assertion fails.
        live.LiveConfig.liveOpenState = true;
        try {
            ActivityController<RoomActivity> room = RoomTestSupport.enter("30002", GUEST);
            TextView likes = room.get().findViewById(R.id.likeNum);
            click(likes);
            click(likes);
            // Two taps read "2", so each tap adds one to a count that starts at zero in this room.
            assertEquals("2", likes.getText().toString());
        } finally {
            live.LiveConfig.liveOpenState = false;
        }
    }

    /** Job 4, party game: the room shows its game and state, and the state follows the room's updates. */
    @Test
    public void partyGameShowsAndUpdatesGameState() {
        ActivityController<RoomActivity> room = RoomTestSupport.enter("30004", GUEST);
        View screen = room.get().getWindow().getDecorView();
        // The game's name and state show together. After gameStatus is set to 1 and the party is
        // broadcast, 准备中 gives way to 游戏中.
        await(() -> hasText(screen, "桌球 · 准备中"));
        JsonObject party = null;
        for (com.google.gson.JsonElement e : StubServer.state().getAsJsonArray("parties")) {
            if (e.getAsJsonObject().get("roomId").getAsString().equals("30004")) party = e.getAsJsonObject();
        }
        party.getAsJsonObject("gameInfo").addProperty("gameStatus", 1);
        android.os.Bundle update = new android.os.Bundle();
        update.putString("voicePartyInfo", party.toString());
        RoomSignalling.send("30004", null, "BROADCAST_ROOM_INFO_UPDATE", update);
        await(() -> hasText(screen, "桌球 · 游戏中"));
        assertFalse(hasText(screen, "桌球 · 准备中"));
    }

    /**
     * Exact-text match, unlike hasText's prefix, so seat labels such as "小李" are not confused with
     * longer texts.
     */
    private static TextView seatLabel(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = seatLabel(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Job 3: the user's own card from their seat leads to the seat's options, which take them off the seat. */
    @Test
    public void ownSeatCardOpensSeatOptions() {
        ActivityController<RoomActivity> room = enterWithSeatedUsers();
        // GUEST's own seat label opens a card with the single row 麦位. That leads to the seat
        // options, where 下麦 frees the seat.
        click(seatLabel(room.get().findViewById(R.id.talkChatSeatPanel), "小李"));
        await(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().getListView().getCount() == 1);
        chooseItem(latestDialog(), "麦位");
        chooseItem(latestDialog(), "下麦");
        await(() -> "上麦".equals(((TextView) room.get().findViewById(R.id.takeSeat)).getText().toString()));
    }

    /** A request the other member's own app sends to the stand-in server. */
    private static void sendAs(String userId, int type, String partyJson) throws Exception {
        // Posts to the base URL from the "gamapp.api.base" system property with "api/" and the
        // type appended as is. The userId and token headers follow the "token-" + userId form. The
        // body wraps partyJson under "party", and any answer other than 200 fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("gamapp.api.base") + "api/" + type).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("userId", userId);
        c.setRequestProperty("token", "token-" + userId);
        c.getOutputStream().write(("{\"party\":" + partyJson + "}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Counts TextViews whose whole text equals text, at any depth. Two rows showing "谢谢老王" count
     * 2.
     */
    private static int lines(ViewGroup view, String text) {
        int n = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) n++;
            else if (child instanceof ViewGroup) n += lines((ViewGroup) child, text);
        }
        return n;
    }

    /** Issue 19 (1): the owner's gift plays and barrage shows at the user; the user's barrage reaches the owner, and shows once at the user. */
    @Test
    @Config(qualifiers = PHONE)
    public void giftAndBarrageReachTheOtherMember() throws Exception {
        ActivityController<RoomActivity> room = RoomTestSupport.enter(ROOM, GUEST);
        List<String> ownerSaw = new ArrayList<>();
        // Records each event the owner receives as "event:EXTRA2".
        RoomSignalling.join(ROOM, OWNER, (event, extras) -> ownerSaw.add(event + ":" + extras.getString(RoomSignalling.EXTRA2)));
        // OWNER sends a gift to GUEST and a barrage through the server. The gift plays at the
        // guest without a combo button, since the guest did not send it.
        sendAs(OWNER, 713, "{\"partyId\":30001,\"giftId\":102,\"count\":1,\"toUserIds\":\"" + GUEST + "\",\"isEnd\":false}");
        sendAs(OWNER, 714, "{\"partyId\":\"30001\",\"message\":\"欢迎小李\"}");
        TUIPartyGiftPlayView play = playView(room);
        TalkPartyFunView fun = funView(room);
        await(() -> play.getPlaying() != null && hasText(fun.getTuiBarrageDisplayView(), "欢迎小李"));
        assertEquals("火箭", play.getPlaying().giftName);
        assertNull(play.getComboButton());
        ShadowLooper.idleMainLooper();
        assertTrue(play.getHeight() > 0);

        fun.getTuiBarrageButton().getSendView().setText("谢谢老王");
        click(fun.getTvSendView());
        // The guest's own barrage reaches the owner as "BARRAGE:谢谢老王". After idling, it shows
        // exactly once at the guest, and the owner saw neither a gift event nor their own welcome.
        await(() -> ownerSaw.contains("BARRAGE:谢谢老王") && lines(fun.getTuiBarrageDisplayView(), "谢谢老王") > 0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, lines(fun.getTuiBarrageDisplayView(), "谢谢老王"));
        assertFalse(ownerSaw.stream().anyMatch(e -> e.startsWith("RECEVICE_GIFT") || e.contains("欢迎小李")));
    }

    /** Issue 18: the owner picks two seated users in the gift panel; each gets the gift. */
    @Test
    public void ownerPicksGiftTargetsFromSeats() {
        RoomTestSupport.start(OWNER);
        ActivityController<RoomActivity> room = RoomTestSupport.enter(ROOM, OWNER);
        RoomSignalling.join(ROOM, GUEST, (event, extras) -> { });
        RoomSignalling.takeSeat(ROOM, GUEST, 1);
        RoomSignalling.join(ROOM, "10010", (event, extras) -> { });
        RoomSignalling.takeSeat(ROOM, "10010", 2);
        ShadowLooper.idleMainLooper();
        click(room.get().findViewById(R.id.btnGift));
        // The owner's wallet shows 1000. Tapping two seat labels in the panel makes the target
        // "小李、小美", and one 玫瑰 to each leaves 1000 − 2 = 998.
        await(() -> latestDialog() != null && hasText(latestDialog().getWindow().getDecorView(), "礼物  余额：1000"));
        click(seatLabel(latestDialog().getWindow().getDecorView(), "小李"));
        click(seatLabel(latestDialog().getWindow().getDecorView(), "小美"));
        assertTrue(hasText(latestDialog().getWindow().getDecorView(), "送给：小李、小美"));
        chooseItem(latestDialog(), "玫瑰");
        await(() -> giftsSent().size() == 2);
        assertEquals(998, wallets().get(OWNER).getAsInt());
    }

    /** Issue 18: the owner names a host; 管理员 lists only managers; the host sees 管理, and 关注 again once no longer one. */
    @Test
    public void ownerNamesHostWhoSeesManage() {
        RoomTestSupport.start(OWNER);
        ActivityController<RoomActivity> room = RoomTestSupport.enter(ROOM, OWNER);
        RoomSignalling.join(ROOM, GUEST, (event, extras) -> { });
        RoomSignalling.join(ROOM, "10010", (event, extras) -> { });
        ShadowLooper.idleMainLooper();
        click(room.get().findViewById(R.id.ivMenuMore));
        // 主持人授权 followed by 小李 makes GUEST a manager. 管理员 then lists exactly that one user.
        chooseItem(latestDialog(), "主持人授权");
        chooseItem(latestDialog(), "小李");
        await(() -> "manager".equals(RoomSignalling.role(ROOM, GUEST)));
        click(room.get().findViewById(R.id.ivMenuMore));
        chooseItem(latestDialog(), "管理员");
        ListView managers = latestDialog().getListView();
        assertEquals(1, managers.getAdapter().getCount());
        assertEquals("小李", managers.getAdapter().getItem(0).toString());

        // Switches to the guest: it closes the rooms, removes the guest's earlier membership, and
        // sets the login id and a token of the form sendAs uses. The manager then sees 管理 on
        // likeBtn, and 关注 after setManager(false).
        RoomTestSupport.closeAll();
        RoomSignalling.leave(ROOM, GUEST);
        com.tencent.liteav.login.UserInfo.getInstance().setUserId(GUEST);
        com.tencent.liteav.login.UserInfo.getInstance().setToken("token-" + GUEST);
        ActivityController<RoomActivity> host = RoomTestSupport.enter(ROOM, GUEST);
        TextView likeBtn = host.get().findViewById(R.id.likeBtn);
        await(() -> "管理".equals(likeBtn.getText().toString()));
        RoomSignalling.setManager(ROOM, OWNER, GUEST, false);
        await(() -> "关注".equals(likeBtn.getText().toString()));
    }
}

/*
 * Robolectric tests that drive the moments tab's lists and check their rows, clicks and side
 * effects. Each test logs in through MomentsTestBase, opens the home screen and waits for rows to
 * load. Assertions read rendered rows from the RecyclerView, the "moment" object of
 * StubServer.state() for likes, blacklist and wallet, and the C2C message history for cards sent
 * to authors. Requests finish asynchronously, so every check of a server-side effect polls through
 * await.
 */
package com.zy.gamapp.feature.dynamic;

import static com.zy.gamapp.ServerTestSupport.await;
import static com.zy.gamapp.ServerTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.liteav.login.UserInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.zy.gamapp.R;
import com.zy.gamapp.feature.chat.ChatActivity;
import com.zy.gamapp.feature.dynamic.dynamic.DynamicFragment;
import com.zy.gamapp.feature.dynamic.dynamic.DynamicNotifyCenterActivity;
import com.zy.gamapp.feature.dynamic.dynamic.FindChildFragment;
import com.zy.gamapp.feature.dynamic.topic.TopicDetailsActivity;
import com.zy.gamapp.stub.server.StubServer;
import com.zy.gamlib.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The moment lists of the moments tab and what their rows do. */
@RunWith(RobolectricTestRunner.class)
public class MomentListTest extends MomentsTestBase {

    /**
     * Calls openMoments, which also fills the inherited activity and moments fields, then takes
     * the first sub-tab. It blocks until at least four moments are loaded, because the tests
     * address rows 0 to 3 directly.
     */
    private FindChildFragment discovery() {
        FindChildFragment list = (FindChildFragment) openMoments().fragments.get(0);
        awaitRows(list, 4);
        return list;
    }

    /**
     * Tests read likes, the blacklist and wallets from this object. The greeting test also writes
     * coins into it and expects the next paid request to see them.
     */
    private static JsonObject data() {
        return StubServer.state().getAsJsonObject("moment");
    }

    /**
     * This is a linear scan that returns false for an empty array. It treats every element as a
     * string and compares it with equals.
     */
    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }

    /** The custom messages of the conversation with the user, by description. */
    private static List<String> conversation(String userId) {
        // The results are filled in by the callback, so the caller reads them only after the await
        // below.
        List<String> found = new ArrayList<>();
        // This is a one-element array because the anonymous callback can only capture effectively
        // final locals, yet it must still flip the flag.
        boolean[] done = {false};
        // Asks for up to 100 messages of the one-to-one history with userId, with no starting
        // message.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                // Every message is assumed to carry a custom element, so a plain message here
                // would throw. The descriptions used in these tests are "dynamic" for like cards
                // and "dynamic_text" for greetings.
                for (V2TIMMessage m : messages) found.add(m.getCustomElem().getDescription());
                done[0] = true;
            }

            // An error leaves done false, so the await below cannot end through this path.
            @Override
            public void onError(int code, String desc) {
            }
        });
        await(() -> done[0]);
        return found;
    }

    /**
     * Used as a before-and-after count, for example cards and then cards + 1, so earlier history
     * in the conversation does not affect the result.
     */
    private static int count(List<String> list, String value) {
        int n = 0;
        for (String s : list) if (s.equals(value)) n++;
        return n;
    }

    @Test
    public void showsThePagesOfMomentsAndTheirRows() {
        // Row 0 is the first moment of the discovery page. Its age is only checked as digits
        // because it may be derived.
        FindChildFragment list = discovery();
        View first = row(list, 0);
        assertEquals("小雨", text(first, R.id.tvName));
        assertTrue(text(first, R.id.tvAgeAndOnline).matches("\\d+岁·杭州"));
        assertEquals("周末去西湖边走了走，天气真好", text(first, R.id.tvMsg));
        assertEquals("30分钟前发布·浏览35·杭州", text(first, R.id.tvTime));
        assertEquals("1", text(first, R.id.tvLikeNum));
        assertEquals("礼物", text(first, R.id.tvGift));
        assertEquals("喜欢", text(first, R.id.tv_lke));
        assertEquals("4张", text(first, R.id.tvPicNum));
        // On row 1 the gift view shows a number instead of the "礼物" label that row 0 shows.
        assertEquals("3", text(row(list, 1), R.id.tvGift));
        // The page was short, so the list ends after it.
        await(() -> list.adapter.getLoadMoreModule().getLoadMoreStatus() == com.chad.library.adapter.base.loadmore.LoadMoreStatus.End);

        // A photo opens full screen; the share row opens the share page, the medal row a chat.
        ((ViewGroup) ((ViewGroup) first.findViewById(R.id.auto_grid)).getChildAt(0)).getChildAt(0).performClick();
        // The popup is expected as the decor view's second child, with index 0 being the
        // activity's own content.
        assertTrue(((ViewGroup) activity.getWindow().getDecorView()).getChildAt(1) instanceof com.lxj.xpopup.core.BasePopupView);
        row(list, 2).findViewById(R.id.tvMsgGo).performClick();
        // getNextStartedActivity consumes the intent, so the later call sees only the chat intent.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(share.getStringExtra(WebActivity.EXTRA_URL).endsWith("h5/share.html"));
        row(list, 3).findViewById(R.id.tvMsgGo).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10101", chat.getStringExtra(ChatActivity.KEY_USER_ID));

        // 推荐 is the hot page: most liked first.
        moments.viewPager.setCurrentItem(1);
        // Index 1 of the sub-tab fragments is 推荐, matching the tab order asserted in
        // MomentsTabTest.
        FindChildFragment hot = (FindChildFragment) moments.fragments.get(1);
        awaitRows(hot, 4);
        // 30003 is the most liked of the four seeded moments, so it comes first here, not in its
        // discovery order.
        assertEquals("30003", hot.adapter.getData().get(0).getMomentId());

        // Without the server the 关注 page shows the network error.
        StubServer.stop();
        // The 关注 page's request is made after the server stopped, so it fails and fills emptyTv
        // instead of rows.
        moments.viewPager.setCurrentItem(2);
        FindChildFragment follow = (FindChildFragment) moments.fragments.get(2);
        await(() -> "网络异常，点击重试".equals(follow.emptyTv.getText().toString()));
    }

    @Test
    public void eachUserSeesTheLoveStoryOfTheirOwnPair() {
        // This overrides the 10001 set in @Before, and it must happen before discovery() so the
        // love-story request goes out as 10102. The expected story differs from the one 10001 sees
        // in the next test.
        UserInfo.getInstance().setUserId("10102");
        FindChildFragment list = discovery();
        await(() -> list.loveStoryTv.getVisibility() == View.VISIBLE);
        assertEquals("小雨 ❤ 阿杰：从一次搭讪开始，我们在一起100天啦", list.loveStoryTv.getText().toString());
    }

    @Test
    public void discoveryShowsTheLoveStoryAndTopicTagsThatOpenTheTopic() {
        FindChildFragment list = discovery();
        // The love story and the tags come by separate requests.
        await(() -> list.talkTagsLayout.getChildCount() == 6 && list.loveStoryTv.getVisibility() == View.VISIBLE);
        assertEquals("老王 ❤ 小美：第一次语音就聊到了天亮", list.loveStoryTv.getText().toString());
        assertEquals("#旅行日记", ((android.widget.TextView) list.talkTagsLayout.getChildAt(2)).getText().toString());

        // Tapping tag 2 starts TopicDetailsActivity for that topic. Robolectric only records the
        // intent, so the test builds the activity from it by hand.
        list.talkTagsLayout.getChildAt(2).performClick();
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicDetailsActivity.class.getName(), topic.getComponent().getClassName());
        TopicDetailsActivity details = Robolectric.buildActivity(TopicDetailsActivity.class, topic).setup().get();
        // The topic screen reuses FindChildFragment as its first fragment. The checks below show
        // it is filtered to the single moment 30001.
        FindChildFragment topicList = (FindChildFragment) details.getSupportFragmentManager().getFragments().get(0);
        awaitRows(topicList, 1);
        assertEquals(1, topicList.adapter.getData().size());
        assertEquals("30001", topicList.adapter.getData().get(0).getMomentId());
        assertNotNull(findText(details, "#旅行日记"));
    }

    @Test
    public void likesAMomentSendingItsCardOnceAndUnblacklistsOnCode100() {
        FindChildFragment list = discovery();
        // Baseline of like cards already in the conversation with the author 10101, before this
        // test's like.
        int cards = count(conversation("10101"), "dynamic");

        row(list, 0).findViewById(R.id.ivLike).performClick();
        // Row 0 maps to moments[0] in the server state. The like shows up there as 10001 in its
        // likes array.
        await(() -> contains(data().getAsJsonArray("moments").get(0).getAsJsonObject().getAsJsonArray("likes"), "10001"));
        await(() -> count(conversation("10101"), "dynamic") == cards + 1);
        // The count goes from the seeded 1 to 2, and the like icon becomes selected with the SVGA
        // view shown.
        assertEquals("2", text(row(list, 0), R.id.tvLikeNum));
        assertTrue(row(list, 0).findViewById(R.id.ivLike).isSelected());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.svgaLike).getVisibility());

        // The second tap unlikes, removing 10001 on the server and dropping the count back to 1.
        row(list, 0).findViewById(R.id.ivLike).performClick();
        await(() -> !contains(data().getAsJsonArray("moments").get(0).getAsJsonObject().getAsJsonArray("likes"), "10001"));
        assertEquals("1", text(row(list, 0), R.id.tvLikeNum));
        // A re-like is expected to succeed on the server without a second card: the count stays at
        // cards + 1.
        row(list, 0).findViewById(R.id.ivLike).performClick();
        await(() -> contains(data().getAsJsonArray("moments").get(0).getAsJsonObject().getAsJsonArray("likes"), "10001"));
        assertEquals(cards + 1, count(conversation("10101"), "dynamic"));

        // 阿杰 (10102) is on my blacklist: the like is refused and the dialog offers to undo that.
        row(list, 1).findViewById(R.id.ivLike).performClick();
        // Row 1's author is on 10001's blacklist, so the like is refused and this confirmation
        // dialog appears instead.
        await(() -> findText(activity, "您已将对方拉入黑名单，是否将对方移出黑名单") != null);
        findText(activity, "是").performClick();
        // Confirming removes 10102 from 10001's blacklist array in the server state.
        await(() -> !contains(data().getAsJsonObject("blacklist").getAsJsonArray("10001"), "10102"));
    }

    @Test
    public void greetsAnAuthorThenOpensTheChatWithTheText() {
        FindChildFragment list = discovery();
        row(list, 0).findViewById(R.id.llWomenHi).performClick();
        // Waits for the fragment's helloCount field to reach -1 after the first greeting. The
        // row's button then changes from 喜欢 to 私聊.
        await(() -> list.helloCount == -1);
        assertEquals("已搭讪", ShadowToast.getTextOfLatestToast());
        assertEquals("私聊", text(row(list, 0), R.id.tv_lke));

        // Now a private message, paid: too few 钻石 first.
        row(list, 0).findViewById(R.id.llWomenHi).performClick();
        // The second tap is a paid private message, and with the seeded wallet it fails with this
        // toast.
        await(() -> "钻石不足".equals(ShadowToast.getTextOfLatestToast()));
        // Sets 10001's coins in the server state so the next attempt can pay.
        data().getAsJsonObject("wallet").getAsJsonObject("10001").addProperty("coins", 100);
        row(list, 0).findViewById(R.id.llWomenHi).performClick();
        // peek leaves the intent in place so the following getNextStartedActivity still returns
        // it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10101", chat.getStringExtra(ChatActivity.KEY_USER_ID));
        await(() -> conversation("10101").contains("dynamic_text"));
        // 100 coins before the message and 90 after, so one message costs 10.
        assertEquals(90, data().getAsJsonObject("wallet").getAsJsonObject("10001").get("coins").getAsInt());
    }

    @Test
    public void showsTheUnreadBadgeAndPagesTheNotifyCentre() {
        DynamicFragment page = openMoments();
        // The badge turns visible once the unread state has loaded.
        await(() -> page.redDot.getVisibility() == View.VISIBLE);

        page.notifyIcon.performClick();
        // The intent the icon started is turned into a real activity, because Robolectric does not
        // launch it.
        ActivityController<DynamicNotifyCenterActivity> centre = Robolectric.buildActivity(DynamicNotifyCenterActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        DynamicNotifyCenterActivity notices = centre.get();
        // Two notices fit in one page, so the load-more status is already End.
        await(() -> notices.adapter.getData().size() == 2);
        assertEquals("评论了你的动态：好看", notices.adapter.getData().get(0).getContent());
        assertEquals(com.chad.library.adapter.base.loadmore.LoadMoreStatus.End, notices.adapter.getLoadMoreModule().getLoadMoreStatus());
        // The centre is torn down before the home screen resumes, so the home screen does not stay
        // paused behind it.
        centre.pause().stop().destroy();

        // Pausing and resuming the home screen makes the tab check the badge again. After the
        // centre has been opened, the badge is expected to be hidden.
        controller.pause().resume();
        await(() -> page.redDot.getVisibility() == View.GONE);
    }
}

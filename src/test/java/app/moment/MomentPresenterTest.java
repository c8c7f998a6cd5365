package app.moment;

import static com.zy.gamapp.ServerTestSupport.await;
import static com.zy.gamapp.ServerTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamapp.ServerTestSupport;
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.LoveStoryResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The paging rules of the moment lists and the outcomes of a greeting, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MomentPresenterTest {
    private final MomentPresenter presenter = new MomentPresenter();
    private final List<List<MomentData>> pages = new ArrayList<>();
    private final List<Boolean> firstPages = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    private FragmentActivity activity;

    @Before
    public void setUp() {
        ServerTestSupport.startServer();
        ServerTestSupport.clearStores();
        UserInfo.getInstance().setUserId("10001");
        UserInfo.getInstance().setGender("man");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        presenter.attachView(new MomentView() {
            @Override
            public void showMomentList(boolean isFirstPage, List<MomentData> list) {
                firstPages.add(isFirstPage);
                pages.add(list);
            }

            @Override
            public void onMomentsLoaded(List<MomentData> list) {
            }

            @Override
            public void networkError(int code, String msg) {
            }

            @Override
            public void showLoveStory(LoveStoryResponse response) {
            }

            @Override
            public void showTalkTags(List<TopicBean> topics) {
            }

            @Override
            public void changeHelloCount(int change) {
                calls.add("hello " + change);
            }

            @Override
            public void moneyNotEnough() {
                calls.add("money");
            }

            @Override
            public void showNoFreeDialog(String msg) {
                calls.add("noFree " + msg);
            }

            @Override
            public void showUnreadMessage(String count, String headImg, boolean hasUnread) {
            }

            @Override
            public void showMessage(String message) {
            }

            @Override
            public void hideLoading() {
                calls.add("hideLoading");
            }
        });
    }

    private void awaitPages(int count) {
        await(() -> pages.size() == count);
    }

    private static List<String> ids(List<MomentData> list) {
        List<String> ids = new ArrayList<>();
        for (MomentData m : list) ids.add(m.getMomentId());
        return ids;
    }

    @Test
    public void pagesByCursorAndResetsPageAndCursorButNotTheLastUser() {
        presenter.loadTopicMoments(activity, true, "", "1");
        awaitPages(1);
        assertEquals(List.of("30001", "30002", "30003", "30004"), ids(pages.get(0)));
        assertTrue(firstPages.get(0));
        assertEquals("30004", presenter.lastMomentId);
        assertEquals("10101", presenter.lastUserId);
        assertEquals(2, presenter.page);

        // The next page starts after the cursor: none left, and the cursor stays.
        presenter.loadTopicMoments(activity, false, "", "1");
        awaitPages(2);
        assertEquals(false, firstPages.get(1));
        assertTrue(pages.get(1).isEmpty());
        assertEquals("30004", presenter.lastMomentId);
        assertEquals(3, presenter.page);

        presenter.loadTopicMoments(activity, true, "", "1");
        assertEquals(1, presenter.page);
        assertEquals("", presenter.lastMomentId);
        assertEquals("10101", presenter.lastUserId);
        awaitPages(3);
        assertTrue(firstPages.get(2));

        presenter.setLastMomentId("30002");
        assertEquals("", presenter.lastUserId);
        presenter.loadTopicMoments(activity, false, "", "1");
        awaitPages(4);
        assertEquals(List.of("30003", "30004"), ids(pages.get(3)));

        // A reply without a bean is an empty page.
        presenter.showMoments(new Gson().fromJson("{\"code\":0}", CheckDynamicResponse.class), false);
        assertTrue(pages.get(4).isEmpty());
    }

    @Test
    public void aLikeThatSucceedsHidesTheLoading() {
        presenter.likeMoment(activity, new Gson().fromJson("{\"momentId\":\"30001\",\"userId\":\"10101\"}", MomentData.class));
        await(() -> calls.contains("hideLoading"));
    }

    @Test
    public void hotPageFromCacheLeavesThePageToTheNetworkReply() {
        presenter.loadHotMoments(activity, true, "", "2");
        awaitPages(1);
        assertEquals("30003", pages.get(0).get(0).getMomentId());
        assertEquals(2, presenter.page);

        // The same request again: the cached page first, then the server's, one page further.
        presenter.loadHotMoments(activity, true, "", "2");
        awaitPages(3);
        assertEquals(ids(pages.get(1)), ids(pages.get(2)));
        assertEquals(2, presenter.page);
    }

    @Test
    public void eachGreetingFailureDoesWhatItsCodeSays() {
        presenter.sendHeart(activity, "10101", 1, "", "", "test");
        await(() -> calls.contains("hello -1"));

        // 1001: greeted already, nothing shown.
        ShadowToast.reset();
        presenter.sendHeart(activity, "10101", 1, "", "", "test");
        ShadowLooper.idleMainLooper();
        // 102001: no free greeting left.
        presenter.sendHeart(activity, "10103", 1, "", "", "test");
        await(() -> calls.contains("noFree 今日免费搭讪次数已用完"));
        assertNull(ShadowToast.getLatestToast());
        assertEquals(2, calls.size());

        // 9: a private message costs 钻石.
        presenter.sendHeart(activity, "10101", 0, "", "", "test");
        await(() -> calls.contains("money"));
        assertEquals("钻石不足", ShadowToast.getTextOfLatestToast());

        // 100: the author is on my blacklist.
        presenter.sendHeart(activity, "10102", 1, "", "", "test");
        await(() -> findText(activity, "您已将对方拉入黑名单，是否将对方移出黑名单") != null);
        assertNotNull(presenter.blacklistDialog);
    }
}

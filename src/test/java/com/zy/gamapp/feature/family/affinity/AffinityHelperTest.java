/*
 * Robolectric tests of the AffinityHelper singleton, reached through INSTANCE, and of its two
 * pager adapters. They cover which dialog a record opens, countdown formatting and ticking, the
 * per-subType names, colours and icons, and the pages each adapter creates. Records are parsed
 * from JSON with Gson, so only the fields the dialogs read are set. The current user is 10001, and
 * comparing it with fromUserId picks the wording of an invite.
 */
package com.zy.gamapp.feature.family.affinity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.AffinityRelationRecord;
import com.zy.gamapp.feature.family.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AffinityHelperTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // A record whose fromUserId equals 10001 counts as the user's own invite.
        UserInfo.getInstance().setUserId("10001");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * The id, names, gift and inviteExpireTime of 100 are fixed. Only the state, the sender and
     * the subType vary between cases.
     */
    private static AffinityRelationRecord record(int state, long fromUserId, int subType) {
        return new Gson().fromJson("{\"id\":7,\"state\":" + state + ",\"subType\":" + subType + ",\"fromUserId\":" + fromUserId
                + ",\"fromUserNickName\":\"老王\",\"toUserNickName\":\"小美\",\"giftTitle\":\"玫瑰\",\"giftDiamond\":520,"
                + "\"inviteExpireTime\":100}", AffinityRelationRecord.class);
    }

    private String shownText(String tag, int id) {
        // Dialog fragments are committed through the looper, so it is idled before the dialog is
        // looked up by tag.
        ShadowLooper.idleMainLooper();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheApplyOrResultDialogForTheRecordsState() {
        // A null record shows nothing: no fragment is added.
        AffinityHelper.INSTANCE.showApplyDialog(activity, null);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());

        AffinityHelper.INSTANCE.showApplyDialog(activity, record(0, 10001, 1));
        assertEquals("你邀请小美成为知己，等待对方同意", shownText("AffinityApplyDialogFragment", R.id.tvRelation));
        assertEquals("玫瑰 520钻石", shownText("AffinityApplyDialogFragment", R.id.tvGift));
        // inviteExpireTime 100 is 00:01:40. The pattern allows 00:01:30 to 00:01:49, so a few
        // seconds may pass before the read.
        assertTrue(shownText("AffinityApplyDialogFragment", R.id.tvCountdown).matches("00:01:[34]\\d"));
        // Advancing 101 seconds passes the expiry, and the countdown stops at zero.
        ShadowLooper.idleMainLooper(101, TimeUnit.SECONDS);
        assertEquals("00:00:00", shownText("AffinityApplyDialogFragment", R.id.tvCountdown));
        activity.getSupportFragmentManager().findFragmentByTag("AffinityApplyDialogFragment").requireView()
                .findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AffinityApplyDialogFragment"));

        // State 0 from another user gives the incoming wording. Here subType 2 is 宝贝, as in the
        // names table below.
        AffinityHelper.INSTANCE.showApplyDialog(activity, record(0, 10010, 2));
        assertEquals("老王邀请你成为宝贝", shownText("AffinityApplyDialogFragment", R.id.tvRelation));

        // State 1 opens the result dialog and not the apply dialog, with subType 3 as 兄弟.
        AffinityHelper.INSTANCE.showApplyDialog(activity, record(1, 10010, 3));
        assertEquals("你们已成为兄弟", shownText("AffinityApplyResultDialogFragment", R.id.tvRelation));
    }

    @Test
    public void countdownIsHoursMinutesSeconds() {
        assertEquals("00:00:00", AffinityHelper.INSTANCE.formatCountdown(0));
        // 3661 seconds is 1 h 1 min 1 s, and 90061 seconds is 25 h 1 min 1 s, so hours do not wrap
        // at 24.
        assertEquals("01:01:01", AffinityHelper.INSTANCE.formatCountdown(3661));
        assertEquals("25:01:01", AffinityHelper.INSTANCE.formatCountdown(90061));

        List<String> ticks = new ArrayList<>();
        boolean[] finished = {false};
        AffinityHelper.INSTANCE.startCountdown(3, tick -> {
            ticks.add(tick);
            return null;
        }, () -> {
            finished[0] = true;
            return null;
        });
        // Four seconds covers the countdown from 3 down to 0. The first tick already shows the
        // starting value, 00:00:03.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(finished[0]);
        assertEquals("00:00:03", ticks.get(0));
        assertEquals("00:00:00", ticks.get(ticks.size() - 1));
    }

    @Test
    public void eachSubTypeHasItsOwnRelationStyle() {
        AffinityHelper helper = AffinityHelper.INSTANCE;
        // Index 8 repeats index 0 in every table, so subType 8 is styled as 玩伴.
        String[] names = {"玩伴", "知己", "宝贝", "兄弟", "闺蜜", "家人", "跟班", "师徒", "玩伴"};
        String[] themes = {"#1086EE", "#FC8745", "#F63E83", "#398EFF", "#FF1BEB", "#FC4860", "#8F65F9", "#5948FF", "#1086EE"};
        String[] relations = {"#64A5BE", "#B49A8C", "#B5768E", "#7687B5", "#B68AB5", "#B78393", "#9884BE", "#817AD1", "#64A5BE"};
        int[] levelOne = {R.drawable.zentetec_affinity_friend_lv1, R.drawable.zentetec_affinity_confidant_lv1,
                R.drawable.zentetec_affinity_baby_lv1, R.drawable.zentetec_affinity_brother_lv1, R.drawable.zentetec_affinity_girls_lv1,
                R.drawable.zentetec_affinity_family_lv1, R.drawable.zentetec_affinity_follow_lv1, R.drawable.zentetec_affinity_master_lv1,
                R.drawable.zentetec_affinity_friend_lv1};
        HashSet<Integer> styles = new HashSet<>();
        for (int subType = 0; subType <= 8; subType++) {
            assertEquals(names[subType], helper.getRelationName(subType));
            assertEquals(themes[subType], helper.getThemeColor(subType));
            assertEquals(relations[subType], helper.getRelationColor(subType));
            assertEquals(levelOne[subType], helper.getLevelOneIcon(subType));
            styles.addAll(Arrays.asList(helper.getLevelTwoIcon(subType), helper.getRelationBgRes(subType), helper.getTextBgRes(subType)));
        }
        // Nine subTypes with three drawables each would give 27. SubType 8 shares 0's three,
        // leaving 24, and every other drawable is distinct.
        assertEquals(3 * 8, styles.size());
    }

    private Fragment page(FragmentStateAdapter adapter, int position) {
        // A new pager replaces the content on each call. It needs an id so the
        // FragmentStateAdapter can host its fragments.
        ViewPager2 pager = new ViewPager2(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(position, false);
        // The pager is measured and laid out so it creates the current page, and idling finishes
        // the fragment transaction.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        // FragmentStateAdapter tags each page fragment "f" followed by its item id.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + adapter.getItemId(position));
    }

    @Test
    public void pagersShowTheirPages() {
        // The empty pages of AffinityPagerAdapter are plain TextViews, so the root view is read as
        // text.
        assertEquals("还没有挚友", ((TextView) page(new AffinityPagerAdapter(activity), 0).requireView()).getText().toString());
        assertEquals("还没有游伴", ((TextView) page(new AffinityPagerAdapter(activity), 1).requireView()).getText().toString());

        int[] clicks = {0};
        // The arguments are relation id 7, two avatar URLs, both user ids and a click callback.
        AffinityTaskPagerAdapter tasks = new AffinityTaskPagerAdapter(activity, 7, "http://127.0.0.1/a.png",
                "http://127.0.0.1/b.png", 10001, 10010, () -> {
            clicks[0]++;
            return null;
        });
        Fragment task = page(tasks, 0);
        assertTrue(task instanceof AffinityTaskFragment);
        task.requireView().findViewById(R.id.tvTask).performClick();
        // One tap on tvTask runs the callback exactly once.
        assertEquals(1, clicks[0]);
        Fragment memories = page(new AffinityTaskPagerAdapter(activity, 7, "", "", 10001, 10010, () -> null), 1);
        assertEquals("还没有回忆", ((TextView) memories.requireView()).getText().toString());
        // The relation id given to the adapter reaches the memories page as its "relationId" long
        // argument.
        assertEquals(7L, memories.requireArguments().getLong("relationId"));
    }
}

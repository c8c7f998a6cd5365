/*
 * Robolectric tests of the moments tab itself: sub-tabs built from the server menu, the queue of
 * popups on the home screen, the push, notify and recruit buttons, and the compliance tab's
 * banners. Both tests start from openMoments in the base class. They follow the intents that
 * clicks start through the shadow activity.
 */
package com.zy.gamapp.feature.dynamic;

import static com.zy.gamapp.ServerTestSupport.await;
import static com.zy.gamapp.ServerTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.BasePopupView;

import com.zy.gamapp.R;
import com.zy.gamapp.feature.dynamic.dynamic.ComplianceFragment;
import com.zy.gamapp.feature.dynamic.dynamic.DynamicFragment;
import com.zy.gamapp.feature.dynamic.dynamic.DynamicNotifyCenterActivity;
import com.zy.gamapp.feature.dynamic.dynamic.FindChildFragment;
import com.zy.gamlib.web.WebActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The moments tab: its sub-tabs, buttons and popups, and the 阳光行动 banners. */
@RunWith(RobolectricTestRunner.class)
public class MomentsTabTest extends MomentsTestBase {

    @Test
    public void buildsSubTabsFromTheMenuAndQueuesTheTeenModeNoticeAndAnnouncements() {
        DynamicFragment page = openMoments();

        // No location permission: 发现 first; the menu carries sunshineAction, so a fourth tab.
        assertEquals(Arrays.asList("发现", "推荐", "关注", "阳光行动"), Arrays.asList(page.tabTitles));
        assertEquals(4, page.fragments.size());
        assertTrue(page.fragments.get(3) instanceof ComplianceFragment);
        TextView selected = page.tabLayout.getTabTextView(0);
        // Converts the selected tab's pixel text size back to sp by dividing by scaledDensity. It
        // expects 20sp within a tolerance of 0.1.
        assertEquals(20f, selected.getTextSize() / selected.getResources().getDisplayMetrics().scaledDensity, 0.1f);
        // Among the home tab's popups, the server's announcement of position 2 only, and (lowest
        // priority) the teen-mode notice.
        await(() -> SPUtils.getInstance("announcement_shown").getStringSet("2").contains("2"));
        dismissPopupsUntil("文明发布动态");
        // The maintenance announcement is never queued, because only position 2 is shown.
        assertNull(findText(activity, "今晚24点系统维护"));
        dismissPopupsUntil("青少年模式");
        findText(activity, "我知道了").performClick();
        // Acknowledging the teen-mode notice stores its flag in user 10001's preferences, which
        // the base class clears before each test.
        assertTrue(SPUtils.getInstance("10001").getBoolean("sp_teen_mode_dialog"));

        page.viewPager.setCurrentItem(3);
        // The push button hides on the compliance tab (index 3) and returns on 发现 (index 0).
        assertEquals(View.GONE, page.pushButton.getVisibility());
        page.viewPager.setCurrentItem(0);
        assertEquals(View.VISIBLE, page.pushButton.getVisibility());

        page.notifyIcon.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DynamicNotifyCenterActivity.class.getName(), next.getComponent().getClassName());
        page.familyRecruitIcon.performClick();
        Intent recruit = shadowOf(activity).getNextStartedActivity();
        assertTrue(recruit.getStringExtra(WebActivity.EXTRA_URL).endsWith("h5/family_recruit.html"));
    }

    /** Dismisses the queued popups shown before the one with the text. */
    private void dismissPopupsUntil(String text) {
        // New popups are added on top of the decor view's children, so the last child is the front
        // popup.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The loop is capped at five dismissals, so a text that never appears fails the assert
        // below instead of looping forever. It stops as soon as the text is found.
        for (int i = 0; i < 5 && findText(activity, text) == null; i++) {
            View top = decor.getChildAt(decor.getChildCount() - 1);
            assertTrue(top instanceof BasePopupView);
            ((BasePopupView) top).dismiss();
        }
        assertNotNull(findText(activity, text));
    }

    @Test
    public void complianceTabListsBannersThatOpenTheirPage() {
        DynamicFragment page = openMoments();
        page.viewPager.setCurrentItem(3);
        ComplianceFragment compliance = (ComplianceFragment) page.fragments.get(3);
        // The adapter is null until the fragment creates it, so both conditions are awaited. One
        // banner is expected.
        await(() -> compliance.adapter != null && compliance.adapter.getData().size() == 1);

        RecyclerView banners = compliance.requireView().findViewById(R.id.rcvBanner);
        // findViewHolderForAdapterPosition returns null before a layout pass, so the list is
        // measured and laid out first.
        banners.measure(0, 0);
        banners.layout(0, 0, 1080, 2000);
        banners.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The banner's URL is passed through exactly as given, so it is checked with equals and
        // not endsWith.
        assertEquals("h5/sunshine.html", web.getStringExtra(WebActivity.EXTRA_URL));
    }
}

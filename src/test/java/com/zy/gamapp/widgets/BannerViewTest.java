/*
 * Builds a bare activity that hosts a BannerView, feeds it three banners parsed from JSON, then
 * selects each pager position and checks which view holder class that adapter position was bound
 * to. It then lays out the third page's inner task list, clicks its second row and checks what the
 * listener received: that row's view, the third banner object, and the row's index. The listener
 * is registered before setData, and each page is measured and laid out right after it is selected,
 * so a bound holder exists when the test looks it up.
 */
package com.zy.gamapp.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.gamlib.bean.BannerBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.banner.BannerCoverViewHolder;
import app.banner.BannerImageViewHolder;
import app.banner.BannerTaskViewHolder;

/** The banner strip shows each banner as its page type; a task tap reaches the listener. */
@RunWith(RobolectricTestRunner.class)
public class BannerViewTest {

    @Test
    public void showsImageCoverAndTaskPagesAndReportsTaskTaps() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BannerView bannerView = new BannerView(activity, null);
        activity.setContentView(bannerView);
        // Types 1, 2 and 3 line up, in order, with the image, cover and task holder classes in the
        // loop below; only the third banner has a taskList, and its two entries are why the task
        // adapter's item count must be 2.
        List<BannerBean> banners = new Gson().fromJson("[{\"type\":1,\"coverImageUrl\":\"http://127.0.0.1/b/1.jpg\"},"
                + "{\"type\":2,\"coverImageUrl\":\"http://127.0.0.1/b/2.jpg\"},"
                + "{\"type\":3,\"coverImageUrl\":\"http://127.0.0.1/b/3.jpg\",\"taskList\":[\"签到\",\"发动态\"]}]",
                new TypeToken<List<BannerBean>>() { }.getType());
        // A lambda cannot assign to the test's locals, so the listener writes view, banner and
        // position into this array for the asserts.
        Object[] tapped = new Object[3];
        bannerView.setOnItemClickListener((view, banner, position) -> {
            tapped[0] = view;
            tapped[1] = banner;
            tapped[2] = position;
        });
        bannerView.setData(banners);

        // The pager's first child is taken as the RecyclerView that holds the pages, as in
        // ViewPager2, so holders can be looked up by adapter position.
        RecyclerView pages = (RecyclerView) bannerView.getPager().getChildAt(0);
        Class<?>[] types = {BannerImageViewHolder.class, BannerCoverViewHolder.class, BannerTaskViewHolder.class};
        for (int i = 0; i < 3; i++) {
            bannerView.getPager().setCurrentItem(i, false);
            // Measuring and laying out at 1080x400 after setCurrentItem makes the pager bind the
            // page just selected; without it the lookup below can return null and isInstance
            // fails.
            bannerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            bannerView.layout(0, 0, 1080, 400);
            assertTrue(types[i].isInstance(pages.findViewHolderForAdapterPosition(i)));
        }
        BannerTaskViewHolder task = (BannerTaskViewHolder) pages.findViewHolderForAdapterPosition(2);
        RecyclerView tasks = task.taskRecyclerView;
        // The inner task list gets its own layout pass so that its rows are bound before the item
        // count is read and row 1 is clicked.
        tasks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        tasks.layout(0, 0, 1080, 200);
        assertEquals(2, tasks.getAdapter().getItemCount());
        View second = tasks.findViewHolderForAdapterPosition(1).itemView;
        second.performClick();
        assertSame(second, tapped[0]);
        assertSame(banners.get(2), tapped[1]);
        // The position reported is 1, the tapped task row's index inside the task list, not 2, the
        // banner's page index.
        assertEquals(1, tapped[2]);
    }
}

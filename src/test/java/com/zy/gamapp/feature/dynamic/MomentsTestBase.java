/*
 * Base class shared by the moments tests. @Before starts the server, clears stores and logs in as
 * user 10001, a man. openMoments then builds HomeActivity and fills the controller, activity and
 * moments fields that subclasses and @After rely on. The static helpers lay out a list so its rows
 * exist, then read texts from them.
 */
package com.zy.gamapp.feature.dynamic;

import static com.zy.gamapp.ServerTestSupport.await;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.R;
import com.zy.gamapp.ServerTestSupport;
import com.zy.gamapp.feature.dynamic.dynamic.DynamicFragment;
import com.zy.gamapp.feature.dynamic.dynamic.FindChildFragment;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamlib.base.popmanager.PopupManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** A logged-in man (10001) on the home screen's moments tab, against the stand-in server. */
public abstract class MomentsTestBase {
    /**
     * This stays null unless a test calls openMoments, and close skips the lifecycle teardown in
     * that case.
     */
    protected ActivityController<HomeActivity> controller;
    protected HomeActivity activity;
    protected DynamicFragment moments;

    @Before
    public void logIn() {
        // The server is started before the stores are cleared, and the login fields are set before
        // any screen is built, because requests use them.
        ServerTestSupport.startServer();
        ServerTestSupport.clearStores();
        UserInfo.getInstance().setUserId("10001");
        UserInfo.getInstance().setToken("token-10001");
        UserInfo.getInstance().setGender("man");
        // Clears per-user preferences such as the teen-mode flag, so one test's choices do not
        // carry into the next.
        SPUtils.getInstance("10001").clear();
        // Removes sticky events so a previous test's posts are not delivered to this test's new
        // subscribers.
        EventBus.getDefault().removeAllStickyEvents();
        // Empties the popup queue, so popups left from an earlier test do not come before this
        // test's own popups.
        PopupManager.getInstance().clear();
    }

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Starts the home screen, opens the moments tab and waits for its sub-tabs. */
    protected DynamicFragment openMoments() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.dynamic_tab).performClick();
        moments = (DynamicFragment) activity.getSupportFragmentManager().findFragmentByTag(HomeActivity.TAB_DYNAMIC);
        // Sub-tabs are built after the menu request returns, so an empty fragment list means they
        // are not ready yet.
        await(() -> !moments.fragments.isEmpty());
        return moments;
    }

    /** Waits until the list shows at least count moments. */
    protected static void awaitRows(FindChildFragment list, int count) {
        // Uses at least count, not exactly count, and guards the adapter against null before the
        // fragment creates it.
        await(() -> list.adapter != null && list.adapter.getData().size() >= count);
    }

    /** The laid-out row of the list's moment at position. */
    protected static View row(FindChildFragment list, int position) {
        RecyclerView recyclerView = list.requireView().findViewById(R.id.rcvMoments);
        // The list is measured to an exact 1080 by 20000, so every row is bound in one layout
        // pass; a screen-sized height would leave off-screen rows without holders.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 20000);
        // Adapter positions include the header views placed before the moments, so the header
        // count is added to the moment's index. The result is null, and itemView throws, if the
        // position was not laid out.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position + list.adapter.getHeaderLayoutCount());
        return holder.itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every shown text under the view. */
    protected static List<String> texts(View view) {
        // Walks the tree depth first, in child order. isShown excludes a TextView if it or any
        // ancestor is not visible.
        List<String> found = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}

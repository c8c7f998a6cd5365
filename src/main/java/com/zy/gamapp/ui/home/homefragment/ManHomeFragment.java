/*
 * Drives the home screen: a tabbed pager of user-list fragments built from the topic response, a
 * top entry pager fed by home-top and fate-match data, a gift ticker reloaded after a countdown,
 * and floating tip popups. Data arrives through HomePresenter callbacks such as showTopics,
 * showHomeTops, showFateMatch, showGiftTvList and showTaskData, and through sticky EventBus
 * subscriptions carrying integer codes or announcements. onViewCreated must bind views and create
 * the pager adapter with its default fragment before topics load, because buildTabs reuses both.
 * Announcement and match-tip dialogs are queued in PopupManager under the "HomeActivity" key with
 * a priority rather than shown directly. A valid fate-match response is kept in pendingFateMatch
 * so that a tip which could not be queued is retried on the next refreshFateMatch call.
 */
package com.zy.gamapp.ui.home.homefragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import adapter.DynamicPagerAdapter;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.zy.gamapp.base.SingleClickListener;
import com.zy.gamapp.dialogs.HomeUserFilterDialog;
import com.zy.gamapp.dialogs.MatchCardTipDialog;
import com.zy.gamapp.feature.api.SearchApi;
import com.zy.gamapp.feature.home.R;
import com.zy.gamapp.feature.home.databinding.FragmentMenHomeNewuiBinding;
import com.zy.gamapp.helper.PopToastHelper;
import com.zy.gamapp.model.HomeTop;
import com.zy.gamapp.model.HomeTopBean;
import com.zy.gamapp.model.requestBean.HomeFilterBean;
import com.zy.gamapp.model.responseBean.FateMatchResponse;
import com.zy.gamapp.model.responseBean.TopicResponse;
import com.zy.gamapp.model.responseBean.TvLoopResponse;
import com.zy.gamapp.newui.NearbyFragmentV2;
import com.zy.gamapp.ui.home.announcement.AnnouncementDialog;
import com.zy.gamapp.ui.wiget.TaskBollView;
import com.zy.gamapp.utils.CountDownManager;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamapp.widgets.NewMessageLoopView;
import com.zy.gamapp.widgets.TVLoopView;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.popmanager.PopupManager;
import com.zy.gamlib.base.utils.AnnouncementStore;
import com.zy.gamlib.base.utils.PermissionHelper;
import com.zy.gamlib.base.utils.UrlConfig;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.bean.TaskResponse;
import com.zy.gamlib.web.WebActivity;
import com.zy.gamlib.widgets.CustomTabLayout;

import config.AppConfigManager;

import dependency.AppDependencyKt;

import event.MessageEvent;

import home.HomeTabHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kk.b_2;

import location.LocationHelper;

import logging.Logger;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements HomeView to receive presenter results, OnPageChangeListener to react to tab changes,
 * and CustomAdapt so AutoSize scales this page against a 375 dp design width.
 */
public class ManHomeFragment extends BaseFragment<FragmentMenHomeNewuiBinding, HomePresenter> implements HomeView, ViewPager.OnPageChangeListener, CustomAdapt {

    public CustomTabLayout tabLayout;
    public ViewPager viewPager;
    public NewMessageLoopView messageLoopView;
    public ImageView filterIcon;
    public TVLoopView tvLoopView;
    /**
     * Static, so the selected tab id is shared by every instance and outlives the fragment; each
     * change is also copied to HomeTabHolder.
     */
    public static int currentTabId = 0;
    public View topView;
    public AppBarLayout appBarLayout;
    public ImageView taskGuideIv;
    /**
     * Set in showMessageTip and showTaskTip; both popups are nulled in onDestroyView and
     * onDestroy.
     */
    public b_2 messagePopup;
    public b_2 taskPopup;
    public HomeUserFilterDialog filterDialog;

    public DynamicPagerAdapter pagerAdapter;
    public final List<Fragment> fragments = new ArrayList<>();
    public List<Integer> tabIds = new ArrayList<>();
    /**
     * Built once in setupViewPager and reused by buildTabs for the first tab when it has id 1 and
     * a layout other than 1, and in the fallback tab set.
     */
    public Fragment defaultFragment;
    public String[] tabTitles = new String[0];
    /**
     * Cleared by event code 104 and set by 105; while false, onHiddenChanged does not bring the
     * message popup back.
     */
    public boolean tvLoopEnabled = true;
    /**
     * Copied onto each fate-match response in showFateMatch; set by event code 169.
     */
    public boolean videoEnabled = false;
    /**
     * Last valid fate-match response not yet used by a queued tip; cleared once a tip is queued,
     * when it is found expired, or in onDestroy.
     */
    public FateMatchResponse pendingFateMatch;
    /**
     * Set only by refreshFateMatch, so that the next showFateMatch queues a tip; loads started
     * from onResume do not set it.
     */
    public boolean fateRequested = false;
    /**
     * Tab id on which the filter icon appears for male users; buildTabs sets it to 1 when a tab
     * with id 1 exists, otherwise it keeps its previous value.
     */
    public int filterTabId = 0;

    private void onAppBarOffset(int statusBarHeight, AppBarLayout appBarLayout, int verticalOffset) {
        if (Math.abs(verticalOffset) < appBarLayout.getHeight() / 2) {
        } else {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_men_home_newui;
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Override
    public void bindPresenter() {
        // Creates and attaches the presenter only once, so a repeated call keeps the existing one.
        if (isPresenterEmpty()) {
            presenter = new HomePresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound first: showTaskTip, the pager setup and both offset listeners read
        // the fields set here.
        bindViews(view);
        bindClicks(view);
        // 设置占位符高度为statusBar
        ImmersionBar.setStatusBarView(this, topView);
        showTaskTip();

        // Captured here for the second offset listener at the end of this method.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        viewPager.addOnPageChangeListener(this);
        // Must run before loadTopics, since buildTabs fills pagerAdapter and reuses
        // defaultFragment.
        setupViewPager();
        presenter.loadTopics(this, 0, 0);
        presenter.loadHomeTop(this);

        dataBinding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            public int totalScrollRange = 0;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (totalScrollRange == 0) {
                    // Cached from the first callback; from then on the measured app bar height
                    // serves as the scroll range.
                    totalScrollRange = appBarLayout.getMeasuredHeight();
                }

                // Example: a 400 px bar scrolled to -100 gives alpha 0.25 and unAlpha 0.75; at
                // -300 alpha is 0.75 and unAlpha 0.25, raised to 0.6 below, so the top pager never
                // drops under 60% opacity while the background and status bar placeholder fade in.
                float alpha = (float) Math.abs(verticalOffset) / totalScrollRange;
                float unAlpha = 1 - alpha;
                if (unAlpha < 0.6) {
                    unAlpha = 0.6f;
                }
                dataBinding.manTopPagerView.setAlpha(unAlpha);
                dataBinding.contentBgIv.setAlpha(alpha);
                topView.setAlpha(alpha);
            }
        });

        dataBinding.ivSearch.setOnClickListener(this::onSearchClick);
        // The gift ticker is loaded with an empty timestamp only when the V2 home page is off;
        // later loads come from startTvLoopTimer.
        if (!AppConfigManager.getInstance().isHomePageVersionV2()) {
            presenter.loadTvLoop(this, "");
        }

        showMessageTip();
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffset(statusBarHeight, appBarLayout, verticalOffset));
    }

    public final void setupViewPager() {
        // Starts with a single recommend tab backed by defaultFragment so the pager has content
        // before topics arrive; buildTabs later replaces the list through updateFragments.
        pagerAdapter = new DynamicPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        defaultFragment = NearbyFragmentV2.newInstance(1, "recommend");
        List<Fragment> list = new ArrayList<>();
        list.add(defaultFragment);
        pagerAdapter.setFragments(list);
        dataBinding.tabLayout.setViewPager(viewPager, new String[]{"推荐"});
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Sticky, so an announcement posted before this fragment registers is still delivered once it
     * does.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAnnouncementStickyEvent(AnnouncementResponse event) {
        List<AnnouncementResponse.Announcement> systemNotices = event.getSystemNotices();
        List<AnnouncementResponse.Announcement> showList = new ArrayList<>();
        for (int i = 0; i < systemNotices.size(); i++) {
            AnnouncementResponse.Announcement system = systemNotices.get(i);
            String popupPositions = system.getPopupPositions();
            // Strips one leading and one trailing comma so split yields no empty first or last
            // item; e.g. ",1,3," becomes "1,3", then ["1","3"], which matches. Matching is by
            // whole item, so "12" alone does not count as position 1.
            if (popupPositions.startsWith(",")) {
                popupPositions = popupPositions.substring(1, popupPositions.length());
            }
            if (popupPositions.endsWith(",")) {
                popupPositions = popupPositions.substring(0, popupPositions.length() - 1);
            }
            // A value that is empty after trimming, such as ",", adds nothing.
            if (!TextUtils.isEmpty(popupPositions)) {
                List<String> strings = Arrays.asList(popupPositions.split(","));
                if (strings != null && strings.contains("1")) {
                    showList.add(system);
                }
            }
        }
        // All matching notices share one dialog, queued with priority 1000 against 700 for the
        // match tip; the event is then marked as shown for position 1.
        if (!showList.isEmpty()) {
            AnnouncementDialog dialog = new AnnouncementDialog(requireContext());
            dialog.setList(showList);
            dialog.bindLifecycle(this);
            dialog.setPagePosition("1");
            dialog.setPriority(1000);
            PopupManager.Companion.getInstance().addPop("HomeActivity", "1", dialog);
            AnnouncementStore.markShown(event, "1");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page view is reported on every view creation, and density is converted to the 375
        // design width before super inflates the layout, so inflated sizes use the adapted
        // density.
        PointReporter.INSTANCE.reportPage("homepage");

        if (getActivity() != null) {
            AutoSize.autoConvertDensity(getActivity(), 375f, true);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Tears down both popups as onDestroyView does, then cancels the home_tv countdown so its
        // callback cannot reach a destroyed fragment, releases the task service, drops pending
        // fate data, resets the pop toast flag and clears every queued popup.
        if (messagePopup != null) {
            messagePopup.z();
            messagePopup = null;
        }
        if (taskPopup != null) {
            taskPopup.z();
            taskPopup = null;
        }
        CountDownManager.getInstance().cancel("home_tv");
        if (AppDependencyKt.getTaskService() != null) {
            AppDependencyKt.getTaskService().release();
        }
        pendingFateMatch = null;
        PopToastHelper.setShowing(false);
        PopupManager.Companion.getInstance().clear();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Popups are dropped before super runs; the ticker is released after it.
        if (messagePopup != null) {
            messagePopup.z();
            messagePopup = null;
        }
        if (taskPopup != null) {
            taskPopup.z();
            taskPopup = null;
        }
        super.onDestroyView();
        tvLoopView.release();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On hide both popups get the same pair of calls; on show the message popup comes back
        // only while tvLoopEnabled is true, given messageLoopView, and the task popup is given
        // taskGuideIv.
        if (hidden) {
            if (messagePopup != null) {
                messagePopup.z();
                messagePopup.t();
            }
            if (taskPopup != null) {
                taskPopup.z();
                taskPopup.t();
            }
        } else {
            if (messagePopup != null && tvLoopEnabled) {
                messagePopup.y(messageLoopView);
                messagePopup.A();
            }
            if (taskPopup != null) {
                taskPopup.y(dataBinding.taskGuideIv);
                taskPopup.A();
            }
        }
        Logger.e("ManHomeFragment", "onHiddenChanged " + messageLoopView.getVisibility());
    }

    public final void showMessageTip() {
        // Returns without creating a popup when views are not bound or the fragment is detached.
        if (messageLoopView == null || getActivity() == null) {
            return;
        }

        // The two computed values are the screen width less 151 dp and 78% of the screen height
        // less the navigation bar height when that bar is visible; e.g. a 2000 px screen with a
        // visible 100 px bar gives 1560 - 100 = 1460.
        messagePopup =
                new b_2.d_2(getContext(), messageLoopView)
                        .o(false)
                        .q(true)
                        .p(false)
                        .t(
                                ScreenUtils.getScreenWidth()
                                        - AutoSizeUtils.dp2px(getActivity(), 151),
                                (int) (ScreenUtils.getScreenHeight() * 0.78)
                                        - (BarUtils.isNavBarVisible(getActivity())
                                                ? BarUtils.getNavBarHeight()
                                                : 0))
                        .n();

        messagePopup.A();
    }

    public final void showTaskTip() {
        if (taskGuideIv == null) {
            return;
        }

        // Built the same way as the message popup but on taskGuideIv, using 75 dp and 68%; e.g. a
        // 2000 px screen with no navigation bar gives 1360.
        taskPopup =
                new b_2.d_2(getContext(), taskGuideIv)
                        .o(false)
                        .q(true)
                        .p(false)
                        .t(
                                ScreenUtils.getScreenWidth()
                                        - AutoSizeUtils.dp2px(getActivity(), 75),
                                (int) (ScreenUtils.getScreenHeight() * 0.68)
                                        - (BarUtils.isNavBarVisible(getActivity())
                                                ? BarUtils.getNavBarHeight()
                                                : 0))
                        .n();

        taskPopup.A();
    }

    public void openFilterDialog() {
        showFilterDialog();
    }

    /**
     * Dispatches on the event code. Because the subscription is sticky, the latest MessageEvent is
     * replayed here on registration, which is why code 88 removes itself once handled.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent eventMessage) {
        if (eventMessage.getCode() == 19) {
            presenter.loadTasks(this);
        } else if (eventMessage.getCode() == 61) {
            // Code 61 shows the loop view with the current unread conversation list, or hides it
            // when the list is empty.
            ArrayList list = ConversationManagerKit.getInstance().getUnReadMessageList();
            Logger.e("ManHomeFragment", "onMessageEvent unReadMessageList size = " + list.size());
            if (list.size() > 0) {
                messageLoopView.setData(getActivity(), list);
                messageLoopView.setVisibility(View.VISIBLE);
                messagePopup.A();
            } else {
                messageLoopView.setVisibility(View.GONE);
                messagePopup.t();
            }
        } else if (eventMessage.getCode() == 43) {
            // ignored on this page
        } else if (eventMessage.getCode() == 85) {
            showFilterDialog();
        } else if (eventMessage.getCode() == 86) {
            presenter.refreshHomeData(this);
        } else if (eventMessage.getCode() == 88) {
            // Both views must exist; only then is the sticky event removed, otherwise it stays
            // sticky.
            if (messageLoopView != null && messagePopup != null) {
                messageLoopView.setVisibility(View.GONE);
                messagePopup.t();
                EventBus.getDefault().removeStickyEvent(eventMessage);
            }
        } else if (eventMessage.getCode() == 104) {
            // Code 104 clears the ticker flag only when both the loop view and popup exist;
            // otherwise it returns with the flag unchanged.
            if (messageLoopView != null && messagePopup != null) {
                messagePopup.t();
            } else {
                return;
            }
            tvLoopEnabled = false;
        } else if (eventMessage.getCode() == 105) {
            tvLoopEnabled = true;
        } else if (eventMessage.getCode() == 169) {
            FateMatchResponse response;
            // When the argument is 1, video is turned off on the current fate data too, if any.
            // Any other argument only sets the flag for the next response.
            if (eventMessage.getArg() == 1) {
                videoEnabled = false;
                response = dataBinding.manTopPagerView.getFateData();
                if (response != null) {
                    response.setVideo(false);
                }
            } else {
                videoEnabled = true;
            }
        }
    }

    public void showFilterDialog() {
        // The dialog and its callback are created once and reused on every open; it cannot be
        // dismissed by an outside touch and opens without animation.
        if (filterDialog == null) {
            filterDialog = new HomeUserFilterDialog(requireContext());
            filterDialog.setCallback(this::updateFilter);
        }
        new XPopup
                .Builder(getContext())
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .dismissOnTouchOutside(Boolean.FALSE)
                .moveUpToKeyboard(true)
                .animationDuration(0)
                .asCustom(filterDialog)
                .show();
    }

    private void updateFilter(HomeFilterBean filter, boolean clear) {
        // Callback from the filter dialog: the icon is picked by the clear flag, then code 41 is
        // posted with the filter for subscribers to apply.
        if (!clear) {
            filterIcon.setImageResource(com.zy.gamapp.feature.dynamic.R.mipmap.zentetec_ic_home_filter);
        } else {
            filterIcon.setImageResource(com.zy.gamapp.feature.dynamic.R.mipmap.zentetec_ic_home_filter_sel);
        }
        EventBus.getDefault().post(new MessageEvent(41, filter));
    }

    public void refreshFateMatch() {
        if (presenter == null) {
            return;
        }
        // Tries the cached response first; if it is still valid and a tip gets queued, no request
        // is made. An expired cache is dropped, while a valid one whose tip could not be queued is
        // kept; in both cases a fresh load starts with fateRequested set, so showFateMatch queues
        // the tip.
        if (pendingFateMatch != null) {
            if (isFateMatchValid(pendingFateMatch)) {
                if (showMatchCardTip(pendingFateMatch)) {
                    pendingFateMatch = null;
                    return;
                }
            } else {
                pendingFateMatch = null;
            }
        }
        fateRequested = true;
        presenter.loadFateMatch(this);
    }

    @Override
    public void showTopics(TopicResponse response) {
        buildTabs(response);
    }

    public final void buildTabs(TopicResponse response) {
        // Both lists are rebuilt from scratch and kept index-aligned with the titles, so position
        // i of the pager, tabIds and tabTitles always refer to the same tab.
        tabIds.clear();
        fragments.clear();
        boolean hasNearby = false;
        int currentPosition = 0;
        // Example: tabs with ids 1, 2 and 5, where 5 is selected and has layout 1, give
        // defaultFragment, a NearbyFragmentV2 and a BeautyMaleUserFragment, with currentPosition
        // 2, filterTabId 1 and hasNearby true.
        if (response != null && response.getHomeTabs() != null && !response.getHomeTabs().isEmpty()) {
            List<String> title = new ArrayList<>();
            for (int i = 0; i < response.getHomeTabs().size(); i++) {
                int id = response.getHomeTabs().get(i).getId();
                TopicResponse.Topic topic = response.getHomeTabs().get(i);
                boolean isSelect = response.getHomeTabs().get(i).isSelected();
                // The first tab reuses defaultFragment only when it has id 1 and a layout other
                // than 1; layout 1 always gets a BeautyMaleUserFragment, anything else a new
                // NearbyFragmentV2.
                if (i == 0 && id == 1 && topic.getLayout() != 1) {
                    fragments.add(defaultFragment);
                } else {
                    if (topic.getLayout() == 1) {
                        BeautyMaleUserFragment  fragment = BeautyMaleUserFragment.Companion.newInstance(id, topic.getCode());
                        fragments.add(fragment);
                    } else {
                        NearbyFragmentV2 fragment = NearbyFragmentV2.newInstance(topic.getId(), topic.getCode());
                        fragments.add(fragment);
                    }
                }
                title.add(response.getHomeTabs().get(i).getRemake());
                tabIds.add(id);
                // When several tabs are marked selected the last one wins; with none, position 0
                // is used.
                if (isSelect) {
                    currentPosition = i;
                }
                if (id == 1) {
                    filterTabId = id;
                }
                if (id == 2) {
                    hasNearby = true;
                }
            }
            tabTitles = title.toArray(new String[0]);
        } else {
            // Without tabs in the response a fixed pair with ids 1 and 4 is used and the filter
            // goes on tab 1; hasNearby stays false.
            tabTitles = new String[]{"推荐", "新人"};
            Fragment newcomerFragment = NearbyFragmentV2.newInstance(4, "newcomer");
            fragments.add(defaultFragment);
            fragments.add(newcomerFragment);
            tabIds.add(1);
            tabIds.add(4);
            filterTabId = 1;
        }

        // Stored under the current user id, so each account on the device keeps its own flag.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_has_nearby", hasNearby);
        // currentPosition always indexes a filled tabIds, since both branches add at least one id.
        currentTabId = tabIds.get(currentPosition);
        HomeTabHolder.setCurrentTabId(currentTabId);
        // The filter icon shows only for male users on the filter tab.
        if (filterTabId == currentTabId && UserInfo.getInstance().isMan()) {
            dataBinding.ivFilter.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivFilter.setVisibility(View.GONE);
        }
        pagerAdapter.updateFragments(fragments);
        tabLayout.setViewPager(viewPager, tabTitles);
        // Keeps every other page alive off screen; e.g. four tabs give a limit of three.
        viewPager.setOffscreenPageLimit(tabTitles.length - 1);
        viewPager.setCurrentItem(currentPosition);
        updateTabStyles(currentPosition);
    }

    @Override
    public void showBanners(List<BannerBean> response) {

    }

    @Override
    public void showEmptyState() {
        // Starts the ticker reload countdown on the UI thread.
        ThreadUtils.runOnUiThread(this::startTvLoopTimer);
    }

    @Override
    public void showHomeTops(ArrayList<HomeTop> list) {
        // A non-empty list is shown and cached as JSON under a per-user key; null or empty hides
        // the top pager and leaves the cache untouched.
        if (list != null && !list.isEmpty()) {
            bindTopPager(list);
            SPUtils.getInstance(UserInfo.getInstance().getUserId())
                    .put("sp_home_top_info_cache", GsonUtils.toJson(list));
            return;
        }
        dataBinding.manTopPagerView.setVisibility(View.GONE);
    }

    public final void bindTopPager(ArrayList<HomeTop> list) {
        dataBinding.manTopPagerView.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            HomeTop top = list.get(i);
            // Video-match entries take over the fate data already shown, so rebuilding from a
            // fresh home-top list does not lose it.
            if (top.getKey().equals("video_match")
                    && dataBinding.manTopPagerView.getFateData() != null) {
                top.setFateData(dataBinding.manTopPagerView.getFateData());
            }
        }
        // four entries per page
        ArrayList pages = AnnouncementStore.splitList(list, 4);
        // Each chunk becomes one HomeTopBean page; e.g. 10 entries split as above give three pages
        // of 4, 4 and 2.
        ArrayList<HomeTopBean> beans = new ArrayList<>();
        for (int i = 0; i < pages.size(); i++) {
            HomeTopBean bean = new HomeTopBean();
            bean.setList((ArrayList) pages.get(i));
            beans.add(bean);
        }
        dataBinding.manTopPagerView.setData(beans);
    }

    @Override
    public void showFateMatch(FateMatchResponse response) {
        // Null responses are ignored. The current video flag is applied before the response
        // reaches the pager, and a valid response is cached in pendingFateMatch.
        if (response == null) {
            return;
        }
        response.setVideo(videoEnabled);
        dataBinding.manTopPagerView.updateFateData(response);
        storeFateMatch(response);
        // A tip is queued only for a load started by refreshFateMatch; the flag is reset first, so
        // one request yields at most one tip.
        if (fateRequested) {
            fateRequested = false;
            if (showMatchCardTip(response)) {
                pendingFateMatch = null;
            }
        }
    }

    public final boolean showMatchCardTip(FateMatchResponse response) {
        // Returns true only when a tip was queued: the fragment must be attached, the response
        // valid and no pop toast showing. The tip is queued under the same key as announcements
        // and is tied to this fragment's lifecycle.
        if (getContext() == null || getActivity() == null || !isAdded()) {
            return false;
        }
        boolean valid = isFateMatchValid(response);
        if (!valid) {
            return false;
        }
        boolean isPopToast = PopToastHelper.isShowing();
        if (isPopToast) {
            return false;
        }
        MatchCardTipDialog dialog = new MatchCardTipDialog(requireContext());
        dialog.setData(response);
        dialog.setPriority(700);
        dialog.bindLifecycle(this);
        dialog.setCallback(this::onMatchCardDismiss);
        dialog.setDismissTargetView(dataBinding.manTopPagerView);
        PopupManager.Companion.getInstance().addPop("HomeActivity", "1", dialog);
        return true;
    }

    public final void storeFateMatch(FateMatchResponse response) {
        // Only valid responses replace the cache, so an invalid one leaves an earlier valid
        // response in place.
        if (isFateMatchValid(response)) {
            pendingFateMatch = response;
        }
    }

    public final long toMillis(long ts) {
        // Positive values under 100,000,000,000 are taken as seconds and scaled to milliseconds;
        // e.g. 5000 becomes 5,000,000. Zero, negatives and larger values are returned as they are.
        if (ts > 0 && ts < 100000000000L) {
            return ts * 1000L;
        }
        return ts;
    }

    public final void onMatchCardDismiss() {
    }

    @Override
    public void showGiftTvList(List<TvLoopResponse.GiftTvListBean> data, boolean isRefresh) {
        // A refresh replaces the ticker data and shows the view when there is data, though an
        // empty refresh leaves visibility unchanged; otherwise the data is appended.
        if (isRefresh) {
            tvLoopView.setData(getActivity(), data);
            if (data != null && !data.isEmpty()) {
                tvLoopView.setVisibility(View.VISIBLE);
            }
        } else {
            tvLoopView.addData(data);
        }
    }

    @Override
    public void showTaskData(TaskResponse response) {
        // The guide icon shows only when there is at least one opa task; the task service, if
        // present, receives the response and hideTaskGuide to call back.
        if (response != null && response.getOpaTasks() != null && !response.getOpaTasks().isEmpty()) {
            taskGuideIv.setVisibility(View.VISIBLE);
        } else {
            taskGuideIv.setVisibility(View.GONE);
        }

        if (AppDependencyKt.getTaskService() != null) {
            AppDependencyKt.getTaskService().onTaskData(response, this::hideTaskGuide);
        }
    }

    private void hideTaskGuide() {
        // Runs on the UI thread whichever thread the task service calls from.
        ThreadUtils.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        taskGuideIv.setVisibility(View.GONE);
                        taskPopup.t();
                    }
                });
    }

    /**
     * Together with getSizeInDp, makes AutoSize scale this page against a 375 dp wide design,
     * matching the conversion in onCreateView.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    public final void bindClicks(View view) {
        // Each of the three buttons forwards through a SingleClickListener to its own handler.
        view.findViewById(R.id.iv_filter)
                .setOnClickListener(
                        new SingleClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onFilterClick(v);
                                    }
                                }));
        view.findViewById(R.id.task_guide_iv)
                .setOnClickListener(
                        new SingleClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onTaskGuideClick(v);
                                    }
                                }));
        view.findViewById(R.id.iv_rank)
                .setOnClickListener(
                        new SingleClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onRankClick(v);
                                    }
                                }));
    }

    public final void bindViews(View rootView) {
        // Must run before any other setup; the task ball view also takes this fragment as its
        // lifecycle owner.
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.home_vp);
        messageLoopView = rootView.findViewById(R.id.newMessageLoopView);
        filterIcon = rootView.findViewById(R.id.iv_filter);
        tvLoopView = rootView.findViewById(R.id.tvLoopView);
        topView = rootView.findViewById(R.id.topView);
        appBarLayout = rootView.findViewById(R.id.appbarLayout);
        taskGuideIv = rootView.findViewById(R.id.task_guide_iv);
        TaskBollView taskBollView = rootView.findViewById(R.id.taskBollView);
        taskBollView.bindLifecycleOwner(this);
    }

    private void onFilterClick(View view) {
        openFilterDialog();
    }

    private void onTaskGuideClick(View view) {
        openTaskDialog();
    }

    private void onRankClick(View view) {
        // Opens the rank page URL in a web screen with a fixed title.
        WebActivity.start(requireContext(), UrlConfig.getUrl(UrlConfig.RANK), "榜单");
    }

    private void onSearchClick(View view) {
        SearchApi.Companion.openSearch(getActivity());
    }

    public void openTaskDialog() {
        // Requires a logged-in user; the task dialog opens in the child fragment manager only if a
        // task service is registered.
        if (!LoginChecker.check(getContext())) {
            return;
        }
        if (AppDependencyKt.getTaskService() != null) {
            AppDependencyKt.getTaskService().showTaskDialog(getChildFragmentManager());
        }
    }

    private void startTvLoopTimer() {
        // Counts 60 under the home_tv id; at the end, if still attached to an activity, the ticker
        // is reloaded from the view's last timestamp. onDestroy cancels this id.
        CountDownManager.getInstance().start(
                "home_tv",
                60,
                new CountDownManager.OnCountDownListener() {
                    @Override
                    public void onTimeEnd(String id) {
                        if (id.equals("home_tv")) {
                            if (getActivity() == null) {
                                return;
                            }
                            presenter.loadTvLoop(ManHomeFragment.this, dataBinding.tvLoopView.getTimestampStr());
                        }
                    }

                    @Override
                    public void onExecution(String id, int secondsLeft) {}
                });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // 更新 currentTabId
        if (tabIds.size() > position) {
            // The size check skips the update for a position beyond the tab ids, keeping the
            // previous currentTabId.
            currentTabId = tabIds.get(position);
            HomeTabHolder.setCurrentTabId(currentTabId);
        }
        // Without a tab container the method stops here, before styles, filter icon, location and
        // reporting are touched.
        if (tabLayout.tabContainer == null) return;

        // Location starts for tab id 2 only when location permission is already granted; no
        // request is made here.
        if (currentTabId == 2 && PermissionHelper.hasPermissions(requireContext(), PermissionHelper.LOCATION_PERMISSIONS)) {
            LocationHelper.startLocation();
        }

        // 更新 TabLayout 样式
        updateTabStyles(position);

        if (currentTabId == filterTabId && UserInfo.getInstance().isMan()) {
            filterIcon.setVisibility(View.VISIBLE);
        } else {
            filterIcon.setVisibility(View.GONE);
        }
        // Leaving the first page closes an open filter dialog.
        if (position != 0) {
            if (filterDialog != null) {
                if (filterDialog.isShow()) {
                    new XPopup.Builder(getContext()).navigationBarColor(com.zy.gamlib.R.color.black).moveUpToKeyboard(true).animationDuration(0).asCustom(filterDialog).dismiss();
                }
            }
        }
        // Tab ids 5 and 6 each report their own click event.
        if (currentTabId == 5) {
            PointReporter.INSTANCE.reportEvent("pretty_tag_click");
        }
        if (currentTabId == 6) {
            PointReporter.INSTANCE.reportEvent("special_offer_click");
        }
    }

    public final void updateTabStyles(int selectedPosition) {
        // Enlarges and bolds the selected title and resets the others; the loop runs to
        // fragments.size(), relying on one title view per fragment.
        for (int j = 0; j < fragments.size(); j++) {
            TextView tab = tabLayout.getTabTextView(j);
            if (selectedPosition == j) {
                tab.setTextSize(20);
                tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tab.setTextSize(15);
                tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes fate data on every resume; since fateRequested is not set here, this alone
        // queues no tip.
        presenter.loadFateMatch(this);
    }

    public final boolean isFateMatchValid(FateMatchResponse response) {
        // Valid means present, marked for popup and expiring more than 3 seconds from now; an
        // expireTime in seconds is first scaled by toMillis, so 2 seconds left gives false and 10
        // gives true.
        if (response == null || !response.isShowPopup()) {
            return false;
        }
        long remain = toMillis(response.getExpireTime()) - System.currentTimeMillis();
        return remain > 3000;
    }

}

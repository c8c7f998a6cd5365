/*
 * Hosts the moments screen as tabs in a ViewPager, with buttons for notifications, family
 * recruiting and posting. onViewCreated finds the views, queues a teen-mode popup and requests
 * topic data. Every outcome of that request ends in onTopicLoaded, which first runs buildTabs to
 * fill fragments, tabTitles and tabTags and then runs initView to attach them to the pager.
 * initView reads that shared state, so the two calls must stay in this order. A sticky event-bus
 * subscriber separately queues an announcement popup for notices aimed at position "2".
 */
package com.zy.gamapp.feature.dynamic.dynamic;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.dialogs.DynamicGuideDialog;
import com.zy.gamapp.dialogs.TeenModeDialog;
import com.zy.gamapp.feature.dynamic.R;
import com.zy.gamapp.model.responseBean.TopicResponse;
import com.zy.gamapp.network.ApiClient;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.ui.home.announcement.AnnouncementDialog;
import com.zy.gamapp.ui.photo.NewDynamicPublishActivity;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.popmanager.PopupManager;
import com.zy.gamlib.base.utils.AnnouncementStore;
import com.zy.gamlib.base.utils.PermissionHelper;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.widgets.CustomTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import adapter.DynamicPagerAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.ProfileLauncher;

public class DynamicFragment extends BaseFragment implements CustomAdapt {

    /**
     * buildTabs replaces this list as a whole; the pager adapter and onPageSelected index into it,
     * so its order must match tabTitles.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public String[] tabTitles = new String[]{"发现", "推荐", "关注"};
    /**
     * Maps tab index 0 to 3 to a label string and is rebuilt on each buildTabs call.
     */
    public Map<Integer, String> tabTags = new HashMap<>();
    public CustomTabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView notifyIcon;
    public View topView;
    public SVGAImageView pushButton;
    public View redDot;

    public ImageView familyRecruitIcon;
    /**
     * Each buildTabs call creates only one of discover or nearby, depending on the permission;
     * updateTabStyles null-checks all four because of this.
     */
    public FindChildFragment discoverFragment,recommendFragment,followFragment,nearbyFragment;

    public ComplianceFragment complianceFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PointReporter.INSTANCE.reportPage("momentpage");
        if(getActivity() != null){
            // This runs before super.onCreateView inflates the layout, so the layout uses the
            // 375-wide design size; it is skipped when no activity is attached.
            AutoSize.autoConvertDensity(getActivity(), 375, true);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean openEventBus() {
        // Returning true opts into the event bus that delivers onAnnouncementStickyEvent.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void bindPresenter() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout=view.findViewById(R.id.tabLayout);
        viewPager=view.findViewById(R.id.dynamic_vp);
        notifyIcon=view.findViewById(R.id.ivDynamicNotify);
        topView = view.findViewById(R.id.topView);
        pushButton=view.findViewById(R.id.pushDynamic);
        redDot = view.findViewById(R.id.ivRedDos);
        familyRecruitIcon=view.findViewById(R.id.ivFamilyRecruit);
        ImmersionBar.setStatusBarView(this, topView);

        showTeenModeDialog();
        // The pager stays empty until this request returns, because tabs are built only in
        // onTopicLoaded.
        loadTopics(this);
        familyRecruitIcon.setOnClickListener(this::onFamilyRecruitClick);
    }

    public void setRedDotVisible(boolean visible) {
        redDot.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    private void onFamilyRecruitClick(View view){
        ProfileLauncher.launch(getContext(), true);
    }

    public void loadTopics(LifecycleOwner owner) {

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        // Success, error and failure all call onTopicLoaded, so tabs are built even when the
        // request fails; error and failure pass null, which gives only the three base tabs.
        ApiClient.request(owner, 89, "userInfo", params, TopicResponse.class, new ResponseCallback<TopicResponse>() {


            @Override
            public void onSuccess(TopicResponse data) {

                onTopicLoaded(data.getResponseBean());
            }

            @Override
            public void onError(int code, String message) {

                onTopicLoaded(null);
            }

            @Override
            public void onFail(int code, String message) {

                onTopicLoaded(null);
            }
        });
    }

    public final void onTopicLoaded(TopicResponse data) {
        buildTabs(data);
        initView();
    }

    /**
     * Tab 0 is nearby (type 7) when the permission is granted, otherwise discover (type 1);
     * recommend (2) and follow (3) always follow it. For example, with the permission granted and
     * a menu code containing sunshineAction, the titles become 附近, 推荐, 关注, 阳光行动, with four
     * fragments and tags 0 to 3.
     */
    public final void buildTabs(TopicResponse data) {
        List<Fragment> list = new ArrayList<>();
        tabTags.clear();
        String[] dynamicTab = null;
        if (PermissionHelper.hasPermission(getActivity(), PermissionHelper.permission)) {
            dynamicTab = new String[]{"附近", "推荐", "关注"};
            nearbyFragment = FindChildFragment.newInstance(7);
            list.add(nearbyFragment);
            tabTags.put(0, "附近tab");
        } else {
            dynamicTab = new String[]{"发现", "推荐", "关注"};
            discoverFragment = FindChildFragment.newInstance(1);
            list.add(discoverFragment);
            tabTags.put(0, "推荐tab");
        }
        recommendFragment = FindChildFragment.newInstance(2);
        followFragment = FindChildFragment.newInstance(3);
        list.add(recommendFragment);
        list.add(followFragment);
        tabTags.put(1, "热门tab");
        tabTags.put(2, "关注tab");

        tabTitles = dynamicTab;

        // An extra tab is added when the server menu contains the sunshine action entry
        if(data != null && data.getDiscoveryPageExtendList() != null && !data.getDiscoveryPageExtendList().isEmpty()){
            for (int i = 0; i < data.getDiscoveryPageExtendList().size(); i++) {
                String code = data.getDiscoveryPageExtendList().get(i).getMenuCode();
                // The code is matched with contains, not equality, and the break means only the
                // first matching entry adds a tab.
                if(!TextUtils.isEmpty(code) && code.contains("sunshineAction")){

                    complianceFragment = ComplianceFragment.newInstance();
                    list.add(complianceFragment);
                    // The title array is copied one slot longer; dynamicTab itself keeps three
                    // entries.
                    tabTitles =  Arrays.copyOf(dynamicTab , dynamicTab.length + 1);
                    tabTitles[dynamicTab.length] = "阳光行动";
                    tabTags.put(3, "阳光行动tab");
                    break;
                }
            }
        }

        fragments = list;
    }

    public final void initView() {

        notifyIcon.setOnClickListener(this::onNotifyClick);
        pushButton.setOnClickListener(this::onPostClick);
        viewPager.setAdapter(new DynamicPagerAdapter(getChildFragmentManager(), fragments));
        // Keeping tab count minus one pages offscreen keeps every page alive: a limit of 2 for
        // three tabs and 3 for four.
        viewPager.setOffscreenPageLimit(tabTitles.length - 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(fragments.get(position) instanceof ComplianceFragment){
                    pushButton.setVisibility(View.GONE);
                }else{
                    pushButton.setVisibility(View.VISIBLE);
                }
                updateTabStyles(position);
                // This later call decides the final visibility; index 3 is only present when the
                // compliance tab was added, so the button is hidden on that tab alone.
                pushButton.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab layout is bound after the adapter is set, and the first tab is styled directly
        // to cover the initial state.
        tabLayout.setViewPager(viewPager,tabTitles);
        viewPager.setCurrentItem(0);
        updateTabStyles(0);
    }

    /**
     * Each existing child is told the current page, then each tab title is styled: 20sp bold for
     * the selected one and 15sp normal for the rest. The loop runs over tabTitles.length, so the
     * tab layout must have that many tabs.
     */
    public final void updateTabStyles(int currentPosition) {


        if (discoverFragment != null) {
            discoverFragment.setCurrentPage(currentPosition);
        }
        if (recommendFragment != null) {
            recommendFragment.setCurrentPage(currentPosition);
        }
        if (followFragment != null) {
            followFragment.setCurrentPage(currentPosition);
        }
        if (nearbyFragment != null) {
            nearbyFragment.setCurrentPage(currentPosition);
        }

        for (int i = 0; i < tabTitles.length; i++) {
            TextView titleTv = tabLayout.getTabTextView(i);
            if (currentPosition == i) {
                titleTv.setTextSize(20);
                titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                titleTv.setTextSize(15);
                titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    private void onNotifyClick(View view) {
        DynamicNotifyCenterActivity.start(getContext());
    }

    private void onPostClick(View view) {

        PointReporter.INSTANCE.reportEvent("moment_post_click");
        // The flag is false until showGuideDialog sets it, so the guide appears only on the first
        // tap to post.
        if(!SPUtils.getInstance().getBoolean("sp_first_release_dynamic")){
            showGuideDialog();
        }else{
            NewDynamicPublishActivity.start(getActivity());
        }
    }

    public void showGuideDialog(){
        DynamicGuideDialog dialog = new DynamicGuideDialog(getContext());
        dialog.setOnCallback(()->{
            onGuideConfirmed();
        });
        new XPopup.Builder(getContext()).asCustom(dialog).show();
        // The flag is set as soon as the guide is shown, so later taps go straight to publishing
        // even if this guide was dismissed without confirming.
        SPUtils.getInstance().put("sp_first_release_dynamic",true);
    }

    private void onGuideConfirmed() {
        NewDynamicPublishActivity.start(getActivity());
    }

    @Override
    public boolean isBaseOnWidth() {
        // Width-based adaptation at 375, the same design width applied in onCreateView.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }


    public final void showTeenModeDialog() {
        //  青少年模式弹窗
        if( SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_teen_mode_dialog", false)){
            return;
        }
        TeenModeDialog teenModeDialog=new TeenModeDialog(getContext());
        // The popup is queued under the "HomeActivity" and "2" keys with priority 50; the
        // announcement popup uses 1000 under the same keys.
        teenModeDialog.setPriority(50);
        teenModeDialog.attachHost(this);
        PopupManager.getInstance().addPopup("HomeActivity","2",teenModeDialog);
    }

    /**
     * As a sticky subscriber on the main thread, this also receives the last announcement posted
     * before the fragment registered.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onAnnouncementStickyEvent(AnnouncementResponse announcementResponse) {
        List<AnnouncementResponse.Announcement> notices = announcementResponse.getSystemNotices();
        List<AnnouncementResponse.Announcement> homeNotices = new ArrayList<>();
        for (int i = 0; i < notices.size(); i++) {
            AnnouncementResponse.Announcement homeNotice = notices.get(i);
            String popupPositions = homeNotice.getPopupPositions();
            // One leading and one trailing comma are stripped before splitting. For example,
            // ",1,2," becomes "1,2", then [1, 2], which contains "2" and keeps the notice; ",,"
            // becomes "," and then "", which is skipped.
            if(popupPositions.startsWith(",")){
                popupPositions = popupPositions.substring(1, popupPositions.length());
            }
            if(popupPositions.endsWith(",")){
                popupPositions = popupPositions.substring(0, popupPositions.length() -1);
            }
            if(!TextUtils.isEmpty(popupPositions)){
                List<String> positions = Arrays.asList(popupPositions.split(","));
                // Elements must equal "2" exactly, so a position such as "12" does not match.
                if(positions != null && positions.contains("2")){
                    homeNotices.add(homeNotice);
                }
            }
        }

        // A dialog is queued only when at least one notice targets position "2", and the response
        // is then marked as shown for that position.
        if(!homeNotices.isEmpty()){
            AnnouncementDialog announcementDialog = new AnnouncementDialog(requireContext());
            announcementDialog.setList(homeNotices);
            announcementDialog.bindLifecycle(this);
            announcementDialog.setPagePosition("2");
            announcementDialog.setPriority(1000);
            PopupManager.getInstance().addPopup("HomeActivity","2", announcementDialog);
            AnnouncementStore.markShown(announcementResponse,"2");
        }
    }
}

/*
 * Shows one home-list tab, with HomeFragmentPresenter answering through the HomeRecommendView
 * methods here. Loading starts in onViewCreated, except on the nearby tab. There it waits for the
 * first onResume and then for the presenter to confirm location permission. Load-more, the filter
 * event and taps on the empty text all lead back into loadPage or start. refreshUI replaces or
 * appends rows and moves the page counter, and preRecommendData appends the recommend rows.
 * EventBus registration and the call service follow the view's lifecycle.
 */
package com.zy.gamapp.newui;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.feature.api.ChatApi;
import com.zy.gamapp.feature.home.R;
import com.zy.gamapp.model.requestBean.HomeFilterBean;
import com.zy.gamapp.model.responseBean.NearByResponse;
import com.zy.gamapp.model.responseBean.PushCallResponse;
import com.zy.gamapp.model.responseBean.UserBasesBean;
import com.zy.gamapp.ui.home.homefragment.HomeFragmentPresenter;
import com.zy.gamapp.ui.home.homefragment.HomeRecommendView;
import com.zy.gamapp.ui.home.homefragment.NearbyUserAdapter;
import com.zy.gamlib.base.utils.PermissionHelper;
import com.zy.gamlib.base.view.BaseXpopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import dialog.LoadingDialog;
import event.MessageEvent;
import location.LocationHelper;
import util.ProfileLauncher;

/**
 * One tab of the home list (tab id and code from the tab strip): pages of 20 users, the filter
 * (event 41) on the recommend tab, location first on the nearby tab, and the pushed video call.
 * When a filtered list runs out, the recommend list follows under a header.
 */
public class NearbyFragmentV2 extends Fragment implements HomeRecommendView {
    public static final int TAB_RECOMMEND = 1;
    public static final int TAB_NEARBY = 2;

    public HomeFragmentPresenter presenter;
    public NearbyUserAdapter adapter;
    public RecyclerView recyclerView;
    public TextView emptyTv;
    private LoadingDialog loadingDialog;
    private int tabId;
    private String tabCode;
    /**
     * The last page shown. Only refreshUI moves it, so a failed load-more leaves it unchanged, and
     * the retry asks for the same page.
     */
    private int page = 1;
    /**
     * Null until the first event 41. After that it is kept, so load-more and reloads keep using
     * it.
     */
    private HomeFilterBean filter;
    /**
     * The row whose hello is in flight, set only for rows that have a user. hookUpSuccess reads it
     * when the reply comes.
     */
    private int helloPosition = -1;
    /** The nearby tab asks for location when it is first shown, not when the pager makes it. */
    private boolean askWhenShown;

    public static NearbyFragmentV2 newInstance(int id, String code) {
        NearbyFragmentV2 fragment = new NearbyFragmentV2();
        Bundle args = new Bundle();
        args.putInt("tabId", id);
        args.putString("tabCode", code);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nearby_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabId = requireArguments().getInt("tabId");
        tabCode = requireArguments().getString("tabCode");
        presenter = new HomeFragmentPresenter();
        presenter.attachView(this);
        recyclerView = view.findViewById(R.id.rcv);
        emptyTv = view.findViewById(R.id.tvEmpty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NearbyUserAdapter(this);
        // The nearby tab gets sort type 2, and every other tab gets 1.
        adapter.setSortType(tabId == TAB_NEARBY ? 2 : 1);
        recyclerView.setAdapter(adapter);
        adapter.initRecycler(recyclerView);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadPage(page + 1));
        adapter.setOnItemChildClickListener(this::onRowChildClick);
        // A tap on the empty text reruns start: on the nearby tab it asks for location again, on
        // other tabs it reloads page 1.
        emptyTv.setOnClickListener(v -> start());
        // Registered here and unregistered in onDestroyView, so a recreated view registers again
        // without a duplicate.
        EventBus.getDefault().register(this);
        // Set on each view creation, so a rebuilt nearby view asks for location again at its next
        // resume.
        askWhenShown = tabId == TAB_NEARBY;
        if (!askWhenShown) start();
        if (tabId == TAB_RECOMMEND) {
            presenter.loadVideoPushData(this);
        }
    }

    /** The nearby tab asks for location first (the empty text under the tip asks again); the others load at once. */
    private void start() {
        if (tabId == TAB_NEARBY) {
            emptyTv.setText("开启定位后可以看到附近的人，点击开启");
            // The tip shows only while location permission is missing. Loading then waits for
            // locationPermissionSuccess.
            emptyTv.setVisibility(PermissionHelper.hasPermissions(requireContext(), PermissionHelper.LOCATION_PERMISSIONS) ? View.GONE : View.VISIBLE);
            presenter.checkLocationPermission((AppCompatActivity) requireActivity());
        } else {
            loadPage(1);
        }
    }

    private void loadPage(int page) {
        Location location = LocationHelper.getLastLocation();
        // With no last location, the request sends 0 for both latitude and longitude. Here the
        // parameter page hides the field, and page 1 marks a first-page load.
        presenter.loadHomeList(this, page, tabCode, location == null ? 0 : location.getLatitude(),
                location == null ? 0 : location.getLongitude(), filter, page == 1);
    }

    private void onRowChildClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        UserBasesBean item = adapter.getItem(position);
        // The null row that preRecommendData inserts as a header lands here and is ignored.
        if (item == null || item.getUserId() == null) return;
        if (view.getId() == R.id.iv_head || view.getId() == R.id.tvGo) {
            ProfileLauncher.launch(requireActivity(), item.getUserId());
        } else if (view.getId() == R.id.ll_hi && item.getFirstSendMsg() == 1) {
            ChatApi.Companion.openChat(requireActivity(), item.getUserId(), item.getNickName());
        } else if (view.getId() == R.id.ll_hi) {
            helloPosition = position;
            presenter.sayHello(requireActivity(), item.getUserId(), "", tabCode);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the recommend tab reacts to the filter. It stores the filter and reloads from page
        // 1.
        if (event.getCode() == 41 && tabId == TAB_RECOMMEND) {
            filter = (HomeFilterBean) event.getData();
            loadPage(1);
        }
    }

    @Override
    public void refreshUI(NearByResponse data, boolean isRecommend, boolean isFirstPage) {
        List<UserBasesBean> list = data.getList();
        if (isFirstPage) {
            // A first page resets the counter and replaces every row. Later pages add one to the
            // counter and append.
            page = 1;
            adapter.setList(list);
            emptyTv.setText("暂时没有符合条件的用户");
            emptyTv.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            page++;
            adapter.addData(list);
        }
        // A short page ends load-more. For example, 7 users against PAGE_SIZE ends the list. If it
        // was not the recommend list, page 1 of the recommend list is then fetched with no
        // location and no filter.
        if (list == null || list.size() < HomeFragmentPresenter.PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd();
            if (!isRecommend) {
                presenter.preloadRecommendList(this, 1, tabCode, 0, 0, null);
            }
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void preRecommendData(NearByResponse data) {
        if (data.getList() == null || data.getList().isEmpty()) return;
        // The null item is the header row that separates the recommend users. Rows are present
        // now, so the empty text is hidden even when the first list was empty.
        adapter.addData((UserBasesBean) null);
        adapter.addData(data.getList());
        emptyTv.setVisibility(View.GONE);
    }

    @Override
    public void getDataFail() {
        // With no rows, the empty text offers a retry through start. With rows, the load-more
        // footer shows its failure state instead.
        if (adapter.getData().isEmpty()) {
            emptyTv.setText("加载失败，点击重试");
            emptyTv.setVisibility(View.VISIBLE);
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void networkError(int code, String message) {
        getDataFail();
        showMessage(message);
    }

    @Override
    public void locationPermissionSuccess() {
        loadPage(1);
    }

    @Override
    public void hookUpSuccess(int code) {
        // The bounds check keeps a shrunken list from indexing past its end. Setting firstSendMsg
        // to 1 makes the next tap on this row open the chat.
        if (helloPosition >= 0 && helloPosition < adapter.getData().size()) {
            adapter.getData().get(helloPosition).setFirstSendMsg(1);
            adapter.notifyItemChanged(helloPosition);
        }
        ToastUtil.toastShortMessage("搭讪成功");
    }

    @Override
    public void showNoFreeDialog(String s) {
        BaseXpopup popup = new BaseXpopup(requireContext());
        popup.setContent(s);
        popup.setConfirmText("知道了");
        new XPopup.Builder(requireContext()).asCustom(popup).show();
    }

    @Override
    public void freeTimesOver() {
        ToastUtil.toastShortMessage("今日免费搭讪次数已用完");
    }

    @Override
    public void moneyNotEnough() {
        showNoFreeDialog("余额不足，请先充值");
    }

    @Override
    public void refreshVideoPushData(PushCallResponse data) {
        presenter.handlePushCall(this, requireActivity(), data);
    }

    @Override
    public void showLoading(String message) {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(requireContext());
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resumeCallService();
        // Cleared before start, so the location request runs only on the first resume after the
        // view is made.
        if (askWhenShown) {
            askWhenShown = false;
            start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pauseCallService();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, and the call service is released with the
        // view.
        EventBus.getDefault().unregister(this);
        presenter.releaseCallService();
    }
}

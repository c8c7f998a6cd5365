/*
 * Shows one list of moments fed by a MomentPresenter that calls back through MomentView. load
 * chooses the query from the arguments: a topic id first, then type 2 for the hot list, then the
 * typed list for any other type; a reset also fetches the love story and topic tags for types 1
 * and 7. Pages come back through showMomentList and paging state through onMomentsLoaded, while
 * like and greeting taps change the row's MomentData at once and repaint that row with a payload.
 */
package com.zy.gamapp.feature.dynamic.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamapp.feature.dynamic.R;
import com.zy.gamapp.feature.dynamic.topic.TopicDetailsActivity;
import com.zy.gamapp.model.responseBean.LoveStoryResponse;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.view.BaseXpopup;

import java.util.List;

import app.moment.MomentPresenter;
import app.moment.MomentView;
import app.moment.adapter.MomentAdapter;
import photo.PhotoClickHelper;

/**
 * One moment list: type 1 (发现) and 7 (附近) newest first, with the love story, the topic tags
 * and the unread badge; 2 (推荐) the cached hot page; 3 (关注) the authors I follow; a topic's list
 * (TopicDetailsActivity) newest or hottest first. The first page loads each time the list is shown
 * (ViewPager resumes only the current page), so a moment posted meanwhile appears on return.
 */
public class FindChildFragment extends BaseFragment implements MomentView, PhotoClickHelper.OnPhotoClickListener {

    /**
     * Read from the arguments in onViewCreated; 1 and 7 add the header and the unread check, 2
     * picks the hot query.
     */
    public int type;
    /**
     * Any non-empty value sends load to the topic query whatever type is.
     */
    public String topicId = "";
    /**
     * true is newest first, false hottest; read only by the topic query.
     */
    public boolean timeOrder = true;
    public int currentPage;
    public int helloCount;
    public MomentPresenter momentPresenter;
    public MomentAdapter adapter;
    public TextView loveStoryTv, emptyTv;
    public LinearLayout talkTagsLayout;
    /**
     * Set by a greeting tap and read by changeHelloCount; null before the first greeting tap.
     */
    private MomentData greetingMoment;

    public static FindChildFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        FindChildFragment fragment = new FindChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static FindChildFragment newInstance(String topicId) {
        // A topic list is type 0 plus a topic id, so it gets no header, tags or unread check.
        FindChildFragment fragment = newInstance(0);
        fragment.getArguments().putString("topicId", topicId);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_child;
    }

    @Override
    public void bindPresenter() {
        if (momentPresenter == null) {
            momentPresenter = new MomentPresenter();
        }
        momentPresenter.attachView(this);
    }

    private boolean isDiscovery() {
        return type == 1 || type == 7;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        type = requireArguments().getInt("type");
        topicId = requireArguments().getString("topicId", "");
        RecyclerView recyclerView = view.findViewById(R.id.rcvMoments);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MomentAdapter(type, this);
        recyclerView.setAdapter(adapter);
        if (isDiscovery()) {
            // loveStoryTv and talkTagsLayout exist only with this header, and load asks for the
            // story and tags only under the same isDiscovery check.
            View header = getLayoutInflater().inflate(R.layout.layout_moment_header, recyclerView, false);
            loveStoryTv = header.findViewById(R.id.tvLoveStory);
            talkTagsLayout = header.findViewById(R.id.llTalkTags);
            adapter.addHeaderView(header);
        }
        View empty = getLayoutInflater().inflate(R.layout.layout_moment_empty, recyclerView, false);
        emptyTv = empty.findViewById(R.id.tvEmpty);
        // A tap on the empty view reloads from the first page, which is the retry that
        // networkError's text offers.
        empty.setOnClickListener(v -> load(true));
        adapter.setEmptyView(empty);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> load(false));
        // onMomentChildClick treats any id other than ivLike as the greeting button, so a new id
        // added here needs its own branch there.
        adapter.addChildClickViewIds(R.id.ivLike, R.id.llWomenHi);
        adapter.setOnItemChildClickListener((a, v, position) -> onMomentChildClick(v, position));
    }

    @Override
    public void onResume() {
        super.onResume();
        load(true);
        if (isDiscovery()) {
            momentPresenter.loadUnreadCount(this);
        }
    }

    /** The tab now shown in DynamicFragment. */
    public void setCurrentPage(int position) {
        currentPage = position;
    }

    public void setTimeOrder(boolean timeOrder) {
        this.timeOrder = timeOrder;
        load(true);
    }

    public void load(boolean reset) {
        if (!topicId.isEmpty()) {
            momentPresenter.loadTopicMomentsByOrder(this, reset, topicId, timeOrder);
        } else if (type == 2) {
            momentPresenter.loadHotMoments(this, reset, "", "2");
        } else {
            momentPresenter.loadTopicMoments(this, reset, "", String.valueOf(type));
        }
        if (reset && isDiscovery()) {
            momentPresenter.loadLoveStory(this);
            momentPresenter.loadTalkTags(this);
        }
    }

    private void onMomentChildClick(View v, int position) {
        MomentData item = adapter.getData().get(position);
        // The adapter row is the data position plus the header count: with the discovery header,
        // data item 0 is row 1.
        int row = position + adapter.getHeaderLayoutCount();
        if (v.getId() == R.id.ivLike) {
            // likeFlag 1 means liked; a tap toggles it and moves the count, e.g. flag 1 with 5
            // likes becomes 0 with 4, and flag 0 with 5 becomes 1 with 6.
            boolean like = item.getLikeFlag() != 1;
            item.setLikeFlag(like ? 1 : 0);
            item.setLikeCnt(item.getLikeCnt() + (like ? 1 : -1));
            if (like) {
                momentPresenter.likeMoment(requireActivity(), item);
            } else {
                momentPresenter.unlikeMoment(item.getMomentId(), item.getUserId());
            }
            adapter.notifyItemChanged(row, like ? "like" : "unlike");
        } else {
            greetingMoment = item;
            // firstSendMsg 1 passes 0 here, any other value passes 1.
            momentPresenter.sendHeart(requireActivity(), item.getUserId(), item.getFirstSendMsg() == 1 ? 0 : 1, "", "", "moment_list");
        }
    }

    @Override
    public void showMomentList(boolean isFirstPage, List<MomentData> list) {
        // Restores the empty text after networkError replaced it, so a later empty result reads
        // 暂无动态 again.
        emptyTv.setText("暂无动态");
        if (isFirstPage) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void onMomentsLoaded(List<MomentData> list) {
        // null marks a failed page, an empty list the end of the list, anything else leaves
        // load-more open.
        if (list == null) {
            adapter.getLoadMoreModule().loadMoreFail();
        } else if (list.isEmpty()) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void networkError(int code, String msg) {
        // The failure shows in both the empty view and the load-more footer.
        emptyTv.setText("网络异常，点击重试");
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void showLoveStory(LoveStoryResponse response) {
        // Only the first story is shown; with none the text keeps its earlier content and
        // visibility.
        if (response != null && response.getStoryList() != null && !response.getStoryList().isEmpty()) {
            LoveStoryResponse.Story story = response.getStoryList().get(0);
            loveStoryTv.setText(story.getFromNickName() + " ❤ " + story.getToNickName() + "：" + story.getContent());
            loveStoryTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTalkTags(List<TopicBean> topics) {
        // Cleared first so each reset replaces the tags rather than adding another set.
        talkTagsLayout.removeAllViews();
        for (TopicBean topic : topics) {
            TextView tag = (TextView) LayoutInflater.from(talkTagsLayout.getContext()).inflate(R.layout.item_moment_talk_tag, talkTagsLayout, false);
            tag.setText("#" + topic.getTitle());
            tag.setOnClickListener(v -> TopicDetailsActivity.start(getContext(), topic));
            talkTagsLayout.addView(tag);
        }
    }

    @Override
    public void changeHelloCount(int change) {
        helloCount += change;
        // Needs greetingMoment set by an earlier greeting tap; its current data position plus the
        // header count gives the row repainted with the hello payload.
        greetingMoment.setFirstSendMsg(1);
        adapter.notifyItemChanged(adapter.getItemPosition(greetingMoment) + adapter.getHeaderLayoutCount(), "hello");
    }

    @Override
    public void moneyNotEnough() {
        showNoFreeDialog("余额不足，请先充值");
    }

    @Override
    public void showNoFreeDialog(String msg) {
        BaseXpopup dialog = new BaseXpopup(requireContext());
        dialog.setTitle("温馨提示");
        dialog.setContent(msg);
        dialog.setConfirmText("知道了");
        new XPopup.Builder(requireContext()).asCustom(dialog).show();
    }

    @Override
    public void showUnreadMessage(String count, String headImg, boolean hasUnread) {
        // The badge belongs to a DynamicFragment parent; under any other parent the result is
        // dropped.
        if (getParentFragment() instanceof DynamicFragment) {
            ((DynamicFragment) getParentFragment()).setRedDotVisible(hasUnread);
        }
    }

    @Override
    public void onPhotoItemClick(ViewGroup parent, int position, String url, List imgs, MomentData data) {
        PhotoClickHelper.preview(parent, url);
    }
}

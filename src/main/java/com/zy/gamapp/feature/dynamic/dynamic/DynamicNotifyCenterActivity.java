/*
 * Shows a paged notice list through a presenter that calls back into this activity as its
 * MomentNotifyView. onCreate attaches the view, wires load-more to request the next page, sets the
 * index to 0 and asks for the first page. showNotifyList then replaces or appends rows and either
 * ends or reopens load-more, while showNotifyEnd stops it outright.
 */
package com.zy.gamapp.feature.dynamic.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.feature.dynamic.R;
import com.zy.gamapp.feature.dynamic.databinding.ItemDynamicNotifyCenterBinding;
import com.zy.gamapp.model.responseBean.DynamicNotifyCenterResponse;
import com.zy.gamapp.utils.GlideUtils;
import com.zy.gamlib.base.ktx.UrlUtils;

import java.util.List;

import app.moment.MomentNotifyView;
import app.moment.NotifyCenterPresenter;

/**
 * 互动消息: likes, comments and gifts on my moments, 20 a page; the list ends when a page is short.
 */
public class DynamicNotifyCenterActivity extends AppCompatActivity implements MomentNotifyView {
    /**
     * Query kind sent with every request from this screen, the first page and each load-more
     * alike.
     */
    private static final int QUERY_ALL = 0;

    public NotifyCenterPresenter presenter = new NotifyCenterPresenter();
    public NoticeAdapter adapter = new NoticeAdapter();

    public static void start(Context context) {
        context.startActivity(new Intent(context, DynamicNotifyCenterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_notify_center);
        presenter.attachView(this);
        RecyclerView recyclerView = findViewById(R.id.rcvNotify);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // isLoadMore true is what makes showNotifyList append rather than replace the rows.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> presenter.loadNotifyCenter(this, QUERY_ALL, true));
        // The first request goes out at index 0; showNotifyList moves the index only after that
        // page arrives.
        presenter.setIndex(0);
        presenter.loadNotifyCenter(this, QUERY_ALL, false);
    }

    @Override
    public void showNotifyList(boolean isFirstPage, DynamicNotifyCenterResponse response, boolean isLoadMore) {
        List<DynamicNotifyCenterResponse.Notice> list = response.getNoticeList();
        if (isLoadMore) {
            adapter.addData(list);
        } else {
            adapter.setList(list);
            // The first page does not move the index, so the next page is asked for from 1.
            presenter.setIndex(1);
        }
        // A null or short page ends paging: 13 notices (under 20) call loadMoreEnd, while exactly
        // 20 call loadMoreComplete so the next scroll loads again.
        if (list == null || list.size() < 20) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showNotifyEnd() {
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Implements LoadMoreModule, through which the activity drives paging with getLoadMoreModule.
     */
    public static class NoticeAdapter extends BaseQuickAdapter<DynamicNotifyCenterResponse.Notice, BaseViewHolder> implements LoadMoreModule {

        public NoticeAdapter() {
            super(R.layout.item_dynamic_notify_center);
        }

        @Override
        protected void convert(BaseViewHolder holder, DynamicNotifyCenterResponse.Notice item) {
            // A binding is made from holder.itemView on every convert call rather than kept in the
            // holder.
            ItemDynamicNotifyCenterBinding binding = ItemDynamicNotifyCenterBinding.bind(holder.itemView);
            binding.tvNickName.setText(item.getNickName());
            binding.tvMsg.setText(item.getContent());
            binding.tvDynamicDes.setText(item.getMomentDescription());
            binding.tvTime.setText(item.getTime());
            // The avatar path is turned into a full url with UrlUtils.toFullUrl before loading.
            GlideUtils.loadImage(holder.itemView, binding.ivHead, UrlUtils.toFullUrl(item.getHeadImgUrl()));
        }
    }
}

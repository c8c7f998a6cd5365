/*
 * Shows a vertical list of banners that a presenter fetches, and opens a web page for the banner
 * the user taps. bindPresenter attaches this view to a presenter, and onViewCreated sets up the
 * list and adapter before it asks the presenter to load. The presenter then calls showBanners,
 * which fills the adapter and reports an event. The adapter must exist before showBanners runs, so
 * the load request is started only after the adapter is created.
 */
package com.zy.gamapp.feature.dynamic.dynamic;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.gamapp.feature.dynamic.R;
import com.zy.gamapp.feature.dynamic.databinding.FragmentComplianceBinding;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.web.WebActivity;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.moment.BannerView2;
import app.moment.CompliancePresenter;

import adapters.BannerAdapter;

public class ComplianceFragment extends BaseFragment<FragmentComplianceBinding, CompliancePresenter> implements BannerView2 {

    public BannerAdapter adapter;

    public static ComplianceFragment newInstance() {
        return new ComplianceFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_compliance;
    }

    @Override
    public void bindPresenter() {
        // The existing presenter is reused; a new one is made only when none exists, and this view
        // is attached again either way.
        if(presenter == null){
            presenter = new CompliancePresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void showBanners(List<BannerBean> list) {
        // This relies on the adapter created in onViewCreated; if it runs earlier, the adapter
        // field is still null.
        adapter.setList(list);
        PointReporter.INSTANCE.reportEvent("moment_compliance_fetch");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataBinding.rcvBanner.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new BannerAdapter();
        dataBinding.rcvBanner.setAdapter(adapter);
        // Every item gets 13dp above it and 10dp on each side, so the gap between neighbouring
        // items is just the top offset; only the last position also gets 13dp below it.
        dataBinding.rcvBanner.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = AutoSizeUtils.dp2px(getContext(), 13);
                outRect.left = AutoSizeUtils.dp2px(getContext(), 10);
                outRect.right = AutoSizeUtils.dp2px(getContext(), 10);
                if(parent.getChildLayoutPosition(view) == adapter.getItemCount() - 1){
                    outRect.bottom=AutoSizeUtils.dp2px(getContext(), 13);
                }
            }
        });

        // The load starts after the adapter is set, so the showBanners callback has an adapter to
        // fill.
        presenter.loadBanners(this);

        adapter.setOnItemClickListener((adapter, itemView, position) -> onBannerClick(adapter, itemView, position));
    }

    private void onBannerClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is looked up through this fragment's own adapter field; the lambda parameter of
        // the same name is not used.
        String url = this.adapter.getItem(position).getRedirectUrl();
        WebActivity.start(getContext(), url, "");
    }
}

/*
 * Shows a banner as a cover image above a horizontal list of its tasks. Each bind loads the cover,
 * gives the list a fresh BannerTaskAdapter holding the banner's task list, and sends a tap on any
 * task to the listener set on the base holder.
 */
package app.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.gamapp.feature.chat.R;
import com.zy.gamapp.utils.GlideUtils;
import com.zy.gamlib.bean.BannerBean;

import adapter.BannerTaskAdapter;

public class BannerTaskViewHolder extends BannerViewHolder {

    public RecyclerView taskRecyclerView;
    public ImageView coverImageView;

    public BannerTaskViewHolder(View itemView) {
        super(itemView);
        taskRecyclerView = itemView.findViewById(R.id.taskRcv);
        coverImageView = itemView.findViewById(R.id.imageView);
    }

    /**
     * The banner, not the tapped task, goes to the listener, together with the task's index in the
     * list. Nothing happens when no listener has been set.
     */
    private void onTaskItemClick(BannerBean bannerBean, BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onItemClick(view, bannerBean, position);
        }
    }

    @Override
    public void bind(BannerBean bannerBean, int position) {
        super.bind(bannerBean, position);

        GlideUtils.loadImage(itemView, coverImageView, bannerBean.getCoverImageUrl());

        // A new adapter and layout manager are made on every bind, so a recycled holder shows only
        // the current banner's tasks.
        BaseQuickAdapter taskAdapter = new BannerTaskAdapter();
        taskRecyclerView.setLayoutManager(new LinearLayoutManager(
                taskRecyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        ));
        taskRecyclerView.setAdapter(taskAdapter);
        taskAdapter.setList(bannerBean.getTaskList());

        // The lambda captures bannerBean, so a tap reports the banner bound in this call.
        taskAdapter.setOnItemClickListener((adapter, view, taskPosition) -> onTaskItemClick(bannerBean, adapter
                , view
                , taskPosition));
    }
}

/*
 * Binds the photo-grid part of a moment feed row, registered as view type 1, after the base
 * provider's convert has filled the shared header, text and counters. When the moment has photos,
 * a nine-grid adapter is built on each bind. Its clicks are forwarded, together with this row's
 * moment, to the listener given at construction. A photo-count label is also set, and its group is
 * shown only above three photos.
 */
package app.moment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import photo.PhotoClickHelper;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.gamapp.feature.dynamic.R;
import com.zy.gamapp.widgets.assninegridview.AssNineGridViewClickAdapter;
import com.zy.gamapp.widgets.assninegridview.DynamicImageView;

import java.util.List;

public class MomentImageProvider extends MomentItemProvider {
    public MomentImageProvider(PhotoClickHelper.OnPhotoClickListener listener) {
        this.listener = listener;
    }

    public PhotoClickHelper.OnPhotoClickListener listener;

    /**
     * Looks up the clicked image's URL by position, casting the raw list entry to ImageBean;
     * nothing is sent when no listener was supplied.
     */
    private void onPhotoClick(MomentData data, Context context, ViewGroup parent, int pos, List imgs) {
        if (listener != null) {
            listener.onPhotoItemClick(parent, pos, ((ImageBean) imgs.get(pos)).getUrl(), imgs, data);
        }
    }

    @Override
    public void bindExtra(BaseViewHolder helper, MomentData item) {
        DynamicImageView dynamicGridView = helper.getView(R.id.auto_grid);
        if (item.getNewPhotos() != null && item.getNewPhotos().size() > 0) {
            dynamicGridView.setVisibility(View.VISIBLE);
            // The lambda captures this bind's item, so a recycled row reports clicks for the
            // moment it currently shows.
            AssNineGridViewClickAdapter nineGridAdapter = new AssNineGridViewClickAdapter(getContext(), item.getNewPhotos());
            nineGridAdapter.setOnPhotoItemClickListener((context, parent, pos, imgs) -> {
                onPhotoClick(item, context, parent, pos, imgs);
            });
            dynamicGridView.setAdapter(nineGridAdapter);
            helper.setText(R.id.tvPicNum, item.getNewPhotos().size() + "张");
            // With 5 photos the label reads "5张" and groupPic is visible; with 3 or fewer it stays
            // hidden.
            helper.setVisible(R.id.groupPic, item.getNewPhotos().size() > 3);
            dynamicGridView.setVisibility(View.VISIBLE);
        } else {
            dynamicGridView.setVisibility(View.GONE);
            helper.setVisible(R.id.groupPic, false);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dynamic_image;
    }

    @Override
    public int getExtraType() {
        return 1;
    }
}

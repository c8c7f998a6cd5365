/*
 * Binds each banner to its cover image in item_compliance_banner.
 */
package adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.feature.dynamic.R;
import com.zy.gamapp.utils.GlideUtils;
import com.zy.gamlib.bean.BannerBean;

/**
 * A list of banners, each its cover image.
 */
public class BannerAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public BannerAdapter() {
        super(R.layout.item_compliance_banner);
    }

    @Override
    protected void convert(BaseViewHolder holder, BannerBean item) {
        // The cast makes getView's generic return an ImageView for loadImage. The URL is taken
        // from the banner as it comes, with no check for null.
        GlideUtils.loadImage(holder.itemView, (ImageView) holder.getView(R.id.ivBanner), item.getCoverImageUrl());
    }
}

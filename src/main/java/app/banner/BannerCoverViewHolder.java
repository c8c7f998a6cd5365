/*
 * Shows a banner as a single image. The image view is looked up once in the constructor, and each
 * bind loads the banner's cover image URL into it through GlideUtils.
 */
package app.banner;

import android.view.View;
import android.widget.ImageView;

import com.zy.gamapp.feature.chat.R;
import com.zy.gamapp.utils.GlideUtils;
import com.zy.gamlib.bean.BannerBean;

public class BannerCoverViewHolder extends BannerViewHolder {

    public ImageView imageView;

    public BannerCoverViewHolder(View itemView) {
        super(itemView);
        // The lookup happens once per holder, so rebinding a recycled holder reuses this same
        // view.
        imageView = itemView.findViewById(R.id.image);
    }

    @Override
    public void bind(BannerBean bannerBean, int position) {
        super.bind(bannerBean, position);
        // super.bind runs first so the base class behaviour is kept.
        GlideUtils.loadImage(itemView, imageView, bannerBean.getCoverImageUrl());
    }
}

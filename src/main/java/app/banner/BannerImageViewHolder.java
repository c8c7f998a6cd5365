/*
 * Shows a banner as one image. The constructor finds the image view, and every bind loads the
 * banner's cover image URL into that view.
 */
package app.banner;

import android.view.View;
import android.widget.ImageView;

import com.zy.gamapp.feature.chat.R;
import com.zy.gamapp.utils.GlideUtils;
import com.zy.gamlib.bean.BannerBean;

public class BannerImageViewHolder extends BannerViewHolder {

    public ImageView imageView;

    public BannerImageViewHolder(View itemView) {
        super(itemView);
        // Found once here and kept in the public field, so each bind only has to start a load.
        imageView = itemView.findViewById(R.id.image);
    }

    @Override
    public void bind(BannerBean bannerBean, int position) {
        super.bind(bannerBean, position);
        GlideUtils.loadImage(itemView, imageView, bannerBean.getCoverImageUrl());
    }
}

/*
 * Base holder for banner items. It stores the click listener that subclasses read from the public
 * field.
 */
package app.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.gamlib.bean.BannerBean;

import adapter.BannerListeners;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    public BannerListeners.OnItemClickListener listener;

    public BannerViewHolder(View v) {
        super(v);
    }

    /**
     * Does nothing here. Subclasses call it first and then fill their views.
     */
    public void bind(BannerBean bannerBean, int position) {
    }

    public void setListener(BannerListeners.OnItemClickListener listener) {
        this.listener = listener;
    }
}

package adapter;

import android.view.View;

import com.zy.gamlib.bean.BannerBean;

/**
 * What a banner page reports to its host.
 */
public final class BannerListeners {

    /**
     * Not meant to be instantiated; it only holds the listener type.
     */
    private BannerListeners() {
    }

    /** A tap on an item of a banner page: the view, the banner and the item's position. */
    public interface OnItemClickListener {
        void onItemClick(View view, BannerBean banner, int position);
    }
}

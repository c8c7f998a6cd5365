/*
 * Binds a share moment row, view type 3: the first photo, if any, is shown rounded, and the
 * tvMsgGo button opens the configured share page. The button's action does not depend on which
 * moment was tapped.
 */
package app.moment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.gamapp.feature.dynamic.R;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamlib.base.utils.UrlConfig;

import java.util.HashMap;
import java.util.List;

public class MomentShareProvider extends MomentItemProvider {

    @Override
    public void bindExtra(BaseViewHolder helper, MomentData item) {
        ImageView ivPic = helper.getView(R.id.auto_grid);
        List<ImageBean> photos = item.getNewPhotos();
        if (photos != null && !photos.isEmpty()) {
            ivPic.setVisibility(View.VISIBLE);
            String url = photos.get(0).getUrl();
            // Only the first photo is loaded, with corner radius 10, through the adapter's
            // RecyclerView.
            GlideKtxUtils.loadRounded(getAdapter().getRecyclerView(), url, ivPic, 10);
        } else {
            ivPic.setVisibility(View.GONE);
        }
        helper.<TextView>getView(R.id.tvMsgGo).setOnClickListener(v -> {
            onShareClick(v);
        });
    }

    private void onShareClick(View v) {
        // The share page opens with an empty title, source "dynamic" and an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        UrlConfig.openPage(getContext(), UrlConfig.getUrl(UrlConfig.SHARE_PAGE), "", "dynamic", params);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dynamic_share;
    }

    @Override
    public int getExtraType() {
        return 3;
    }
}

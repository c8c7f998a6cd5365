/*
 * Binds a medal-share moment row, view type 4, after the shared fields are filled. The first photo
 * is shown as a rounded image, or the image is hidden when there are none. The tvMsgGo button
 * opens a chat with the moment's author. The chat's nickname falls back to an empty string when
 * the moment has no user.
 */
package app.moment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.gamapp.feature.api.ChatApi;
import com.zy.gamapp.feature.dynamic.R;

import java.util.List;

public class MomentMedalShareProvider extends MomentItemProvider {
    @Override
    public void bindExtra(BaseViewHolder helper, MomentData item) {
        ImageView ivPic = helper.getView(R.id.auto_grid);
        List<ImageBean> photos = item.getNewPhotos();
        if (photos != null && !photos.isEmpty()) {
            ivPic.setVisibility(View.VISIBLE);
            String url = photos.get(0).getUrl();
            // Only the first photo is loaded, with corner radius 10, through the adapter's
            // RecyclerView.
            com.zy.gamapp.utils.GlideKtxUtils.loadRounded(getAdapter().getRecyclerView(), url, ivPic, 10);
        } else {
            ivPic.setVisibility(View.GONE);
        }
        helper.<TextView>getView(R.id.tvMsgGo).setOnClickListener(v -> {
            onMedalShareClick(item, v);
        });
    }

    private void onMedalShareClick(MomentData item, View v) {
        String nickname = item.getUserBase() != null ? item.getUserBase().getNickName() : "";
        ChatApi.Companion.openChat(getContext(), item.getUserId(), nickname);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dynamic_medal_share;
    }

    @Override
    public int getExtraType() {
        return 4;
    }
}

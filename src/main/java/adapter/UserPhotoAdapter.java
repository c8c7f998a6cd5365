/*
 * Binds each moment to one rounded thumbnail of its first picture through GlideUtils.
 */
package adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.gamapp.feature.profile.R;
import com.zy.gamapp.utils.GlideUtils;

import java.util.List;

/**
 * A user's moments as a strip of thumbnails: each moment shows its first picture.
 */
public class UserPhotoAdapter extends BaseQuickAdapter<MomentData, BaseViewHolder> {

    /**
     * The layout passed here must contain iv_img, which convert looks up.
     */
    public UserPhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MomentData item) {
        List<String> urls = item.getUrl();
        ImageView imageView = holder.getView(R.id.iv_img);
        // getUrl builds a new list each time and is never null, so the empty check is enough. A
        // moment without photos passes null as the URL. Only the first picture goes through
        // getImageUrl.
        GlideUtils.loadRoundImage(getContext(), urls.isEmpty() ? null : GlideUtils.getImageUrl(urls.get(0)), imageView, 6);
    }
}

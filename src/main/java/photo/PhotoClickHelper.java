package photo;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.gamlib.base.ktx.UrlUtils;

import java.util.List;

/**
 * Photo taps of the moment lists: the tapped photo is shown full screen until tapped again.
 */
public class PhotoClickHelper {

    public interface OnPhotoClickListener {
        void onPhotoItemClick(ViewGroup parent, int position, String url, List imgs, MomentData data);
    }

    public static BasePopupView preview(ViewGroup parent, String url) {
        BasePopupView popup = new BasePopupView(parent.getContext());
        ImageView image = new ImageView(parent.getContext());
        image.setOnClickListener(v -> popup.dismiss());
        popup.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        Glide.with(image).load(UrlUtils.toFullUrl(url)).into(image);
        return new XPopup.Builder(parent.getContext()).asCustom(popup).show();
    }
}

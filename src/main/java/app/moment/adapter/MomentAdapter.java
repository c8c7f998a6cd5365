package app.moment.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;

import java.util.List;

import photo.PhotoClickHelper;

/**
 * The moment list: share (type 3) and medal-share (type 4) moments get their rows, every other
 * moment the photo-grid row. The providers are styled for the list's type.
 */
public class MomentAdapter extends BaseProviderMultiAdapter<MomentData> implements LoadMoreModule {

    public MomentAdapter(int style, PhotoClickHelper.OnPhotoClickListener listener) {
        // getItemType returns 1, 3 or 4, so these providers must cover exactly those types. Each
        // gets the style before it is added.
        MomentItemProvider[] providers = {new MomentImageProvider(listener), new MomentShareProvider(), new MomentMedalShareProvider()};
        for (MomentItemProvider provider : providers) {
            provider.setStyle(style);
            addItemProvider(provider);
        }
    }

    @Override
    protected int getItemType(List<? extends MomentData> data, int position) {
        String type = data.get(position).getMomentType();
        // A null or unknown momentType falls to the photo-grid row, type 1.
        return "3".equals(type) ? 3 : "4".equals(type) ? 4 : 1;
    }
}

package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.feature.chat.R;

/**
 * The tasks of a task banner, side by side, each by its name.
 */
public class BannerTaskAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public BannerTaskAdapter() {
        super(R.layout.item_banner_task);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        // Items may be of any type; the text is their toString, or "null" for a null item.
        holder.setText(R.id.tvTask, String.valueOf(item));
    }
}

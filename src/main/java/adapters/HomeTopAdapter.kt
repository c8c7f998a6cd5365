package adapters

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.R
import com.zy.gamapp.model.HomeTop

/**
 * The quick entries of one top page: icon and title; the video-match entry says when a match
 * is on.
 */
class HomeTopAdapter : BaseQuickAdapter<HomeTop, BaseViewHolder>(R.layout.item_home_top_entry) {
    override fun convert(holder: BaseViewHolder, item: HomeTop) {
        // A null fateData or video flag counts as not matching. Only the video_match entry ever
        // changes its title.
        val matching = item.key == "video_match" && item.fateData?.video == true
        holder.setText(R.id.tvTitle, if (matching) "匹配中" else item.title)
        Glide.with(holder.itemView).load(item.icon).into(holder.getView(R.id.ivIcon))
    }
}

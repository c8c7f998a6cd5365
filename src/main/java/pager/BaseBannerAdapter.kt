package pager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The pages of a com.zy.banner.Banner: one holder per page, bound with the page's data.
 */
abstract class BaseBannerAdapter<T, VH : RecyclerView.ViewHolder>(datas: List<T>) : RecyclerView.Adapter<VH>() {
    private var datas: List<T> = datas

    abstract fun onCreateHolder(parent: ViewGroup?, viewType: Int): VH

    abstract fun onBindView(holder: VH?, data: T?, position: Int, size: Int)

    fun setDatas(datas: List<T>) {
        this.datas = datas
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) = onBindView(holder, datas[position], position, datas.size)

    override fun getItemCount(): Int = datas.size
}

/*
 * Hosts a looping banner in which each page holds a group of top-entry items, drawn by a
 * HomeTopView per page. The home-page-version flag chooses the container layout and minimum height
 * here, and the page layout in the adapter. On the main thread the constructor first fills the
 * pages from a per-user cached item list, which setData later replaces. updateFateData pushes
 * match data into every video_match item across all pages and redraws.
 */
package com.zy.gamapp.ui.home.topview

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.tencent.liteav.login.UserInfo
import com.zy.banner.Banner
import com.zy.banner.indicator.CircleIndicator
import com.zy.gamapp.feature.home.R
import com.zy.gamapp.model.HomeTop
import com.zy.gamapp.model.HomeTopBean
import com.zy.gamapp.model.responseBean.FateMatchResponse
import com.zy.gamlib.base.ktx.visibleOrGone
import pager.BaseBannerAdapter
import config.AppConfigManager
import inflater.ItemInflater

class ManTopPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val TAG = "ManTopPagerView"
    private var data = ArrayList<HomeTopBean>()
    private var banner: Banner<HomeTopBean, HomeTopPagerAdapter>? = null
    private var indicator: CircleIndicator? = null
    var adapter: HomeTopPagerAdapter? = null
    var fateData: FateMatchResponse? = null
        private set

    init {
        val isV2 = AppConfigManager.getInstance().isHomePageVersionV2()
        // The minimum height is 205dp for V2 or 100dp otherwise, converted to pixels by screen
        // density; for example, 100 × 3.0 = 300px.
        setMinimumHeight(((if (isV2) 205 else 100) * resources.displayMetrics.density).toInt())
        val parent: View

        if (isV2) {
            parent = LayoutInflater.from(context).inflate(R.layout.layout_home_top_v2, this, true)
            banner = parent.findViewById(R.id.banner)
        } else {
            parent = LayoutInflater.from(context).inflate(R.layout.layout_home_top, this, true)
            banner = parent.findViewById(R.id.banner)
        }
        indicator = parent.findViewById(R.id.indicatorView)
        // The indicator starts hidden. setData shows it only once there are at least two pages.
        indicator?.visibleOrGone(false)
        indicator?.also {
            banner?.setIndicator(it, false)
        }

        banner?.setLoopTime(10000)
        // The adapter starts on the initial empty list. updateFateData hands it this.data again
        // before refreshing.
        val pagerAdapter = HomeTopPagerAdapter(data)
        adapter = pagerAdapter
        banner?.setAdapter(pagerAdapter)

        // 仅在主线程中读取缓存
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadCache()
        }
        banner?.setCurrentItem(0)
        Log.d(TAG, "isHomePageVersionV2: ${AppConfigManager.getInstance().isHomePageVersionV2()}")
    }

    /**
     * Items are tagged in place, and only those keyed video_match. The adapter is then given the
     * whole page list and refreshed in full.
     */
    fun updateFateData(data: FateMatchResponse) {
        fateData = data
        this.data.forEach {
            it.list?.forEach { topBean ->
                if (topBean.key == "video_match") {
                    topBean.fateData = data
                }
            }
        }
        reportEvent("notifyFateData")
        adapter?.setDatas(this.data)
        adapter?.notifyDataSetChanged()
    }

    fun getData(): ArrayList<HomeTopBean> = data

    fun setData(data: ArrayList<HomeTopBean>) {
        this.data = data
        // Zero or one page hides the indicator; two or more pages show it.
        if (this.data.size <= 1) {
            indicator?.visibleOrGone(false)
        } else {
            indicator?.visibleOrGone(true)
        }
        reportEvent("setData")
        banner?.setDatas(data)
    }

    private fun loadCache() {
        // The cache is kept per user, in preferences named by the current user id.
        val sp = SPUtils.getInstance(UserInfo.getInstance().userId)
        val cacheString = sp.getString("sp_home_top_info_cache")
        if (cacheString.isNullOrBlank()) {
            return
        }
        // Malformed JSON and an empty list both count as no cache, which leaves the banner
        // unchanged.
        val tempData: ArrayList<HomeTop>? = runCatching {
            GsonUtils.fromJson<ArrayList<HomeTop>>(cacheString, object : TypeToken<ArrayList<HomeTop>>() {}.type)
        }.getOrNull()?.takeIf { it.isNotEmpty() }
        tempData?.let {
            val datas = ArrayList<HomeTopBean>()
            // 每页 4 个入口
            for (chunk in it.chunked(4)) {
                val bean = HomeTopBean()
                bean.list = ArrayList(chunk)
                datas.add(bean)
            }
            setData(datas)
        }
    }

    private fun reportEvent(eventName: String) {
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    class HomeTopPagerAdapter(datas: ArrayList<HomeTopBean>) :
        BaseBannerAdapter<HomeTopBean, HomeTopPagerViewHolder>(datas) {
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HomeTopPagerViewHolder {
            // Each created page reads the version flag again, so the page layout matches the
            // container chosen in init.
            return if (AppConfigManager.getInstance().isHomePageVersionV2()) {
                HomeTopPagerViewHolder(ItemInflater.inflate(parent!!, R.layout.item_man_top_pager_v2))
            } else {
                HomeTopPagerViewHolder(ItemInflater.inflate(parent!!, R.layout.item_man_top_pager))
            }
        }

        override fun onBindView(
            holder: HomeTopPagerViewHolder?,
            bean: HomeTopBean?,
            position: Int,
            pageSize: Int
        ) {
            // A null bean or list reaches setData as null. HomeTopViewV1 ignores that and keeps
            // its previous items.
            holder?.homeTopView?.setData(bean?.list)

        }
    }

    class HomeTopPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is null when the page layout lacks that id; binding then does nothing.
         */
        val homeTopView: HomeTopView? = itemView.findViewById(R.id.homeTopView)
    }
}

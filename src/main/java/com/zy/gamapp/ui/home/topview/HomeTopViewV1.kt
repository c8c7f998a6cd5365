/*
 * Shows one page of home top-entry items as a single-row grid and routes taps on them. setData
 * builds the adapter, grid and spacing decoration on the first non-empty list, and after that it
 * only swaps the list. Each setData call reports the show event carried in every item's extra
 * JSON. Each tap parses the same JSON for a click event.
 */
package com.zy.gamapp.ui.home.topview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.feature.home.R
import com.zy.gamapp.helper.FateMatchHelper
import com.zy.gamapp.model.HomeItemBean
import com.zy.gamapp.model.HomeTop
import com.zy.gamapp.utils.PointReporter
import me.jessyan.autosize.utils.AutoSizeUtils
import adapters.HomeTopAdapter
import router.ActionRouter

class HomeTopViewV1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), HomeTopView {
    val TAG = "HomeTopViewV1"
    private var data = ArrayList<HomeTop>()
    private var recyclerView: RecyclerView? = null
    var adapter: HomeTopAdapter? = null

    init {
        recyclerView = LayoutInflater.from(context)
            .inflate(R.layout.item_home_top, this, true)
            .findViewById(R.id.mainRcv)
    }

    override fun setData(topData: ArrayList<HomeTop>?) {
        // Null or empty input is ignored, so the previous items stay and no show events are
        // reported.
        if (topData == null || topData.isEmpty()) {
            return
        }
        data = topData
        // The adapter doubles as the "already set up" flag: while it is null, initView builds the
        // grid once and also sets the list.
        adapter?.run {
            setList(this@HomeTopViewV1.data)
        } ?: initView()
        reportShowEvents()
    }

    fun setSpanCount(spanCount: Int) {
    }

    private fun initView() {
        adapter = HomeTopAdapter()
        // The span count equals the item count at first setup, so 4 items give four columns in one
        // row. Later setData calls with a different size keep this span count, because the layout
        // manager is created only here.
        val layoutManager = GridLayoutManager(context, data.size)
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item except the first gets an 8dp left offset, so the gaps fall only
                // between items.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = AutoSizeUtils.dp2px(context, 8F)
                }
            }
        })
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            val url = this.adapter?.getItem(position)?.jumpUrl
            val type = this.adapter?.getItem(position)?.jumpType
            val key = this.adapter?.getItem(position)?.key
            // video_match starts matching instead of routing. customer appends the current user id
            // directly to jumpUrl before routing. Every other key routes with jumpUrl unchanged.
            if (key == "video_match") {
                FateMatchHelper.getInstance().startMatch(getContext())
            } else if (key == "customer") {
                ActionRouter.let {
                    it.jump(context, type, "$url${UserInfo.getInstance().userId}")
                }
            } else {
                ActionRouter.let {
                    it.jump(context, type, url)
                }
            }

            // Click reporting runs after whichever branch was taken. It fires only when extra
            // parses to a bean that has a click event name.
            val extra = this.adapter?.getItem(position)?.extra
            if (extra != null) {
                GsonUtils.fromJson(extra, HomeItemBean::class.java)?.clickEventName?.run {
                    PointReporter.reportEvent(this)
                }
            }
        }
        adapter?.setList(data)
    }

    private fun reportShowEvents() {
        for (it in data) {
            val extra = it.extra
            if (extra != null) {
                GsonUtils.fromJson(extra, HomeItemBean::class.java)?.showEventName?.let { showEvent ->
                    PointReporter.reportEvent(showEvent)
                }
            }
        }
    }
}

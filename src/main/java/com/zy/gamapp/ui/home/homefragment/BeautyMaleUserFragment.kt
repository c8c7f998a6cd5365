package com.zy.gamapp.ui.home.homefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.feature.home.R
import com.zy.gamapp.model.responseBean.NearByResponse
import util.ProfileLauncher

/**
 * A home tab of layout 1 (tab id and code from the tab strip): the tab's users, 20 a page.
 */
class BeautyMaleUserFragment : Fragment(), NearByListView {
    val presenter = HomeNearByPresenter()
    lateinit var adapter: NearbyUserAdapter
    lateinit var emptyTv: TextView
    private var tabCode: String = ""
    private var page = 1
    private var loadingPage = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_nearby_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabCode = requireArguments().getString("tabCode") ?: ""
        presenter.attachView(this)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rcv)
        emptyTv = view.findViewById(R.id.tvEmpty)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = NearbyUserAdapter(this)
        recyclerView.adapter = adapter
        adapter.initRecycler(recyclerView)
        adapter.loadMoreModule.setOnLoadMoreListener { load(page + 1) }
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position)?.userId?.let { ProfileLauncher.launch(requireActivity(), it) }
        }
        emptyTv.setOnClickListener { load(1) }
        load(1)
    }

    private fun load(page: Int) {
        loadingPage = page
        presenter.loadNearBy(this, page, tabCode)
    }

    override fun showNearBy(datas: NearByResponse) {
        val list = datas.list.orEmpty()
        if (loadingPage == 1) adapter.setList(list) else adapter.addData(list)
        page = loadingPage
        emptyTv.text = "暂时没有用户"
        emptyTv.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
        if (list.size < 20) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
    }

    override fun showError(msg: String) {
        if (adapter.data.isEmpty()) {
            emptyTv.text = "加载失败，点击重试"
            emptyTv.visibility = View.VISIBLE
        } else {
            adapter.loadMoreModule.loadMoreFail()
        }
        showMessage(msg)
    }

    override fun networkError(code: Int, message: String) = showError(message)

    override fun showMessage(message: String) = ToastUtil.toastShortMessage(message)

    override fun hideLoading() = Unit

    companion object {
        fun newInstance(tabId: Int, tabCode: String?): BeautyMaleUserFragment = BeautyMaleUserFragment().apply {
            arguments = Bundle().apply {
                putInt("tabId", tabId)
                putString("tabCode", tabCode)
            }
        }
    }
}

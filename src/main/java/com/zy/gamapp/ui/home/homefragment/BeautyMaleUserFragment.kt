/*
 * Lists the users of one home tab in a paged RecyclerView, with one presenter loading pages and
 * another sending greetings. load records the page it asks for, and showNearBy or showError
 * settles it: the first page replaces the list, later pages are appended, and page advances only
 * on success. Greeting results come back through hookUpSuccess, which marks the row, or through
 * the free-times and balance callbacks, which tell the user.
 */
package com.zy.gamapp.ui.home.homefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.feature.api.ChatApi
import com.zy.gamapp.feature.home.R
import com.zy.gamapp.model.responseBean.NearByResponse
import com.zy.gamapp.model.responseBean.PushCallResponse
import com.zy.gamlib.base.view.BaseXpopup
import dialog.LoadingDialog
import util.ProfileLauncher

/**
 * A home tab of layout 1 (tab id and code from the tab strip): the tab's users, 20 a page.
 * 搭讪 greets through the presenter of the other home tabs; the rest of a row opens the profile.
 */
class BeautyMaleUserFragment : Fragment(), NearByListView, HomeRecommendView {
    val presenter = HomeNearByPresenter()
    val helloPresenter = HomeFragmentPresenter()
    /**
     * Row index of the latest greeting, read back in hookUpSuccess; -1 until a greeting is sent.
     */
    private var helloPosition = -1
    private var loadingDialog: LoadingDialog? = null
    lateinit var adapter: NearbyUserAdapter
    lateinit var emptyTv: TextView
    private var tabCode: String = ""
    /**
     * The last page shown successfully; load-more asks for the one after it.
     */
    private var page = 1
    /**
     * The page of the request in flight, which tells showNearBy whether to replace or append.
     */
    private var loadingPage = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_nearby_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read from the arguments written by newInstance; a missing code becomes empty.
        tabCode = requireArguments().getString("tabCode") ?: ""
        presenter.attachView(this)
        helloPresenter.attachView(this)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rcv)
        emptyTv = view.findViewById(R.id.tvEmpty)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = NearbyUserAdapter(this)
        recyclerView.adapter = adapter
        adapter.initRecycler(recyclerView)
        adapter.loadMoreModule.setOnLoadMoreListener { load(page + 1) }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
            val userId = item.userId ?: return@setOnItemChildClickListener
            if (view.id != R.id.ll_hi) {
                ProfileLauncher.launch(requireActivity(), userId)
            } else if (item.firstSendMsg == 1) {
                ChatApi.openChat(requireActivity(), userId, item.nickName ?: "")
            } else {
                helloPosition = position
                helloPresenter.sayHello(requireActivity(), userId, "", tabCode)
            }
        }
        // Tapping the empty or error text reloads from the first page.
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
        // Set only on success: if page 2 is shown and loading 3 fails, page stays 2 and the next
        // load-more asks for 3 again.
        page = loadingPage
        emptyTv.text = "暂时没有用户"
        // Visibility follows the whole adapter, not this page, so an empty later page keeps the
        // text hidden.
        emptyTv.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
        // A short page ends paging: 12 items mark the end, while a full 20 lets another load-more
        // run.
        if (list.size < 20) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
    }

    override fun showError(msg: String) {
        // With nothing listed the text becomes a retry prompt; with rows already shown, only the
        // load-more footer reports the failure.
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

    override fun showLoading(message: String?) {
        // One dialog is made on first use and reused by later calls.
        loadingDialog = loadingDialog ?: LoadingDialog(requireContext())
        loadingDialog!!.setMessage(message)
        loadingDialog!!.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun hookUpSuccess(code: Int) {
        // getOrNull skips the update when the list no longer reaches that index, for example after
        // a reload with fewer rows.
        adapter.data.getOrNull(helloPosition)?.let {
            it.firstSendMsg = 1
            adapter.notifyItemChanged(helloPosition)
        }
        ToastUtil.toastShortMessage("搭讪成功")
    }

    override fun showNoFreeDialog(s: String?) {
        val popup = BaseXpopup(requireContext())
        popup.setContent(s)
        popup.setConfirmText("知道了")
        XPopup.Builder(requireContext()).asCustom(popup).show()
    }

    override fun freeTimesOver() = ToastUtil.toastShortMessage("今日免费搭讪次数已用完")

    override fun moneyNotEnough() = showNoFreeDialog("余额不足，请先充值")

    override fun preRecommendData(data: NearByResponse) = Unit

    override fun refreshUI(data: NearByResponse, isRecommend: Boolean, isFirstPage: Boolean) = Unit

    override fun refreshVideoPushData(data: PushCallResponse) = Unit

    override fun getDataFail() = Unit

    override fun locationPermissionSuccess() = Unit

    companion object {
        fun newInstance(tabId: Int, tabCode: String?): BeautyMaleUserFragment = BeautyMaleUserFragment().apply {
            arguments = Bundle().apply {
                putInt("tabId", tabId)
                putString("tabCode", tabCode)
            }
        }
    }
}

/*
 * Shows a paged list of CashListBean records in a RecyclerView with pull-to-refresh and load-more.
 * The initial load, refreshData and loadMore each send the presenter a map holding a page size of
 * 10 and the current page number, then update the list and the empty, error and list views from
 * the result. Every fetched page is appended to noAdList and then copied into list, the list the
 * adapter displays. initData must run before the listeners are set, because setLoadMore relies on
 * the adapter created there.
 */
package com.welrirel.sgl.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.app.framework.utils.EventBusUtils
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.adapter.CashAdapter
import com.welrirel.sgl.base.mvp.MVPFragmentImp
import com.welrirel.sgl.cancel.CancelCallback
import com.welrirel.sgl.databinding.FragmentCashBinding
import com.welrirel.sgl.ebus.BackMainMessage
import com.welrirel.sgl.mvp.presenter.CashPresenter
import com.welrirel.sgl.net.bean.CashListBean
import com.welrirel.sgl.widegt.dialogs.WithdrawalFailedDialog

class CashingFragment : MVPFragmentImp<FragmentCashBinding, CashPresenter>() {
    private var adapter: CashAdapter? = null
    private var isLoadMore = false
    private var currentPage = 1
    /**
     * Backing list handed to CashAdapter; changes to it must be followed by an adapter notify
     * call.
     */
    private val list: MutableList<CashListBean> = ArrayList()
    /**
     * Holds every record fetched since the last refresh, in fetch order; addNative reads its tail.
     */
    private val noAdList: MutableList<CashListBean> = ArrayList()
    /**
     * Opens a dialog showing the tapped record's desc; confirming posts BackMainMessage(0) and
     * finishes the host activity, while cancelling only closes the dialog.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        if (list.size > 0) {
            val callback: CancelCallback = object : CancelCallback {
                override fun onConfirm() {
                    EventBusUtils.post(BackMainMessage(0))
                    act.finish()
                }

                override fun onCancel() {}
            }
            val dialog =
                WithdrawalFailedDialog(act, list[pos].desc, callback)
            dialog.show()
        }
    }

    private fun initListener() {
        viewBinding.refreshLayout.setOnRefreshListener { refreshData() }
        setLoadMore()
    }

    // Copies the newest page from noAdList into the displayed list.
    private fun addNative(cashList: List<CashListBean>) {
        // Takes the last cashList.size entries, so noAdList must already contain the new page;
        // e.g. 10 held plus 7 added gives 17, copying indices 10 through 16.
        for (i in noAdList.size - cashList.size until noAdList.size) {
            list.add(noAdList[i])
        }
    }

    /**
     * Restarts from page 1 and replaces the whole list, unlike loadMore, which appends.
     */
    override fun refreshData() {
        isLoadMore = false
        currentPage = 1
        val map =
            java.util.HashMap<String, Int>()
        // Both keys come from StringResolver; the first carries the same 10 the success handler
        // compares against to decide whether more pages exist.
        map[StringResolver.resolve("", "")] =
            10
        map[StringResolver.resolve("", "")] =
            currentPage
        mPresenter?.request(map, { cashBeans: List<CashListBean> ->
            if (viewBinding.refreshLayout.isRefreshing) {
                viewBinding.refreshLayout.isRefreshing = false
            }
            if (cashBeans.isNotEmpty()) {
                viewBinding.recyclerView.visibility = View.VISIBLE
                viewBinding.emptyView.visibility = View.GONE
                viewBinding.errorView.visibility = View.GONE
                // Both lists are cleared before the fresh page is added, so addNative copies
                // exactly this page.
                list.clear()
                noAdList.clear()
                noAdList.addAll(cashBeans)
                addNative(cashBeans)
                adapter!!.notifyDataSetChanged()
                // A page shorter than 10 is taken as the last one, so further load-more calls
                // stop.
                if (cashBeans.size < 10) {
                    adapter!!.loadMoreModule.loadMoreEnd()
                } else {
                    adapter!!.loadMoreModule.loadMoreComplete()
                }
            } else {
                viewBinding.recyclerView.visibility = View.INVISIBLE
                viewBinding.emptyView.visibility = View.VISIBLE
                viewBinding.errorView.visibility = View.VISIBLE
                adapter!!.loadMoreModule.loadMoreEnd()
            }
        }, {
            if (viewBinding.refreshLayout.isRefreshing) {
                viewBinding.refreshLayout.isRefreshing = false
            }
            viewBinding.recyclerView.visibility = View.INVISIBLE
            viewBinding.emptyView.visibility = View.VISIBLE
        })
    }

    private fun setLoadMore() {
        // Load-more starts disabled here and is re-armed through loadMoreComplete after a full
        // page.
        adapter!!.loadMoreModule.isEnableLoadMore = false
        adapter!!.loadMoreModule.setOnLoadMoreListener { loadMore() }
        // Registers icon_problem for child clicks; taps on the row itself go to onItemClick.
        adapter!!.addChildClickViewIds(R.id.icon_problem)
        adapter!!.setOnItemClickListener { adapter, view, pos ->
            onItemClick(
                adapter, view, pos
            )
        }
    }

    private fun loadMore() {
        isLoadMore = true
        // The page is advanced before the request, so the empty and failure branches step it back
        // and the next attempt asks for the same page again, e.g. 2 goes to 3, a failure returns
        // it to 2, and the retry requests 3.
        currentPage++
        val map =
            java.util.HashMap<String, Int>()
        map[StringResolver.resolve("", "")] =
            10
        map[StringResolver.resolve("", "")] =
            currentPage
        mPresenter!!.request(map, { cashBeans: List<CashListBean> ->
            if (viewBinding.refreshLayout.isRefreshing) {
                viewBinding.refreshLayout.isRefreshing = false
            }
            isLoadMore = false
            if (cashBeans.isNotEmpty()) {
                viewBinding.recyclerView.visibility = View.VISIBLE
                viewBinding.emptyView.visibility = View.GONE
                viewBinding.errorView.visibility = View.GONE
                // Recording the size first lets only the appended rows be announced to the
                // adapter.
                val oldSize = list.size
                noAdList.addAll(cashBeans)
                addNative(cashBeans)
                adapter!!.notifyItemRangeInserted(oldSize, list.size - oldSize)
                if (cashBeans.size < 10) {
                    adapter!!.loadMoreModule.loadMoreEnd()
                } else {
                    adapter!!.loadMoreModule.loadMoreComplete()
                }
            } else {
                // An empty page means no further data, so the counter is restored and loading is
                // marked finished.
                currentPage--
                adapter!!.loadMoreModule.loadMoreEnd()
            }
        }, {
            if (viewBinding.refreshLayout.isRefreshing) {
                viewBinding.refreshLayout.isRefreshing = false
            }
            isLoadMore = false
            // Unlike the empty case, loadMoreFail lets the user retry the same page.
            currentPage--
            adapter!!.loadMoreModule.loadMoreFail()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.refreshLayout.setColorSchemeResources(R.color.black)
        // The adapter is built over list itself, so later edits to list show up after a notify
        // call.
        adapter = CashAdapter(act, list)
        viewBinding.recyclerView.adapter = adapter
        // Must follow adapter creation, since setLoadMore dereferences the adapter with !!.
        initListener()
        val map =
            java.util.HashMap<String, Int>()
        map[StringResolver.resolve("", "")] =
            10
        map[StringResolver.resolve("", "")] =
            currentPage
        // First load uses currentPage, still 1 here, and does not clear the lists before
        // appending.
        mPresenter!!.request(map, { cashBeans: List<CashListBean> ->
            if (cashBeans.isNotEmpty()) {
                viewBinding.recyclerView.visibility = View.VISIBLE
                viewBinding.emptyView.visibility = View.GONE
                viewBinding.errorView.visibility = View.GONE
                noAdList.addAll(cashBeans)
                addNative(cashBeans)
                adapter!!.notifyDataSetChanged()
                // A full first page leaves the load-more state as it was, without calling
                // loadMoreComplete.
                if (cashBeans.size < 10) {
                    adapter!!.loadMoreModule.loadMoreEnd()
                }
            } else {
                viewBinding.recyclerView.visibility = View.INVISIBLE
                viewBinding.emptyView.visibility = View.VISIBLE
                viewBinding.errorView.visibility = View.VISIBLE
                adapter!!.loadMoreModule.loadMoreEnd()
            }
        }, {
            viewBinding.recyclerView.visibility = View.INVISIBLE
            viewBinding.emptyView.visibility = View.VISIBLE
        })
    }

    companion object {
        fun newInstance(): CashingFragment {
            return CashingFragment()
        }
    }
}

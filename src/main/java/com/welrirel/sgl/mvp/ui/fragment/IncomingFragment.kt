/*
 * Shows a paged list of income records in a RecyclerView, with pull-to-refresh and load-more.
 * initData builds the adapter over the shared list, installs the listeners and requests page 1.
 * Refresh resets to page 1 and replaces the contents, while load-more requests the next page and
 * appends it. Each reply is first added to noAdList and then copied into the displayed list by
 * addNative. Pages hold 10 items, and a reply with fewer than 10 ends load-more.
 */
package com.welrirel.sgl.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.adapter.IncomeAdapter
import com.welrirel.sgl.base.mvp.MVPFragmentImp
import com.welrirel.sgl.databinding.FragmentIncomeBinding
import com.welrirel.sgl.mvp.presenter.IncomePresenter
import com.welrirel.sgl.net.bean.IncomeBean

class IncomingFragment : MVPFragmentImp<FragmentIncomeBinding, IncomePresenter>() {

    companion object {
        fun newInstance(): IncomingFragment = IncomingFragment()
    }


    /**
     * Created in initData, so the safe calls in setLoadMore do nothing before that point.
     */
    private var adapter: IncomeAdapter? = null


    private var isLoadMore = false

    /**
     * The 1-based page number sent with each request. It rises before a load-more and is rolled
     * back on an empty or failed reply, so the next attempt asks for the same page.
     */
    private var currentPage = 1

    /**
     * The same instance is handed to IncomeAdapter, so every change to it must be followed by a
     * notify call.
     */
    private val list:MutableList<IncomeBean> = ArrayList()

    /**
     * Holds every bean received since the last refresh, in order, and addNative reads its tail.
     */
    private  val noAdList:MutableList<IncomeBean> = ArrayList()


    // Copies the beans just appended to noAdList into the displayed list.
    private fun addNative(incomeBeans: List<IncomeBean>) {


        // This assumes incomeBeans is the block just appended. For example, with 10 old and 10 new
        // items the size is 20 and insert is 10, so indices 10 to 19 are copied.
        val insert = noAdList.size - incomeBeans.size
        for (i in insert until noAdList.size) {

            list.add(noAdList[i])
        }
    }

    private fun initListener() {


        viewBinding.swipeRefresh.setOnRefreshListener {
            isLoadMore = false

            currentPage = 1

            val queryMap = HashMap<String, Int>()
            // Requests 10 items per page under a key from StringResolver. The same 10 is used
            // below to detect the last page.
            queryMap[StringResolver.resolve("", "")] = 10
            queryMap[StringResolver.resolve("", "")] = currentPage

            mPresenter!!.loadIncome(queryMap, {


                if (viewBinding.swipeRefresh.isRefreshing) viewBinding.swipeRefresh.isRefreshing =
                    false

                if (it.isNotEmpty()) {
                    viewBinding.recyclerView.visibility = View.VISIBLE
                    viewBinding.emptyView.visibility = View.GONE
                    viewBinding.errorView.visibility = View.GONE
                    list.clear()

                    // Both lists are cleared, so addNative copies only the fresh page.
                    noAdList.clear()

                    adapter!!.notifyItemRangeRemoved(0, list.size)

                    noAdList.addAll(it)

                    addNative(it)


                    adapter?.notifyDataSetChanged()

                    setLoadMore()

                    // A short page means nothing remains, so loadMoreEnd stops further requests. A
                    // full page lets the next load-more run.
                    if (it.size < 10) {
                        adapter?.loadMoreModule?.loadMoreEnd()
                    } else {
                        adapter!!.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    viewBinding.recyclerView.visibility = View.INVISIBLE
                    viewBinding.emptyView.visibility = View.VISIBLE
                    viewBinding.errorView.visibility = View.VISIBLE
                    adapter?.loadMoreModule?.loadMoreEnd()
                }
            }, {
                // On a failed refresh, the spinner stops and the empty view is shown in place of
                // the list.
                if (viewBinding.swipeRefresh.isRefreshing) viewBinding.swipeRefresh.isRefreshing =
                    false
                viewBinding.recyclerView.visibility = View.INVISIBLE
                viewBinding.emptyView.visibility = View.VISIBLE

            })
        }

        // Registers the load-more listener at startup. Each successful refresh registers it again.
        setLoadMore()
    }

    private fun setLoadMore() {
        adapter?.loadMoreModule?.isEnableLoadMore = false
        adapter?.loadMoreModule?.setOnLoadMoreListener {


            isLoadMore = true

            currentPage += 1

            val queryMap = HashMap<String, Int>()
            queryMap[StringResolver.resolve("", "")] = 10
            queryMap[StringResolver.resolve("", "")] = currentPage

            mPresenter!!.loadIncome(queryMap, {


                if (viewBinding.swipeRefresh.isRefreshing) viewBinding.swipeRefresh.isRefreshing =
                    false

                isLoadMore = false

                if (it.isNotEmpty()) {
                    viewBinding.recyclerView.visibility = View.VISIBLE
                    viewBinding.emptyView.visibility = View.GONE

                    // Captured before appending, so the notify covers only the new rows. For
                    // example, a list of 10 that grows to 20 gives an insert at 10 with a count of
                    // 10.
                    val insertIndex = list.size
                    noAdList.addAll(it)
                    addNative(it)
                    adapter!!.notifyItemRangeInserted(insertIndex, list.size - insertIndex)
                    if (it.size < 10) {
                        adapter?.loadMoreModule?.loadMoreEnd()
                    } else {
                        adapter?.loadMoreModule?.loadMoreComplete()
                    }
                } else {
                    // An empty page brings currentPage back to the last page that actually loaded.
                    currentPage -= 1
                    adapter?.loadMoreModule?.loadMoreEnd()


                }
            }, {
                if (viewBinding.swipeRefresh.isRefreshing) viewBinding.swipeRefresh.isRefreshing =
                    false

                isLoadMore = false
                // Undoes the increment so a retry asks for the same page again.
                currentPage -= 1
                adapter?.loadMoreModule?.loadMoreFail()

            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        viewBinding.swipeRefresh.setColorSchemeResources(R.color.black)

        // The adapter must exist before initListener, because setLoadMore works through it.
        adapter = IncomeAdapter(act, list)

        viewBinding.recyclerView.adapter = adapter


        initListener()


        val queryMap = HashMap<String, Int>()
        queryMap[StringResolver.resolve("", "")] = 10
        queryMap[StringResolver.resolve("", "")] = currentPage

        // The first load uses currentPage, which is 1 here, and it does not touch the refresh
        // spinner.
        mPresenter!!.loadIncome(queryMap, {




            if (it.isNotEmpty()) {
                viewBinding.recyclerView.visibility = View.VISIBLE
                viewBinding.emptyView.visibility = View.GONE
                viewBinding.errorView.visibility = View.GONE
                noAdList.addAll(it)
                addNative(it)
                adapter?.notifyDataSetChanged()
                // Only a short page ends load-more. A full page leaves the module in its default
                // state, so scrolling can fetch page 2.
                if (it.size < 10) {
                    adapter?.loadMoreModule?.loadMoreEnd()
                }
            } else {
                viewBinding.recyclerView.visibility = View.INVISIBLE
                viewBinding.emptyView.visibility = View.VISIBLE
                viewBinding.errorView.visibility = View.VISIBLE

            }


        }, {

            viewBinding.recyclerView.visibility = View.INVISIBLE
            viewBinding.emptyView.visibility = View.VISIBLE
            viewBinding.errorView.visibility = View.VISIBLE
            adapter?.loadMoreModule?.loadMoreEnd()

        })


    }

}

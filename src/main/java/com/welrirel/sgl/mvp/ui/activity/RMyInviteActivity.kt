/*
 * Loads the invite data on start and on every pull-to-refresh, rebuilding the shared friends list
 * in place. Tapping a friend looks up that friend's record by WeChat user id before the dialog
 * opens.
 */
package com.welrirel.sgl.mvp.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrirel.sgl.adapter.MyInviteAdapter
import com.welrirel.sgl.base.mvp.MVPActivityImpl
import com.welrirel.sgl.databinding.ActivityMyInviteBinding
import com.welrirel.sgl.mvp.contract.MyInviteContract
import com.welrirel.sgl.mvp.presenter.MyInvitePresenter
import com.welrirel.sgl.net.bean.MyInviteBean
import com.welrirel.sgl.utils.DebouncedClickListener
import com.welrirel.sgl.utils.NumberUtil
import com.welrirel.sgl.widegt.dialogs.InviteRecordDialog

/**
 * The friends this user invited: how many, what they earned the user, and each friend; a friend's
 * item opens the record of the rewards that friend brought.
 */
class RMyInviteActivity : MVPActivityImpl<ActivityMyInviteBinding, MyInvitePresenter>(), MyInviteContract.View {

    /**
     * This is the adapter's backing list: show() clears and refills it in place, so it must never
     * be reassigned.
     */
    private val friends: MutableList<MyInviteBean.AprtListDTO> = ArrayList()
    private val adapter = MyInviteAdapter(friends)

    override fun initView() {
        super.initView()
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        // position indexes friends directly, which holds because the adapter was built on this
        // same list.
        adapter.setOnItemClickListener { _, _, position -> showRecord(friends[position]) }
        binding.iconBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                finish()
            }
        })
        binding.swipeRefresh.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        presenter?.getMyInvite({ bean ->
            binding.swipeRefresh.isRefreshing = false
            show(bean)
        }, {
            // Both outcomes stop the refresh indicator. Failure goes through show(null), which
            // empties the list and shows zero totals.
            binding.swipeRefresh.isRefreshing = false
            show(null)
        })
    }

    private fun show(bean: MyInviteBean?) {
        friends.clear()
        bean?.aprtList?.let { friends.addAll(it) }
        adapter.notifyDataSetChanged()
        // A null bean shows 0 friends; a null totalAmount goes to formatGold as the string "0.0".
        binding.tvPerson.text = (bean?.apprenticeNum ?: 0).toString()
        binding.tvEarnMoney.text = NumberUtil.formatGold((bean?.totalAmount ?: 0.0).toString())
        // With no friends, the list hides and the empty icon and text show; otherwise the reverse.
        val empty = friends.isEmpty()
        binding.rvList.visibility = if (empty) View.GONE else View.VISIBLE
        binding.iconNone.visibility = if (empty) View.VISIBLE else View.GONE
        binding.tvNone.visibility = if (empty) View.VISIBLE else View.GONE
    }

    private fun showRecord(friend: MyInviteBean.AprtListDTO) {
        val params = mapOf(WX_USER_ID to friend.wxUserId)
        // A failed record lookup does nothing, so no dialog opens and no error is shown.
        presenter?.getInviteRecord(params, { record ->
            InviteRecordDialog(this, friend, record).show()
        }, {})
    }

    companion object {
        /** The query key of a friend's invite record: the friend's WeChat user id. */
        const val WX_USER_ID = "wxUserId"
    }
}

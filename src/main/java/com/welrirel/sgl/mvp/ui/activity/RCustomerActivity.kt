/*
 * Lists the app's customer service channels and opens the chosen one. initView hides every channel
 * row, wires the click listeners, then asks the presenter for the channel config. On success each
 * CustomerBean is matched by type to one row, which is shown, labelled and given the bean as its
 * tag. On failure an empty-state icon and text replace the rows. Click handlers read the bean back
 * from the tag and hand it to AppDownloader.
 */
package com.welrirel.sgl.mvp.ui.activity

import android.graphics.Color
import android.view.View
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.base.mvp.MVPActivityImpl
import com.welrirel.sgl.databinding.ActivityCustomerBinding
import com.welrirel.sgl.mvp.presenter.CustomerPresenter
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.utils.AppDownloader
import com.welrirel.sgl.utils.DebouncedClickListener

class RCustomerActivity : MVPActivityImpl<ActivityCustomerBinding, CustomerPresenter>() {


    /**
     * Set only when a TYPE_WX item is seen; together with count it decides whether the more row
     * appears.
     */
    private var isShowOnlineCustomer = false
    /**
     * Counts items for which AppDownloader.needsMoreOption returns true.
     */
    private var count = 0
    private var customerBean: CustomerBean = CustomerBean()
    private var customerBeans: List<CustomerBean> = ArrayList()

    override fun onRefreshNetwork() {
        super.onRefreshNetwork()
    }


    /**
     * Codes matched against CustomerBean.type; items with any other code fall through the when and
     * are ignored.
     */
    companion object {
        // Customer service channel types
        const val TYPE_ONLINE = 0
        const val TYPE_QQ = 4
        const val TYPE_WX = 6
        const val TYPE_SUPER = 5

    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun isShowNoNetWork(): Boolean {
        return true
    }

    override fun isHideNavigation(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()

        setStatusBarColor(true, true, Color.parseColor(StringResolver.resolve("", "")))
        // Rows start hidden so that only channels present in the config appear, and a row is shown
        // only after its tag is set.
        binding.llQq.visibility = View.GONE
        binding.llOnline.visibility = View.GONE
        binding.llWx.visibility = View.GONE
        binding.llMore.visibility = View.GONE
       initListener()
        mPresenter?.getCustomerCfg({
            customerBeans = it
            if (it.isNotEmpty()) {
                for (item in it) {

                    // Each matching item overwrites the row's text and tag, so the last item of a
                    // given type wins.
                    when (item.type) {
                        TYPE_ONLINE -> {
                            binding.llOnline.visibility = View.VISIBLE
                            binding.llOnline.text = item.btnName
                            binding.llOnline.tag = item
                            if (AppDownloader.needsMoreOption(item)) {
                                count++
                            }
                        }

                        TYPE_QQ -> {
                            binding.llQq.visibility = View.VISIBLE
                            binding.tvQq.text = item.btnName
                            binding.llQq.tag = item
                            if (AppDownloader.needsMoreOption(item)) {
                                count++
                            }
                        }

                        TYPE_WX -> {
                            binding.llWx.visibility = View.VISIBLE
                            binding.tvWx.text = item.btnName
                            binding.llWx.tag = item
                            // The more row takes the WX item as its tag, so openMoreCustomer
                            // receives that item.
                            binding.llMore.tag = item
                            if (AppDownloader.needsMoreOption(item)) {
                                count++
                            }
                            isShowOnlineCustomer = true
                        }
                    }
                    // Checked after every item, so order does not matter: a QQ item needing more
                    // options followed by a WX item leaves count 1 and the flag true, and the more
                    // row is shown after the second item.
                    if (count > 0 && isShowOnlineCustomer) {
                        binding.llMore.visibility = View.VISIBLE
                    }
                }
            }
        }, {
            // Failure path hides all channel rows and headers and shows the empty state instead.
            binding.llOnline.visibility = View.GONE
            binding.llQq.visibility = View.GONE
            binding.llWx.visibility = View.GONE
            binding.tvCenter.visibility = View.GONE
            binding.iconTop.visibility = View.GONE
            binding.llMore.visibility = View.GONE
            binding.iconNone.visibility = View.VISIBLE
            binding.tvNone.visibility = View.VISIBLE
        })
    }

    fun initListener() {

        binding.iconBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })
        // The cast relies on the tag set in the config callback; hidden rows receive no clicks, so
        // an untagged row is never clicked.
        binding.llQq.setOnClickListener(object : DebouncedClickListener(){
            override fun onDebouncedClick(v: View) {
                AppDownloader.openCustomer(this@RCustomerActivity,v.tag as CustomerBean,false)
            }
        })

        binding.llOnline.setOnClickListener(object : DebouncedClickListener(){
            override fun onDebouncedClick(v: View) {
                AppDownloader.openCustomer(this@RCustomerActivity,v.tag as CustomerBean,false)
            }
        })
        binding.llWx.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Only the WX row passes true to openCustomer; the QQ and online rows pass false.
                AppDownloader.openCustomer(this@RCustomerActivity,v.tag as CustomerBean,true)
            }
        })
        binding.llMore.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
            AppDownloader.openMoreCustomer(
                this@RCustomerActivity,
                v.tag as CustomerBean
            )
        }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}

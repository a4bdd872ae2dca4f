package com.welrirel.sgl.mvp.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.lanvotia.framework.exception.getLastClickTime
import com.lanvotia.framework.exception.setLastClickTime
import com.zaltadex.lib.xutil.toast.ToastUtil
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.base.mvp.MVPActivityImpl
import com.welrirel.sgl.listener.DialogOkOrNotListener
import com.welrirel.sgl.databinding.ActivityRecruitBinding
import com.welrirel.sgl.mvp.presenter.CustomerPresenter
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.utils.ImageLoader
import com.welrirel.sgl.widegt.dialogs.QrCodeDialog

class RRecruitActivity: MVPActivityImpl<ActivityRecruitBinding, CustomerPresenter>() {

    var qrCode = ""

    override fun isShowNoNetWork(): Boolean {
        return true
    }

    fun initListener() {
        with(binding) {
            swipeRefreshLayout.setColorSchemeResources(R.color.black)
            swipeRefreshLayout.setOnRefreshListener {
                getData()
            }
            // Repeated taps within 800 ms are ignored, except on checkable views
            backButton.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime(backButton) > 800L || backButton is Checkable) {
                    setLastClickTime(backButton, currentTimeMillis)
                    onBackPressed()
                }
            }
            closeButton.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime(closeButton) > 800L || closeButton is Checkable) {
                    setLastClickTime(closeButton, currentTimeMillis)
                    onBackPressed()
                }
            }
            qrButton.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime(qrButton) > 800L || qrButton is Checkable) {
                    setLastClickTime(qrButton, currentTimeMillis)
                    if (!TextUtils.isEmpty(qrCode)) {
                        QrCodeDialog(
                            this@RRecruitActivity, qrCode,
                            object : DialogOkOrNotListener {
                                override fun onCancel() {

                                }

                                override fun onOk() {

                                }
                            }).show()
                    } else {
                        ToastUtil.showFilteredToast(StringResolver.resolve("", ""))
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun getData() {
        if (mPresenter != null) {
            val param: MutableMap<String, Int> = LinkedHashMap()
            param[StringResolver.resolve("", "")] = 2
            mPresenter?.getCustomer(param,
                onSuccess = { it: CustomerBean ->
                    if (binding.swipeRefreshLayout.isRefreshing) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    if (!TextUtils.isEmpty(it.qrCodeImg)) {
                        binding.emptyLayout.visibility = View.GONE
                        binding.contentLayout.visibility = View.VISIBLE
                        setStatusBarColor(
                            true,
                            false,
                            Color.parseColor(StringResolver.resolve("", ""))
                        )
                        ImageLoader.loadBitmap(
                            this@RRecruitActivity,
                            it.qrCodeImg,
                            binding.qrCodeImage
                        )
                        qrCode = it.qrCodeImg

                    } else {
                        showNone()
                    }
                },
                onError = {

                    showNone()
                })
        } else {
            showNone()
        }
    }

    fun showNone() {
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        binding.emptyLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        setStatusBarColor(
            true,
            true,
            Color.parseColor(StringResolver.resolve("", ""))
        )
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(
            true,
            false,
            Color.parseColor(StringResolver.resolve("", ""))
        )
        initListener()
        getData()
    }


}

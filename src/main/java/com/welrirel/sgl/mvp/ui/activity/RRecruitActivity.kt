/*
 * Shows a QR code image fetched through the presenter and lets the user open it in a dialog.
 * initView sets the status bar color, wires the click and pull-to-refresh handlers, then starts
 * the first load, and each refresh repeats that load. getData either reveals the scroll view with
 * the image and stores its value in qrCode, or falls back to showNone, which reveals the empty
 * layout. qrCode is the state shared between the load callback and the button handler, so the
 * button opens the dialog only after a successful load.
 */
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
import com.welrirel.sgl.widegt.dialogs.CustomerQrCodeDialog

class RRecruitActivity: MVPActivityImpl<ActivityRecruitBinding, CustomerPresenter>() {

    /**
     * Set only by a successful load with a non-empty image value, and kept unchanged when a later
     * load fails or comes back empty.
     */
    var qrCode = ""

    override fun isShowNoNetWork(): Boolean {
        return true
    }

    fun initListener() {
        with(binding) {
            swipeRefresh.setColorSchemeResources(R.color.black)
            swipeRefresh.setOnRefreshListener {
                getData()
            }
            // Repeated taps within 800 ms are ignored, except on checkable views
            iconBack.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // With a last accepted tap at 1000 ms, a tap at 1500 ms gives 500, which is not
                // above 800, so it is dropped; a tap at 1900 ms gives 900 and passes.
                if (currentTimeMillis - getLastClickTime(iconBack) > 800L || iconBack is Checkable) {
                    // The timestamp is updated only on accepted taps, so the window counts from
                    // the last accepted tap rather than the last attempt.
                    setLastClickTime(iconBack, currentTimeMillis)
                    onBackPressed()
                }
            }
            iconBackBlack.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime(iconBackBlack) > 800L || iconBackBlack is Checkable) {
                    setLastClickTime(iconBackBlack, currentTimeMillis)
                    onBackPressed()
                }
            }
            btn.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime(btn) > 800L || btn is Checkable) {
                    setLastClickTime(btn, currentTimeMillis)
                    // Until a load has stored a code, a toast is shown instead of the dialog.
                    if (!TextUtils.isEmpty(qrCode)) {
                        CustomerQrCodeDialog(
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
        // Without a presenter no request is sent and the empty state is shown at once.
        if (mPresenter != null) {
            val param: MutableMap<String, Int> = LinkedHashMap()
            param[StringResolver.resolve("", "")] = 2
            mPresenter?.getCustomer(param,
                onSuccess = { it: CustomerBean ->
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                    if (!TextUtils.isEmpty(it.qrCodeImg)) {
                        binding.rlNone.visibility = View.GONE
                        binding.scrollView.visibility = View.VISIBLE
                        setStatusBarColor(
                            true,
                            false,
                            Color.parseColor(StringResolver.resolve("", ""))
                        )
                        ImageLoader.loadBitmap(
                            this@RRecruitActivity,
                            it.qrCodeImg,
                            binding.ivQrcode
                        )
                        // Stored here so the button handler can pass the same value to the dialog.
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
        // The error path and the null-presenter path both end here, so the spinner is stopped here
        // too.
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
        binding.rlNone.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        setStatusBarColor(
            true,
            true,
            Color.parseColor(StringResolver.resolve("", ""))
        )
    }

    override fun initView() {
        // The base setup runs first, and the first load starts only after the listeners are
        // attached.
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

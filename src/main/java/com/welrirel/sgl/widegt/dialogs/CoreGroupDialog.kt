/*
 * Shows a non-cancelable dialog with a customer's QR code image and description, and one action
 * button whose behaviour depends on the customer data. If `qqGroupUrl` is non-empty and QQ is
 * installed, the button opens that URL. Otherwise it checks runtime permissions and saves the QR
 * image view's drawing cache to storage. `initView` fills the views from `customerBean` and
 * `initListener` wires the action, close and "today no remind" views. Each of these three handlers
 * ends by dismissing the dialog.
 */
package com.welrirel.sgl.widegt.dialogs

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.ad.dialog.AdDialog
import com.lanvotia.framework.exception.getLastClickTime
import com.lanvotia.framework.exception.setLastClickTime
import com.app.framework.utils.AppInstallUtils
import com.app.framework.utils.SpUtils
import com.lanvotia.framework.widegt.NoPaddingTextView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.XXPermissions
import com.zaltadex.lib.xutil.toast.ToastUtil
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.listener.DialogOkOrNotListener
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.utils.AppDownloader
import com.welrirel.sgl.utils.DebouncedClickListener
import com.welrirel.sgl.utils.ImageLoader
import com.welrirel.sgl.utils.ImageFileUtils
import com.welrirel.sgl.utils.PermissionUtils
import com.welrirel.sgl.widegt.RadiusTextView

class CoreGroupDialog(
    override val activity: AppCompatActivity,
    val customerBean: CustomerBean,
    private val listener: DialogOkOrNotListener?
) : AdDialog(activity, 0L) {

    /**
     * Source of the saved bitmap: `saveImageFile` captures whatever this view currently draws, not
     * the image at `qrCodeImg`.
     */
    private var mIvQrcode: ImageView? = null
    private var mBtnSave: RadiusTextView? = null
    private var mIconClose: ImageView? = null
    private var titleTv: NoPaddingTextView? = null
    private var desNtv: NoPaddingTextView? = null
    /**
     * Kept as a field so the nested permission callbacks can dismiss the same instance they
     * showed.
     */
    private var mPermissionFailDialog: PermissionFailDialog? = null
    private var todayNoRemind: NoPaddingTextView? = null

    init {
        // Touches outside and the back key cannot close the dialog, so it closes only through the
        // three click handlers or the null-data branch in `initView`.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    fun getHostActivity() = activity

    /**
     * Saves at once when every permission from `PermissionUtils` is already granted; otherwise it
     * requests them and saves from the `onGranted` callback. A denial without `doNotAskAgain` does
     * nothing, so the user can tap again and be asked again.
     */
    private fun checkPermission() {
        val permissions: Array<String> = PermissionUtils.getRuntimePermissions(activity)
        if (!XXPermissions.isGranted(activity, *permissions)) {
            XXPermissions.with(activity).permission(*permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        saveImageFile()
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        // After a permanent denial, only the system settings page can grant the
                        // permission, so the fail dialog offers to open it.
                        if (doNotAskAgain) {
                            //拒绝了
                            mPermissionFailDialog = PermissionFailDialog(getHostActivity(),
                                object : PermissionFailDialog.PermissionDialogListener {
                                    override fun onGetPermission() {
                                        XXPermissions.startPermissionActivity(
                                            getHostActivity(), permissions,
                                            object : OnPermissionPageCallback {
                                                // Returning from settings with the permission
                                                // granted only closes the fail dialog; no save is
                                                // started here.
                                                override fun onGranted() {
                                                    mPermissionFailDialog?.dismissDialog()
                                                }

                                                override fun onDenied() {
                                                }
                                            })
                                    }

                                    override fun onCancel() {
                                        mPermissionFailDialog?.dismissDialog()
                                    }
                                })
                            mPermissionFailDialog?.showDialog()
                        }
                    }
                })
        } else {
            saveImageFile()
        }
    }

    /**
     * 保存系统相册
     */
    private fun saveImageFile() {
        // The drawing cache must be enabled before `buildDrawingCache`, or `getDrawingCache` would
        // not return the rendered bitmap to save.
        if (mIvQrcode != null && !mIvQrcode!!.isDrawingCacheEnabled()) {
            mIvQrcode?.setDrawingCacheEnabled(true)
        }
        mIvQrcode?.buildDrawingCache()
        val photoUrl: String? = ImageFileUtils.saveBitmapToStorage(
            activity,
            mIvQrcode?.getDrawingCache()
        )
        // A null or empty path from `saveBitmapToStorage` counts as failure and selects the second
        // toast.
        if (!TextUtils.isEmpty(photoUrl)) {
            ToastUtil.showFilteredToast(StringResolver.lgsResolveString("", ""))
        } else {
            ToastUtil.showFilteredToast(
                StringResolver.lgsResolveString("", "")
            )
        }
    }

    override val layoutId: Int
        get() = R.layout.dialog_core_group

    override fun initView() {
        this.mIconClose = this.findViewById(R.id.close_iv)
        this.mIvQrcode = this.findViewById(R.id.iv_qrcode)
        this.titleTv = this.findViewById(R.id.core_title_tv)
        this.desNtv = this.findViewById(R.id.des_ntv)
        this.mBtnSave = this.findViewById(R.id.btn_save)
        this.todayNoRemind = this.findViewById(R.id.today_no_remind)
        if (customerBean != null) {
            // When `qrCodeImg` is null or empty, nothing is loaded and the image view keeps its
            // layout content, which is what a later save captures.
            if (customerBean.qrCodeImg != null && customerBean.qrCodeImg.isNotEmpty()) {
                ImageLoader.loadImage(
                    activity,
                    customerBean.qrCodeImg,
                    mIvQrcode
                )
            }
            if (!TextUtils.isEmpty(customerBean.describeOne)) {
                desNtv?.text = customerBean.describeOne
            }
            // This uses the same condition as the click handler, so the button label matches the
            // action it will take.
            if (!TextUtils.isEmpty(customerBean.qqGroupUrl)
                && AppInstallUtils.isQqInstalled(activity)
            ) {
                mBtnSave?.setText(StringResolver.lgsResolveString("", ""))
            } else {
                mBtnSave?.setText(StringResolver.lgsResolveString("", ""))
            }
        } else {
            ToastUtil.showFilteredToast(StringResolver.lgsResolveString("", ""))
            dismiss()
        }
    }

    override fun initListener() {
        mBtnSave?.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // The listener is told of the confirm before the URL is opened or the save begins.
                listener?.onConfirm()
                if (!TextUtils.isEmpty(customerBean.qqGroupUrl)
                    && AppInstallUtils.isQqInstalled(getHostActivity())
                ) {
                    val url: String = customerBean.qqGroupUrl
                    AppDownloader.openUrl(getHostActivity(), url)
                } else {
                    //保存到相册
                    checkPermission()
                }
                // Dismissal comes right after the action starts, so permission results arrive
                // after the dialog has closed and rely on `activity` and the retained `mIvQrcode`.
                dismiss()
            }
        })
        mIconClose?.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Close reports `onCancel` to the listener; the action button reports `onConfirm`.
                listener?.onCancel()
                dismiss()
            }
        })
        todayNoRemind?.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Uses a hand-rolled 800 ms debounce keyed on a time stored on the view. For example,
            // with a last click at 10,000 ms, a click at 10,500 ms gives 500, which is not over
            // 800, so it is ignored. A `Checkable` view skips this check.
            if (currentTime - todayNoRemind?.getLastClickTime()!! > 800
                || todayNoRemind is Checkable
            ) {
                todayNoRemind?.setLastClickTime(currentTime)
                // This stores `true` under the resolved key and dismisses without notifying the
                // listener.
                SpUtils.putBoolean(StringResolver.lgsResolveString("", ""), true)
                dismiss()
            }
        }
    }
}

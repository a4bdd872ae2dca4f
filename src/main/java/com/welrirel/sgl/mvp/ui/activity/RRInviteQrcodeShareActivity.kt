package com.welrirel.sgl.mvp.ui.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zaltadex.lib.xutil.toast.ToastUtil
import com.hz.sdk.core.CoreDeviceApi
import com.welrirel.sgl.App
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.AdConfig
import com.welrirel.sgl.ad.NativeExpressTask
import com.welrirel.sgl.adapter.InviteAdapter
import com.welrirel.sgl.base.adapter.MainFragmentPagerAdapter
import com.welrirel.sgl.base.mvp.MVActivityImpl
import com.welrirel.sgl.databinding.DialogInviteQrcodeShareBinding
import com.welrirel.sgl.mvp.ui.fragment.InviteQrcodeOneFragment
import com.welrirel.sgl.mvp.ui.fragment.InviteQrcodeThrFragment
import com.welrirel.sgl.mvp.ui.fragment.InviteQrcodeTwoFragment
import com.welrirel.sgl.net.bean.InviteBean
import com.welrirel.sgl.utils.DebouncedClickListener
import com.welrirel.sgl.utils.QuickManager
import com.welrirel.sgl.utils.ResourceUtils
import com.welrirel.sgl.utils.PermissionUtils
import com.welrirel.sgl.utils.ImageFileUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import java.io.File

class RRInviteQrcodeShareActivity : MVActivityImpl<DialogInviteQrcodeShareBinding>() {

    companion object {
        fun setPosition(activity: RRInviteQrcodeShareActivity, i: Int) {
            activity.position = i
        }

        private fun onInviteItemClick(
            activity: RRInviteQrcodeShareActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            i: Int
        ) {
            val qrcodeType = when (activity.lists[i].iconRes) {
                R.mipmap.icon_invite_qrcode_wx -> 1
                R.mipmap.icon_invite_qrcode_circle -> 2
                R.mipmap.icon_invite_qrcode_copy -> {
                    val textShare =
                        QuickManager.inviteUrl + StringResolver.resolve("", "") + CoreDeviceApi.DeviceParameter.getDeviceTag()
                    StringResolver.resolve("", "")
                    val parmasUrl = StringResolver.resolve("", "") + textShare
                    activity.setCopyShareData(QuickManager.inviteCode, textShare)
                    activity.finish()
                    -1
                }
                R.mipmap.icon_invite_qrcode_save -> 0
                else -> -1
            }
            if (qrcodeType != -1) {
                activity.checkPermission(qrcodeType)
            }
        }
    }

    private var adapter: InviteAdapter? = null
    private var lists: MutableList<InviteBean> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()
    private var viewpagerAdapter: MainFragmentPagerAdapter? = null

    private var position = 0


    //通过反射把Activity的屏幕方向重置为未指定
    private fun fixOrientation(): Boolean {
        try {
            val activityClass = Activity::class.java
            val field = activityClass.getDeclaredField(StringResolver.resolve("", ""))
            field.isAccessible = true
            val obj = field[this]
                ?: throw NullPointerException(StringResolver.resolve("", ""))
            val activityInfo = obj as ActivityInfo
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    //判断是否透明主题
    private fun isTranslucentOrFloating(): Boolean {
        var result = false
        try {
            val styleableClass = Class.forName(StringResolver.resolve("", ""))
            val styleableField = styleableClass.getField(StringResolver.resolve("", ""))
            val ints = styleableField[null]
                ?: throw NullPointerException(StringResolver.resolve("", ""))
            val a =
                obtainStyledAttributes(ints as IntArray)
            val m = ActivityInfo::class.java.getMethod(StringResolver.resolve("", ""), *arrayOf<Class<*>>(TypedArray::class.java))
            m.isAccessible = true
            val obj = m.invoke(null, *arrayOf<Any>(a))
                ?: throw NullPointerException(StringResolver.resolve("", ""))
            result = obj as Boolean
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        setStatusBar(true, false, Color.parseColor(StringResolver.resolve("", "")))
        initListener()
        val recyclerView = binding.recyclerView
        this.addItem(recyclerView)
        initViewpager()
    }

    private fun initViewpager() {
        fragments.add(InviteQrcodeOneFragment.newInstance())
        fragments.add(InviteQrcodeTwoFragment.newInstance())
        fragments.add(InviteQrcodeThrFragment.newInstance())
        viewpagerAdapter =
            MainFragmentPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = viewpagerAdapter
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.pageMargin =
            resources.getDimensionPixelOffset(R.dimen.dp_23)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            override fun onPageSelected(i: Int) {
                setPosition(this@RRInviteQrcodeShareActivity, i)
            }

            override fun onPageScrollStateChanged(i: Int) {

            }

        })
    }

    override fun isHideNavigation(): Boolean {
        return true
    }

    override fun isShowCustomerFloat(): Boolean {
        return false
    }

    override fun isShowNoNetWork(): Boolean {
        return true
    }

    private fun loadAd() {
        NativeExpressTask().apply {
            feedId = AdConfig.getMAdConfigBean().ad.feedID

            showNativeExpress(
                activity = this@RRInviteQrcodeShareActivity,
                posId = AdConfig.getMAdConfigBean().ad.page_centre,
                adViewGroup = binding.shareLayout,
                object : NativeExpressTask.OnNativeExpressCallback {
                    override fun onFail() {

                    }

                    override fun onSuccess() {

                    }

                })
        }
    }

    private fun saveBitmap(shareType: Int) {
        if (fragments[position].view != null &&
            !fragments[position].view!!.isDrawingCacheEnabled
        ) {
            fragments[position].view?.isDrawingCacheEnabled = true
        }
        fragments[position].view?.buildDrawingCache()
        val bitmap = fragments[position].view?.drawingCache
        val path = ImageFileUtils.saveBitmapToFile(this, bitmap)
        when (shareType) {
            0 -> {
                if (!TextUtils.isEmpty(path)) {
                    ToastUtil.showFilteredToast(
                        StringResolver.resolve(
                            "",
                            ""
                        )
                    )
                    finish()
                } else {
                    ToastUtil.showFilteredToast(
                        StringResolver.resolve(
                            "",
                            ""
                        )
                    )
                }
            }
            1 -> shareImage(path, SHARE_MEDIA.WEIXIN)
            else -> shareImage(path, SHARE_MEDIA.WEIXIN_CIRCLE)

        }
    }

    private fun addItem(recyclerView: RecyclerView) {
        val invite1 = InviteBean()
        invite1.iconRes = R.mipmap.icon_invite_qrcode_wx
        invite1.name = ResourceUtils.getString2(R.string.dialog_invite_qrcode_one_text)
        lists.add(invite1)

        val invite2 = InviteBean()
        invite2.iconRes = R.mipmap.icon_invite_qrcode_circle
        invite2.name = ResourceUtils.getString2(R.string.dialog_invite_qrcode_two_text)
        lists.add(invite2)

        val invite3 = InviteBean()
        invite3.iconRes = R.mipmap.icon_invite_qrcode_save
        invite3.name = ResourceUtils.getString2(R.string.dialog_invite_qrcode_save_text)
        lists.add(invite3)

        val invite4 = InviteBean()
        invite4.iconRes = R.mipmap.icon_invite_qrcode_copy
        invite4.name = ResourceUtils.getString2(R.string.dialog_invite_qrcode_copy_text)
        lists.add(invite4)


        recyclerView.layoutManager = GridLayoutManager(this, 4)
        adapter = InviteAdapter(lists)
        recyclerView.adapter = adapter

        adapter!!.setOnItemClickListener{ adapter, view, i ->
            onInviteItemClick(this@RRInviteQrcodeShareActivity,adapter,view,i)
        }
    }

    private fun checkPermission(type: Int) {
        //截图
        val need = PermissionUtils.getRuntimePermissions(
            this
        )
        if (!XXPermissions.isGranted(
                this,
                *need
            )
        ) {
            XXPermissions.with(
                this
            )
                .permission(
                    *need
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        all: Boolean
                    ) {
                        saveBitmap(type)
                    }

                    override fun onDenied(permissions: MutableList<String>, denied: Boolean) {
                        if (denied) {
                            Toast.makeText(
                                this@RRInviteQrcodeShareActivity,
                                StringResolver.resolve(
                                    "",
                                    ""
                                ), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                })
        } else {
            saveBitmap(type)
        }
    }

    private fun initListener() {
        if (binding != null) {
            binding.closeView.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    finish()
                }

            })

        }
    }

    private fun setCopyShareData(code: String, url: String) {
        try {
            val clipboardManager = getSystemService(StringResolver.resolve("", "")) as ClipboardManager?
                ?: throw NullPointerException(StringResolver.resolve("", ""))
            val clipData = ClipData.newPlainText(
                StringResolver.resolve("", ""),
                if (!TextUtils.isEmpty(code)) "$code $url" else url
            )
            clipboardManager.setPrimaryClip(clipData)
            ToastUtil.showCustomToast(StringResolver.resolve("", ""), Toast.LENGTH_SHORT)

        } catch (e: Exception) {

        }
    }

    fun shareImage(path: String?, platform: SHARE_MEDIA?) {
        try {
            val image = UMImage(
                App.getContext(),
                File(path)
            )
            image.setThumb(UMImage(App.getContext(), File(path)))
            ShareAction(this).withMedia(image)
                .setPlatform(platform)
                .setCallback(object : UMShareListener {
                    override fun onStart(platform: SHARE_MEDIA) {}
                    override fun onResult(platform: SHARE_MEDIA) {
                        kotlin.run {
                            val tag = StringResolver.resolve("", "")
                            val text = StringResolver.resolve("", "")
                            val string = "$text$platform"
                        }
                    }

                    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                        kotlin.run {
                            val tag = StringResolver.resolve("", "")
                            val text = StringResolver.resolve("", "")
                            val string = text + t.message
                        }
                    }

                    override fun onCancel(platform: SHARE_MEDIA) {
                        kotlin.run {
                            val tag = StringResolver.resolve("", "")
                            val text = StringResolver.resolve("", "")
                            val string = "$text$platform"
                        }

                    }
                })
                .share()
        } catch (e: Exception) {
            val text = StringResolver.resolve("", "")
            Log.getStackTraceString(e)
        }

    }

    override fun finish() {
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {

    }
}

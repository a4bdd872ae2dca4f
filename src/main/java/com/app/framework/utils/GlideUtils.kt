package com.app.framework.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.app.framework.R
import com.app.framework.StringDecryptor
import com.app.framework.exception.dimenResToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.request.target.Target
import com.zaltadex.lib.xutil.AppContext
import java.io.File

/**
 * @功能介绍 Glide加载图片，默认使用AUTOMATIC缓存策略
 */
object GlideUtils {

    /**
     * 默认加载配置，使用AUTOMATIC缓存策略
     */
    private val defaultOptions: RequestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

    /**
     * 同步加载并获取图片文件
     */
    fun downloadOnly(
        context: Context,
        url: String
    ): File {
        // Blocks the calling thread until the download finishes and returns the cached file;
        // SIZE_ORIGINAL keeps the source dimensions, and get() throws if the load fails or is
        // interrupted, so this must run off the main thread.
        return Glide.with(context)
            .downloadOnly()
            .load(url)
            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .get()
    }

    /**
     * Callback base with empty bodies, so a subclass overrides only the completion or failure hook
     * it needs.
     */
    open class LoadListener {
        open fun onLoadComplete(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ) {
        }

        /**
         * Failure is reported as a message string plus the list of causes rather than as a Glide
         * exception object.
         */
        open fun onLoadFailed(
            e: String?,
            causes: List<Throwable>?
        ) {
        }
    }

    /**
     * 加载普通图片
     * @param context 当传入的是Activity或Fragment，会检测生命周期避免在销毁时加载图片
     * @param url 图片地址/File/uri
     * @param imageView 目标ImageView
     * @param loadingImg 占位图
     * @param errorImg 失败图
     * @param noAnim 是否禁用动画
     * @param isCenterCrop 是否居中裁剪
     */
    fun loadImage(
        context: Context,
        url: Any?,
        imageView: ImageView,
        loadingImg: Int? = null,
        errorImg: Int? = null,
        noAnim: Boolean = false,
        isCenterCrop: Boolean = true
    ) {
        // 检查Activity生命周期
        if (context is Activity && context.isDestroyed) return
        // 检查Fragment生命周期
        if (context is Fragment && context.activity?.isDestroyed == true) return

        // 创建加载配置
        val options = defaultOptions.clone().apply {
            // These calls run on a clone of defaultOptions, so a placeholder or transform set for
            // one request never leaks into the shared instance used by every later call.
            loadingImg?.let { placeholder(it) }
            errorImg?.let { error(it) }
            if (noAnim) dontAnimate()
            // When isCenterCrop is false, no transformation is requested here.
            if (isCenterCrop) centerCrop()
        }

        // An Activity context ties the request to that Activity's lifecycle, and into() replaces
        // any earlier request on the same ImageView.
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * 加载圆形图片
     */
    fun loadCircleImage(
        context: Context,
        url: Any?,
        imageView: ImageView,
        loadingImg: Int? = null,
        errorImg: Int? = null,
        noAnim: Boolean = false
    ) {
        // 检查Activity生命周期
        if (context is Activity && context.isDestroyed) return
        // 检查Fragment生命周期
        if (context is Fragment && context.activity?.isDestroyed == true) return

        // 创建加载配置
        val options = defaultOptions.clone().apply {
            loadingImg?.let { placeholder(it) }
            errorImg?.let { error(it) }
            if (noAnim) dontAnimate()
            // CircleCrop fits the circle to the smaller side, so a 200x100 image becomes a circle
            // 100 pixels across.
            transform(CircleCrop())
        }

        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    fun loadAsGif(context: Context, o : Any?, mImgMsg: ImageView) {
        // 检查Activity生命周期
        if (context is Activity && context.isDestroyed) return
        // 检查Fragment生命周期
        if (context is Fragment && context.activity?.isDestroyed == true) return

        // asGif only decodes GIF data, and with no error drawable set, a failed load leaves the
        // view empty.
        Glide.with(context)
            .asGif()
            .load(o)
            .into(mImgMsg)
    }

    /**
     * 加载圆角图片
     */
    fun loadRoundImage(
        context: Context,
        url: Any?,
        imageView: ImageView,
        radius: Int = dimenResToPx(6),
        loadingImg: Int? = null,
        errorImg: Int? = R.drawable.corners_6,
        noAnim: Boolean = false
    ) {
        // A null url returns here, before any request is made, so the ImageView keeps whatever it
        // showed; the other load methods pass null on to Glide.
        if (url==null) return
        // 检查Activity生命周期
        if (context is Activity && context.isDestroyed) return
        // 检查Fragment生命周期
        if (context is Fragment && context.activity?.isDestroyed == true) return

        // 创建加载配置
        val options = defaultOptions.clone().apply {
            loadingImg?.let { placeholder(it) }
            errorImg?.let { error(it) }
            if (noAnim) dontAnimate()
            // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped
            // bounds; in the opposite order the crop could cut the rounded corners off.
            transform(CenterCrop(), RoundedCorners(radius))
        }

        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * Glide加载图片
     * @param imageUrl      图片加载url
     * @param imageView     展示的imageView
     * @param placeholder   占位图及失败图
     * @param override      圆角半径，大于0时生效
     */
    fun with(
        context: Context?,
        imageUrl: String, imageView: ImageView?,
        override: Int,
        placeholder: Int
    ) {
        // Urls starting with the prefix returned by StringDecryptor.decrypt go to withGif and skip
        // the options and shape handling below.
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith(StringDecryptor.decrypt("", ""))) {
            withGif(context, imageUrl, imageView)
            return
        }
        // These are fresh options, not defaultOptions: RESOURCE caches only the decoded,
        // transformed result, and the same placeholder drawable serves for both loading and error.
        val options = RequestOptions()
            .error(placeholder)
            .placeholder(placeholder)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // override acts as a shape switch: -1 gives a circle, a value above 0 gives that corner
        // radius in pixels (8 gives RoundedCorners(8)), and any other value adds no shape.
        if (override == -1) {
            options.circleCrop()
        }
        // The request is bound to the application context, so it follows the application's
        // lifecycle rather than a screen's.
        val requestBuilder = Glide.with(AppContext.getContext())
            .load(imageUrl)
            .apply(options)
        if (override > 0) {
            requestBuilder.apply(bitmapTransform(RoundedCorners(override)))
        }
        // A null imageView throws NullPointerException here.
        requestBuilder.into(imageView!!)
    }

    fun withResId(context: Context, resId: Int, imageView: ImageView?) {
        // Loads the drawable resource with Glide's default options through the application
        // context; a null imageView throws NullPointerException.
        Glide.with(AppContext.getContext())
            .load(resId)
            .into(imageView!!)
    }

    fun withGif(context: Context?, url: String?, imageView: ImageView?) {
        // Decodes the url as a GIF through the application context, with no placeholder or error
        // drawable; a null imageView throws NullPointerException.
        Glide.with(AppContext.getContext())
            .asGif()
            .load(url)
            .into(imageView!!)
    }
}

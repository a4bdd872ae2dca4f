/*
 * Starts Glide requests for ImageViews from resource ids or URL strings, with some methods first
 * prepending a resolved prefix to the URL. URLs that end in a resolved suffix go to loadBitmap, a
 * plain still-bitmap load with no placeholder or shape options. All other URL loads end in
 * loadImageWithOptions, which sets the placeholder and error drawable, ARGB_8888 decoding, full
 * disk caching and an optional circle or rounded-corner transform. Every request starts from the
 * application context supplied by AppContext, so it follows the application's lifecycle rather
 * than the passed Context.
 */
package com.welrirel.sgl.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zaltadex.lib.xutil.AppContext;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public class ImageLoader {
    
    
    public static void loadPrefixedImageWithPlaceholder(Context context, String url, ImageView target, int placeholderRes) {
        String cdnConfig = StringResolver.resolve("","");
        // This is plain string concatenation, so a null url becomes the prefix followed by "null"
        // and passes the empty check downstream.
        String fullUrl = cdnConfig + url;
        loadImageWithPlaceholder(context, fullUrl, target, placeholderRes);
    }
    
    
    public static void loadResource(Context context, int resId, ImageView imageView) {
        Glide.with(AppContext.getContext()).load(resId).into(imageView);
    }
    
    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholderRes) {
        // A null or empty url returns without touching the view, so whatever it showed before
        // stays.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String gifSuffix = StringResolver.resolve("","");
        // URLs matching the suffix take the bitmap path, where placeholderRes is not used.
        if (url.endsWith(gifSuffix)) {
            loadBitmap(context, url, imageView);
        } else {
            loadImageWithOptions(context, url, imageView, 0, placeholderRes);
        }
    }
    
    public static void loadPrefixedImageWithPlaceholders(Context context, String url, ImageView imageView,
                                                          int cornerRadius, int placeholderRes) {
        String cdnConfig = StringResolver.resolve("","");
        String fullUrl = cdnConfig + url;
        loadImageWithOptions(context, fullUrl, imageView, cornerRadius, placeholderRes);
    }
    
    public static void loadImageWithOptions(Context context, String url, ImageView imageView, int cornerRadius, int placeholderRes) {
        // Only a non-empty url is tested for the suffix. An empty or null url skips the test and
        // is still handed to Glide with the options below.
        if (!TextUtils.isEmpty(url)) {
            String gifSuffix = StringResolver.resolve("","");
            if (url.endsWith(gifSuffix)) {
                loadBitmap(context, url, imageView);
                return;
            }
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        
        // -1 selects the special shape option instead of rounded corners
        if (cornerRadius == -1) {
            options.circleCrop();
        }
        
        RequestBuilder<Drawable> requestBuilder = Glide.with(AppContext.getContext()).load(url).apply(options);
        // For example, cornerRadius 12 applies RoundedCorners(12). A value of 0, or any negative
        // other than -1, adds no transform. Since -1 was already handled by circleCrop above, the
        // two shapes never combine.
        if (cornerRadius > 0) {
            requestBuilder.apply(RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius)));
        }
        requestBuilder.into(imageView);
    }
    
    public static void loadResourceAsBitmap(Context context, int resId, ImageView imageView) {
        // asBitmap asks Glide for a single decoded Bitmap instead of a Drawable.
        Glide.with(AppContext.getContext()).asBitmap().load(resId).into(imageView);
    }
    
    public static void loadBitmap(Context context, String url, ImageView imageView) {
        Glide.with(AppContext.getContext()).asBitmap().load(url).into(imageView);
    }
    
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String gifSuffix = StringResolver.resolve("","");
        if (url.endsWith(gifSuffix)) {
            loadBitmap(context, url, imageView);
        } else {
            int defaultRadius = 1;
            // This value is passed as the placeholderRes argument. loadImageWithPlaceholder
            // repeats the empty and suffix checks and then calls loadImageWithOptions with
            // cornerRadius 0, so no corner transform is applied.
            loadImageWithPlaceholder(context, url, imageView, defaultRadius);
        }
    }
    
    public static void loadPrefixedImage(Context context, String url, ImageView imageView) {
        String cdnConfig = StringResolver.resolve("","");
        String fullUrl = cdnConfig + url;
        loadImage(context, fullUrl, imageView);
    }
}

/*
 * Shows one web page in a WebView, with a title bar, a back button, a progress bar and a retry
 * view. initData reads the title and url from the intent extras and finishes the activity if there
 * are none. It may report an analytics event based on the url, then sets up WebSettings and the
 * two clients, and loads the url. The WebViewClient callbacks share the loadFailed flag:
 * onReceivedError sets it, and onPageFinished reads it to pick between the retry view and the web
 * view, then clears it. The retry view and the refresh listener both reload the same url.
 */
package com.welrirel.sgl.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvotia.framework.widegt.ToastUtils;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.base.mvp.MVActivityImpl;
import com.welrirel.sgl.databinding.ActivityWebViewBinding;
import com.welrirel.sgl.utils.AppDownloader;
import com.welrirel.sgl.utils.DebouncedClickListener;
import com.welrirel.sgl.utils.SDKInit;
import stat.api.EventReporter;

public class RWebViewActivity extends MVActivityImpl<ActivityWebViewBinding> {

    /**
     * Holds the error state of the load in progress only: it is set by onReceivedError and cleared
     * at the end of every onPageFinished, so each new load starts at false.
     */
    public boolean loadFailed;

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * 是否使用状态栏占位
     */
    @Override
    public boolean useStatusBarPadding() {
        return true;
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    public RWebViewActivity() {
        loadFailed = false;
    }

    /**
     * Any exception from the refresh layout is caught and dropped, so the delayed callback in
     * reloadPage cannot crash the activity.
     */
    private void stopRefreshing() {
        try {
            binding.swipeRefresh.setRefreshing(false);
        } catch (Exception e) {
        }
    }

    /**
     * The retry view stays disabled until the next onPageFinished enables it again, so repeated
     * taps while loading do not start more loads.
     */
    private void onReloadClick(final String str, View view) {
        binding.webView.loadUrl(str);
        binding.retryView.setEnabled(false);
        ToastUtils.INSTANCE.showToast(StringResolver.resolve("", ""));
    }

    /**
     * The spinner is stopped after a fixed 2000 ms whether or not the page has finished. The
     * no-arg Handler posts to the calling thread's looper, which is the main thread here.
     */
    private void reloadPage(final String string) {
        binding.webView.loadUrl(string);
        new Handler().postDelayed(() -> {
            stopRefreshing();
        }, 2000L);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs each time the user comes back to this activity from another screen, so a pending
        // download can be picked up again.
        AppDownloader.instance.checkPending(this);
    }

    @Override
    public void initData() {
        binding.backIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                RWebViewActivity.this.onBackPressed();
            }
        });
        // Color.parseColor throws IllegalArgumentException if the resolved string is not a valid
        // color.
        setStatusBar(true, true, Color.parseColor(StringResolver.resolve("", "")));
        super.initData();
        final Intent intent = this.getIntent();
        final Bundle extras = intent.getExtras();
        // Without extras there is no url, so the activity closes and none of the WebView setup
        // below runs.
        if (extras == null) {
            this.finish();
            return;
        }
        final String title = extras.getString(StringResolver.resolve("", ""));
        final String url = extras.getString(StringResolver.resolve("", ""));
        if (!TextUtils.isEmpty(url)) {
            // The two checks are else-if, so at most one event is sent per launch, and only for a
            // non-empty url.
            if (url.contains(SDKInit.getConfig().getBaseDTO().getAdmin_domain_h5() + StringResolver.resolve("", ""))) {
                EventReporter.instance.submitEvent(StringResolver.resolve("", ""), null);
            } else if (url.contains(SDKInit.getConfig().getBaseDTO().getAdmin_domain_h5() + StringResolver.resolve("", ""))) {
                EventReporter.instance.submitEvent(StringResolver.resolve("", ""), null);
            }
        }
        binding.titleTv.setText(title);

        // The same url from the extras is reloaded on refresh. The layout is disabled on the next
        // line, so the swipe gesture does not trigger this reload.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            this.reloadPage(url);
        });

        binding.swipeRefresh.setEnabled(false);

        // 4. WebView 配置
        WebSettings settings = binding.webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Cached content is used even when it is expired, and the network is used only when
        // nothing is cached, so a reload can show stale pages.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName(StringResolver.resolve("", ""));
        settings.setDomStorageEnabled(true);

        // 5. WebViewClient
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // ✅ 开始加载时显示进度条
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // ✅ 加载完成时隐藏进度条
                binding.progressBar.setVisibility(View.GONE);

                try {
                    // This runs on every finished page, which undoes the disabling done in
                    // onReloadClick.
                    binding.retryView.setEnabled(true);
                    if (binding == null) {
                        return;
                    }
                    // For example, after a failed main-frame load, loadFailed is true: the retry
                    // view is shown and the web view is hidden until a retry succeeds.
                    if (loadFailed) {
                        binding.retryView.setVisibility(View.VISIBLE);
                        binding.webView.setVisibility(View.GONE);
                    } else {
                        binding.retryView.setVisibility(View.GONE);
                        binding.webView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadFailed = false;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // HTTP error responses arrive in onReceivedHttpError instead, which leaves the
                // flag alone, so such pages still show in the web view.
                loadFailed = true;
            }
        });

        // 6. WebChromeClient（用于进度）
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // ✅ 更新进度
                binding.progressBar.setProgress(newProgress);

                // ✅ 加载完成后隐藏
                if (newProgress >= 100) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });

        // 7. Retry 点击
        binding.retryView.setOnClickListener(v -> {
            // A retry always reloads the url from the extras, not any page the user navigated to
            // since.
            onReloadClick(url, v);
        });

        // 8. 加载 URL
        binding.webView.loadUrl(url);

        // 背景透明
        binding.webView.setBackgroundColor(0x00000000);
    }
}

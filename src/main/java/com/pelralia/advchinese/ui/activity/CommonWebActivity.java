package com.pelralia.advchinese.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.R;
import com.pelralia.advchinese.base.BaseActivity;
import com.pelralia.advchinese.databinding.ActivityCommonWebBinding;
import com.pelralia.advchinese.util.CustomToast;
import com.pelralia.advchinese.viewmodel.EmptyViewModel;

public class CommonWebActivity extends BaseActivity<ActivityCommonWebBinding, EmptyViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_common_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        initTitleBar();
        initWebView();
    }

    private void initTitleBar() {
        binding.baseTopBar.baseIvBack.setOnClickListener(v -> finish());
        // The layout's own title text is kept when the extra is missing or empty.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            binding.baseTopBar.baseTvTitle.setText(title);
        }
    }

    /**
     * Hook for subclasses that need a fixed address. Returning null or an empty string, as this
     * one does, makes initWebView fall back to the "url" extra.
     */
    public String getCustomUrl() {
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // getCustomUrl() is called twice, so an override should return the same value both times.
        // Here it returns null, so webUrl is the "url" extra, and it is null if the extra was not
        // supplied.
        String webUrl = TextUtils.isEmpty(getCustomUrl()) ? getIntent().getStringExtra("url") : getCustomUrl();
        WebSettings settings = binding.webView.getSettings();//获取WebSettings
        settings.setJavaScriptEnabled(true);//如果访问的页面中要与Javascript交互（调用该方法激活javaScript接口），则webview必须设置支持Javascript
        settings.setDomStorageEnabled(true);//开启DOM storage
        settings.setAllowContentAccess(true);//是否可访问来自手机的内容
        settings.setAllowFileAccess(false);
        settings.setDatabaseEnabled(true);
        settings.setSupportZoom(true);//支持缩放(适配到当前屏幕)
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件。(手势缩放)
        settings.setDisplayZoomControls(false);//是否显示原生的缩放按钮
        settings.setUseWideViewPort(true);//支持内容重新布局,调整网页以适合屏幕大小
        settings.setLoadWithOverviewMode(true);//是否使用定寸或是等比缩放来显示内容
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);//https页面不加载http内容

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {  //点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                // http and https links are loaded into this same WebView, so the user never leaves
                // the screen for a browser.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    webView.loadUrl(url);
                    return false;
                } else if (url.startsWith("tmast://")) {
                    CustomToast.showToast(CommonWebActivity.this, "该网址为无效连接");
                    return true;
                } else {
                    //其他链接地址
                    try {
                        // For any other scheme, the Intent is resolved by its data URI alone. It
                        // has the BROWSABLE category, and its component and selector are cleared,
                        // so no particular class is targeted. Any exception from startActivity,
                        // for example when no app can handle the URI, is caught and ignored.
                        Intent intent = new Intent();
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                }
                // Only the fallback branch reaches this line. The title bar shows the current
                // page's title, and returning true keeps the WebView from loading the link itself.
                binding.baseTopBar.baseTvTitle.setText(webView.getTitle());
                return true;
            }

            //断网或者网络连接超时调用
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }

        });
        WebChromeClient webChromeClient = new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress)//显示loading的进度
            {
                super.onProgressChanged(view, newProgress);
                // 100 means the current load has finished, which ends the loading indicator
                // started after loadUrl. Later page loads can also reach 100, so dismissLoading
                // may run more than once.
                if (newProgress == 100) {
                    dismissLoading();
                }
            }

            /**
             * 获取网页title
             * @param view
             * @param title
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        };
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.loadUrl(webUrl);
        // showLoading runs right after loadUrl, and the matching dismissLoading is the
        // onProgressChanged callback above.
        showLoading();
    }
}

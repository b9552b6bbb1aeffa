/*
 * Shows the page named by the url intent extra in an in-app WebView with a back button and a title
 * bar. initView configures the WebView and reads the extra, and loadData then loads the page, so
 * loadData relies on initView having run first. Followed links open in the same WebView, and page
 * titles update the top bar.
 */
package com.dorvavia.user.activity;

import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.user.R;

public class WebViewActivity extends BaseActivity {


    LinearLayout llMainTopbar;
    ImageView ivTopbarBack;
    TextView tvTopbarTitle;
    WebView webWebNormal;
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        ivTopbarBack =  findViewById(R.id.iv_topbar_back);
        tvTopbarTitle =  findViewById(R.id.tv_topbar_title);
        llMainTopbar =  findViewById(R.id.ll_main_topbar);
        webWebNormal =  findViewById(R.id.webview);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        setTopBar(40, llMainTopbar);
        webWebNormal.getSettings().setUseWideViewPort(true);
        webWebNormal.getSettings().setJavaScriptEnabled(true);
        webWebNormal.getSettings().setSupportZoom(true);
        webWebNormal.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21; this setting blocks plain-HTTP
            // resources inside HTTPS pages.
            webWebNormal.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Loads pages from the network every time instead of from the cache.
        webWebNormal.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webWebNormal.getSettings().setDomStorageEnabled(true);
        webWebNormal.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Loading the URL here and returning true keeps followed links inside this WebView
                // instead of handing them to another app.
                webWebNormal.loadUrl(str);
                return true;
            }
        });
        webWebNormal.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String str) {
                super.onReceivedTitle(webView, str);
                if (str != null && tvTopbarTitle != null) {
                    // Skips titles that appear inside the current URL, so a title that only echoes
                    // the address does not replace the bar text.
                    if (!webView.getUrl().contains(str)) {
                        tvTopbarTitle.setText("" + str);
                    }
                }
            }
        });
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void loadData() {
        webWebNormal.loadUrl(url);
    }

    @Override
    protected void setListener() {

    }
}

/*
 * Shows one topic's detail page in a WebView, loading a server HTML page built from the base URL,
 * the stored user token and the id passed in the launching intent. initView reads the id and
 * configures the top bar and the WebView, and loadData builds the URL and loads it. Back presses
 * step through the page's own history before leaving. A top-bar text action opens DeletePopowindow
 * for the same id.
 */
package com.dorvavia.doctor.activity;

import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.HttpUrlUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.popwindow.DeletePopowindow;

public class MedicalTopicDetailActivity extends BaseActivity {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;

    /**
     * Set from the intent extra "id" in initView and used by both loadData and the delete popup;
     * if the extra is absent it stays null.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_topic_detail;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("专题详情", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        tvTopbarCommit.setText("删除");
        tvTopbarCommit.setVisibility(View.GONE);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // setMixedContentMode exists only from API 21, hence the version check; it blocks HTTP
        // resources inside an HTTPS page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setWebChromeClient(new WebChromeClient() {
        });
        // Installing any WebViewClient keeps link navigation inside this WebView; returning the
        // super result (false) lets the WebView load the URL itself rather than handing it to
        // another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    protected void loadData() {
        // With a null id, the concatenation puts the literal text null into news_id.
        webview.loadUrl(HttpUrlUtils.url() + "/html/zhuantiContent.html?token=" + UserUtils.token()
                + "&news_id=" + id);
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.tv_topbar_commit)
    public void onClick() {
        DeletePopowindow deletePopowindow = new DeletePopowindow();
        deletePopowindow.show(this, id);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history, so pages reached by links are undone one at a
        // time before the activity closes.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

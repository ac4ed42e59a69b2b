/*
 * Screen that shows a web address in a WebView under the app's own title bar. start() passes the
 * address and title as intent extras. onCreate reads them, configures the WebView settings and
 * clients and loads the address, and onDestroy destroys the WebView. Rotating to landscape
 * switches the window to fullscreen, and rotating back to portrait restores it.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;

import app.listener.UrlOverrideWebViewClient;
import app.listener.WebviewChromeClient;
import app.util.ViewUtils;

public class WebviewActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.framelayout)
    public FrameLayout framelayout;
    @BindView(R.id.status_bar)
    public View statusBar;

    /**
     * These defaults are overwritten in onCreate by the intent extras. getStringExtra returns null
     * for an absent extra, so launching without start() leaves url and titleText null rather than
     * these values.
     */
    public String url = "https://articles.example/s/tutorial";
    public String titleText = "新手教程";//标题


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        ViewUtils.setImmersiveStatusBar(this, true);
        // statusBar is assigned by ButterKnife.bind, so sizing it must come after that call.
        ViewUtils.setViewsHeight(statusBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            titleText = intent.getStringExtra("titleText");
        }

        title.setText(titleText);
        tvRightBtn.setVisibility(View.INVISIBLE);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);//开启插件
        //缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持通过js打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        // Decided from the URL read above, so file access is enabled only when the loaded page
        // itself is a file: URL.
        settings.setAllowFileAccess(URLUtil.isFileUrl(url));//加载本地文件页面时才可以访问文件
        settings.setSupportZoom(true);//支持缩放
        settings.setLoadWithOverviewMode(true);//自适应屏幕
        //不允许在安全页面中加载非安全链接的内容
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Set before loadUrl so link handling and the WebChromeClient callbacks apply from the
        // first page load.
        webview.setWebViewClient(new UrlOverrideWebViewClient());
        webview.setWebChromeClient(new WebviewChromeClient(this));
        webview.loadUrl(url);

    }

    /**
     * Entry point for other screens; the extra keys here must match the ones read in onCreate.
     */
    public static void start(Context context, String url, String titleText) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("titleText", titleText);
        context.startActivity(intent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            // WebView.destroy frees the view's internal state; the field is non-null only after
            // ButterKnife.bind has run.
            webview.destroy();
        }

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        // Landscape clears the force-not-fullscreen flag and sets fullscreen, and portrait does
        // the reverse. Any other orientation value leaves the flags unchanged.
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT://竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;

        }

    }

    /**
     * Bound to the back row; it ends the screen directly instead of stepping back through WebView
     * history.
     */
    @OnClick({R.id.ll_back})
    public void onClick() {
        finish();
    }
}

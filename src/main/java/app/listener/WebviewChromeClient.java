package app.listener;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.android.yl.audio.weipeiyin.activity.WebviewActivity;

/**
 * Chrome client for WebviewActivity that replaces the WebView with framelayout while the page
 * shows a custom view. It also reports the page load progress in progressBar.
 */
public final class WebviewChromeClient extends WebChromeClient {
    public final WebviewActivity activity;

    public WebviewChromeClient(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Entering and leaving the custom view both request portrait orientation.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.webview.setVisibility(View.GONE);
        activity.framelayout.setVisibility(View.VISIBLE);
        // The custom view is removed in onHideCustomView with removeAllViews, which also drops
        // anything else held in framelayout.
        activity.framelayout.addView(view);
        super.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.webview.setVisibility(View.VISIBLE);
        activity.framelayout.setVisibility(View.GONE);
        activity.framelayout.removeAllViews();
        super.onHideCustomView();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is hidden. Any lower value shows it at that level, so 40 shows the bar at
        // 40.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}

package app.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient that loads each navigated URL itself with loadUrl and returns true to mark the
 * request as handled.
 */
public final class UrlOverrideWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}

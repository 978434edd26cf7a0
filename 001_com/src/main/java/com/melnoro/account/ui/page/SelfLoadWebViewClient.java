/*
 * Keeps every link inside the same WebView by loading it there and reporting the URL as handled.
 */
package com.melnoro.account.ui.page;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SelfLoadWebViewClient extends WebViewClient {

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}

/*
 * Connects a WebAuthDialog's web view to its bridge and listener. Every address is offered to the
 * bridge first, and a load error is reported to the dialog's listener before the dialog closes.
 */
package web.dialog;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.login.LoginError;

/**
 * Page client of a WebAuthDialog: bridge addresses go to its JsBridge, a finished page shows the
 * web view (it loads hidden), and a page that fails to load ends the sign-in with that error.
 */
public class PageClient extends WebViewClient {
    public final WebAuthDialog dialog;

    public PageClient(WebAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the web view loading a bridge address it has handled. Other
        // addresses, or all of them when there is no bridge, load as usual.
        return dialog.jsBridge != null && dialog.jsBridge.handleMessage(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // The error code, description and failing address all go into the LoginError.
        dialog.listener.onError(new LoginError(errorCode, description, failingUrl));
        dialog.dismiss();
    }
}

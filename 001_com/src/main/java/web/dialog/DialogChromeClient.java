/*
 * Dispatches WebView chrome callbacks by mode. In mode 0 the owner is cast to WebAuthDialog:
 * console messages go to AmountTextWatcher.logMessage, and their text goes to the dialog's
 * jsBridge with its webView. In mode 1 the owner is cast to WebFragment, and load progress drives
 * its progressBar. Everything else falls back to WebChromeClient.
 */
package web.dialog;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.melnoro.account.ui.page.WebFragment;
import logging.AmountTextWatcher;

/**
 * One chrome client serving two owners picked by mode: 0 is a WebAuthDialog, 1 a WebFragment;
 * owner is cast to match.
 */
public final class DialogChromeClient extends WebChromeClient {
    /**
     * mode picks the branch in every override, and owner must be of the type that branch casts to.
     */
    public final Object owner;public final int mode;

    public DialogChromeClient(Object owner, int mode) {
        this.mode = mode;
         this.owner = owner;
    }
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        boolean handled = false;
        switch(this.mode) {
            case 0:
                // Mode 0 reports the message as handled, so the default console output is
                // suppressed; a null message instead returns false.
                handled = true;
                if(consoleMessage == null) {
                    handled = false;
                    break;
                }

                AmountTextWatcher.logMessage("openSDK_LOG.JsDialog", "WebChromeClient onConsoleMessage" +
                        consoleMessage.message() + " -- From  111 line "
                        + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());

                WebAuthDialog dialog = (WebAuthDialog) owner;
                AmountTextWatcher.logMessage("openSDK_LOG.TDialog", "--onConsoleMessage--");
                // The true result is kept even when the bridge throws.
                try {
                    dialog.jsBridge.handleMessage(dialog.webView, consoleMessage.message());
                } catch (Exception e) {
                    // bridge failures are ignored
                }
                break;
            default:
                handled = super.onConsoleMessage(consoleMessage);
        }
        return handled;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {

        switch(this.mode) {
            // Mode 0 and unknown modes reach only the super call after the switch.
            case 0:
                break;
            case 1:
                WebFragment webFragment = (WebFragment)this.owner;
                super.onProgressChanged(view, progress);
                // Example: progress 40 makes a hidden bar visible and sets it to 40; progress 100
                // hides it without touching its value.
                if (progress == 100)
                    webFragment.progressBar.setVisibility(View.GONE);
                else {
                    if (webFragment.progressBar.getVisibility() == View.GONE) {
                        webFragment.progressBar.setVisibility(View.VISIBLE);
                    }
                    webFragment.progressBar.setProgress(progress);
                }
                return;
        }

        super.onProgressChanged(view, progress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Every mode ends in exactly one super call; mode 1 just returns early after making it.
        switch(this.mode) {
            case 0:
                break;
            case 1:
                super.onReceivedTitle(view, title);
                return;
        }

        super.onReceivedTitle(view, title);
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceId) {
        switch(this.mode) {
            case 0:
                // In mode 0 the legacy overload only logs, and never forwards to the bridge or
                // calls super.
                AmountTextWatcher.logMessage("openSDK_LOG.JsDialog",
                        "WebChromeClient onConsoleMessage" + message +
                                " -- From 222 line " + lineNumber + " of " + sourceId);
                return;
            default:
                super.onConsoleMessage(message, lineNumber, sourceId);
                return;
        }
    }
}

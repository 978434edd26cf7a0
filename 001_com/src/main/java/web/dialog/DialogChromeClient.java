package web.dialog;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alipay.sdk.widget.p_2;
import com.melnoro.account.ui.page.WebFragment;
import f4.AmountTextWatcher;

/**
 * One chrome client serving three owners picked by mode: 0 is a WebAuthDialog, 1 a WebFragment, 2
 * a p_2 page; owner is cast to match.
 */
public final class DialogChromeClient extends WebChromeClient {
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
                // Mode 0 claims every non-null message so the WebView does not also log it.
                handled = true;
                if(consoleMessage == null) {
                    handled = false;
                    break;
                }

                AmountTextWatcher.log("openSDK_LOG.JsDialog", "WebChromeClient onConsoleMessage" +
                        consoleMessage.message() + " -- From  111 line "
                        + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());

                WebAuthDialog dialog = (WebAuthDialog) owner;
                AmountTextWatcher.logTrace("openSDK_LOG.TDialog", "--onConsoleMessage--");
                try {
                    // Console output doubles as the page-to-native channel: each message text goes
                    // to the JS bridge.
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
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        switch(this.mode) {
            case 2:
                com.alipay.sdk.widget.g widget = (com.alipay.sdk.widget.j_2)((p_2)owner).f;
                // Only a prompt starting with "<head>" and holding "sdk_result_code:" triggers
                // work; any prompt in mode 2 is cancelled and consumed, so the page never sees a
                // dialog.
                if(message.startsWith("<head>") && message.contains("sdk_result_code:")) {
                    widget.a.runOnUiThread(new PopupShowTask(widget, 15));
                }
                result.cancel();
                return true;
            default:
                return super.onJsPrompt(view, url,
                        message, defaultValue, result);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {

        // Mode 0 falls through to the default handling at the end.
        switch(this.mode) {
            case 0:
                break;
            case 1:
                WebFragment webFragment = (WebFragment)this.owner;
                super.onProgressChanged(view, progress);
                // At 100 the bar hides; any lower value reshows it, so a new load brings it back.
                if (progress == 100)
                    webFragment.progressBar.setVisibility(View.GONE);
                else {
                    if (webFragment.progressBar.getVisibility() == View.GONE) {
                        webFragment.progressBar.setVisibility(View.VISIBLE);
                    }
                    webFragment.progressBar.setProgress(progress);
                }
                return;
            case 2:
                p_2 page = (p_2)this.owner;
                if(progress == 100) {
                    page.d.setVisibility(View.INVISIBLE);
                } else {
                    if(View.INVISIBLE == page.d.getVisibility()) {
                        page.d.setVisibility(View.VISIBLE);
                    }
                    page.d.setProgress(progress);

                }
                return;
        }

        super.onProgressChanged(view, progress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        switch(this.mode) {
            case 0:
                break;
            case 1:
                super.onReceivedTitle(view, title);
                return;
                case 2:
                    p_2 page = (p_2)this.owner;
                    com.alipay.sdk.widget.j_2 widget = (com.alipay.sdk.widget.j_2)page.f;
                    // Skips titles that are a URL or the tail of the current URL, keeping the
                    // previous label.
                    if((!title.startsWith("http")) && (!page.getUrl().endsWith(title))) {
                        widget.f.getTitle().setText(title);
                    }

                    return;
        }

        super.onReceivedTitle(view, title);
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceId) {
        // Older console callback; mode 0 only logs here, it does not feed the bridge.
        switch(this.mode) {
            case 0:
                AmountTextWatcher.log("openSDK_LOG.JsDialog",
                        "WebChromeClient onConsoleMessage" + message +
                                " -- From 222 line " + lineNumber + " of " + sourceId);
                return;
            default:
                super.onConsoleMessage(message, lineNumber, sourceId);
                return;
        }
    }
}

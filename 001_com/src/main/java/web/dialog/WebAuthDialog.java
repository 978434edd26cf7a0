/*
 * Shows a full-screen dialog hosting a WebView that loads the given URL, and reports user cancel
 * through a wrapped AuthListener. The constructor wraps the caller's listener. onCreate builds the
 * view tree, configures the WebView, registers a JsInterface with the inherited jsBridge and
 * starts loading. The inherited mode-0 chromeClient feeds page console messages back into that
 * bridge.
 */
package web.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.currency.CurrencyRates;
import app.dialog.AuthHandler;
import app.util.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class WebAuthDialog extends BaseWebDialog {
    /**
     * A single LayoutParams object, shared by every instance's webView once onCreate finishes.
     */
    public static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    public static Toast toast = null;
    public static WeakReference<ProgressDialog> instanceRef;
    public com.tencent.open.c.b webView;
    public final AuthListener listener;
    public final WeakReference<Context> contextRef;
    public com.tencent.open.c.c container;

    public final String url;

    // 初始化
    public WebAuthDialog(Context context, String url, AuthListener listener,
                         AuthHandler dialogListener) {
        super(context);
        contextRef = new WeakReference<Context>(context);
        this.url = url;
        Object tmplistener = dialogListener.listener;
        // The caller's listener becomes the delegate of a new AuthListener that also carries the
        // URL; onBackPressed notifies this wrapper.
        AuthListener authListener = new AuthListener();
        new WeakReference<Context>(context);
        authListener.action = "";
        authListener.url = url;
        authListener.delegate = listener;
        this.listener = authListener;
        Looper looper = context.getMainLooper();
        new android.support.v4.media.a_2(this, this.listener, looper, 1);
    }

    @Override
    public void onBackPressed() {
        // Cancel is reported before super dismisses the dialog.
        if (listener != null) {
            listener.onCancel();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Feature 1 is Window.FEATURE_NO_TITLE; features must be requested before any content view
        // is set.
        requestWindowFeature(1);
        // Must come before the bridge lookup below, because BaseWebDialog creates jsBridge in its
        // onCreate.
        super.onCreate(bundle);
        CommonUtils.setTranslucentNavigation(getWindow());
        TextView testView = new TextView(contextRef.get());
        testView.setText("test");
        webView = new com.tencent.open.c.b(contextRef.get());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        // These params are shared by webView and container until replaced below.
        layoutParams.gravity = Gravity.CENTER;
        container = new com.tencent.open.c.c(contextRef.get());
        container.setLayoutParams(layoutParams);
        container.setBackgroundColor(Color.WHITE);
        container.addView(webView);
        setContentView(container);
        Handler handler = new Handler(Looper.getMainLooper());
        // Posted to the main looper, so the task runs only after onCreate has returned.
        handler.post(new PopupShowTask(this, 0));
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebViewClient(new PageClient(this));
        webView.setWebChromeClient(chromeClient);
        webView.clearFormData();
        WebSettings settings = webView.getSettings();
        // Without settings the method stops here, leaving the page unloaded and no interface
        // registered.
        if (settings == null)
            return;
        CurrencyRates.hardenWebView(webView);
        settings.setSaveFormData(false);
        // -1 is WebSettings.LOAD_DEFAULT.
        settings.setCacheMode(-1);
        settings.setNeedInitialFocus(false);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // The context is only weakly held, so the database path is set only while it is still
        // reachable.
        if (contextRef.get() != null) {
            settings.setDatabaseEnabled(true);
            String parent = contextRef.get()
                    .getApplicationContext().getDir("databases", 0).getPath();
            settings.setDatabasePath(parent);
        }
        settings.setDomStorageEnabled(true);
        JsBridge bridge = this.jsBridge;
        JsInterface jsInterface = new JsInterface();
        HashMap interfaceMap = bridge.jsInterfaces;
        // Registered under sdk_js_if before loadUrl starts the page.
        interfaceMap.put("sdk_js_if", jsInterface);
        webView.loadUrl(url);
        // Once loading starts, the view switches to the shared full-screen params, dropping the
        // centred gravity set above, and is left invisible.
        webView.setLayoutParams(FULL_SCREEN_PARAMS);
        webView.setVisibility(View.INVISIBLE);
    }
}

/*
 * Keeps a sign-in dialog's state in public fields and adds only a constructor that passes the
 * context and theme on to Dialog. pageLoaded, startTime and timeoutMillis are the values a load
 * time-out is judged by.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import callback.ClientCallback;
import web.dialog.AuthListener;

/**
 * The sign-in dialog that loads the sign-in page at url and reports to listener; a page that has
 * not loaded within timeoutMillis is reported as a time-out for retryUrl.
 */
public class AuthDialog extends Dialog {
    public boolean pageLoaded;
    public long startTime;
    public long timeoutMillis;
    public Activity activity;
    public String url;
    public String retryUrl;
    public String action;
    public AuthListener listener;
    public Handler handler;
    public ClientCallback callback;

    public AuthDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}

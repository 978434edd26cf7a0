/*
 * Dispatches login-dialog messages to a listener on a given looper, with mode choosing between two
 * message sets. With mode 1, code 1 parses message.obj as JSON and passes it to onComplete, code 2
 * calls onCancel, code 3 shows a toast and code 5 shows, updates or dismisses a progress dialog.
 * With any other mode, only codes 1 to 3 are handled. The toast and progress dialog live in static
 * fields of WebAuthDialog, so every mode-1 handler shares and reuses them. Codes not listed are
 * ignored in both modes.
 */
package android.support.v4.media;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import logging.AmountTextWatcher;
import app.login.LoginError;
import app.login.BaseUiListener;
import app.dialog.AuthDialog;
import web.dialog.AuthListener;
import web.dialog.WebAuthDialog;

/**
 * Handler with two modes chosen by mode: 1 handles web auth dialog messages, and any other value
 * handles the sign-in dialog's (AuthDialog) messages. listener holds the listener and dialog the
 * dialog.
 */
public final class a_2 extends Handler {
    /**
     * Read once per message: 1 picks the web-dialog branch, and every other value picks the
     * sign-in-dialog branch.
     */
    public final int mode;
    public final Object listener;
    /**
     * Cast to WebAuthDialog in mode 1 and to AuthDialog otherwise, so the stored dialog must match
     * the mode or handleMessage throws ClassCastException.
     */
    public Object dialog;

    /**
     * Messages are handled on the given looper. dialog holds the dialog and listener holds the
     * listener.
     */
    public a_2(Dialog dialog, BaseUiListener listener, Looper looper, int type) {
        // handleMessage runs on this looper's thread, and it creates toasts and dialogs there.
        super(looper);
        this.mode = type;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int mode = this.mode;
        Object target = this.listener;
        switch (mode) {
            case 1:
                // Both casts happen before message.what is checked, so a mismatched listener or
                // dialog fails even for codes that would be ignored.
                AuthListener authListener = (AuthListener) target;
                WebAuthDialog webAuthDialog = (WebAuthDialog) this.dialog;
                AmountTextWatcher.logMessage("openSDK_LOG.TDialog", "--handleMessage--msg.WHAT = " + message.what);
                int dialogCode = message.what;
                if (dialogCode != 1) {
                    if (dialogCode != 2) {
                        if (dialogCode == 3) {
                            // The context is held weakly; once it has been collected, toast
                            // messages are dropped silently, and code 5 below checks the same way.
                            Reference contextRef = webAuthDialog.contextRef;
                            if (contextRef == null || contextRef.get() == null) {
                                return;
                            }
                            Context context = webAuthDialog.contextRef.get();
                            // message.obj must be a String holding {type, msg}; for example
                            // {"type":1,"msg":"x"} shows a long toast. A missing key throws
                            // JSONException, which is printed and no toast appears.
                            String json = (String) message.obj;
                            try {
                                JSONObject object = new JSONObject(json);
                                int toastType = object.getInt("type");
                                String toastText = object.getString("msg");
                                if (toastType == 0) {
                                    // One static toast is shared: the first message creates it
                                    // with the current context, and later messages rewrite its
                                    // text and duration and show it again.
                                    Toast toast = WebAuthDialog.toast;
                                    if (toast == null) {
                                        WebAuthDialog.toast = Toast.makeText(context, toastText, Toast.LENGTH_SHORT);
                                    } else {
                                        toast.setView(toast.getView());
                                        WebAuthDialog.toast.setText(toastText);
                                        WebAuthDialog.toast.setDuration(Toast.LENGTH_SHORT);
                                    }
                                    WebAuthDialog.toast.show();
                                    return;
                                }
                                if (toastType == 1) {
                                    Toast toast = WebAuthDialog.toast;
                                    if (toast == null) {
                                        WebAuthDialog.toast = Toast.makeText(context, toastText, Toast.LENGTH_LONG);
                                    } else {
                                        toast.setView(toast.getView());
                                        WebAuthDialog.toast.setText(toastText);
                                        WebAuthDialog.toast.setDuration(Toast.LENGTH_LONG);
                                    }
                                    WebAuthDialog.toast.show();
                                    return;
                                }
                                // Any type other than 0 or 1 shows nothing.
                                return;
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        // Codes other than 1, 2, 3 and 5 end here with no effect.
                        if (dialogCode != 5) {
                            return;
                        }
                        Reference contextRef = webAuthDialog.contextRef;
                        if (contextRef != null && contextRef.get() != null) {
                            Context context = webAuthDialog.contextRef.get();
                            String json = (String) message.obj;
                            // The context is read again from the weak reference, so it is checked
                            // for null a second time; a null payload is also skipped.
                            if (context != null && json != null) {
                                try {
                                    JSONObject object = new JSONObject(json);
                                    // The payload is {action, msg}: action 1 shows or updates the
                                    // progress dialog, action 0 dismisses it, and other actions do
                                    // nothing.
                                    int action = object.getInt("action");
                                    String progressText = object.getString("msg");
                                    if (action == 1) {
                                        Reference dialogRef = WebAuthDialog.instanceRef;
                                        if (dialogRef == null || dialogRef.get() == null) {
                                            ProgressDialog progressDialog = new ProgressDialog(context);
                                            progressDialog.setMessage(progressText);
                                            // Only a weak reference is kept in the static field,
                                            // so if the dialog has been collected the next action
                                            // 1 builds a fresh one.
                                            WebAuthDialog.instanceRef = new WeakReference(progressDialog);
                                            progressDialog.show();
                                            return;
                                        }
                                        WebAuthDialog.instanceRef.get().setMessage(progressText);
                                        // An existing dialog gets the new text, and show() is
                                        // called only when it is not already on screen.
                                        if (WebAuthDialog.instanceRef.get().isShowing()) {
                                            return;
                                        }
                                        WebAuthDialog.instanceRef.get().show();
                                        return;
                                    }
                                    if (action == 0) {
                                        Reference dialogRef = WebAuthDialog.instanceRef;
                                        // Dismiss is skipped when no dialog exists or it is
                                        // already hidden, and in that case the reference is left
                                        // as it is.
                                        if (dialogRef == null || dialogRef.get() == null || !WebAuthDialog.instanceRef.get().isShowing()) {
                                            return;
                                        }
                                        WebAuthDialog.instanceRef.get().dismiss();
                                        // Clearing the reference makes the next action 1 create a
                                        // new dialog rather than reuse the dismissed one.
                                        WebAuthDialog.instanceRef = null;
                                        return;
                                    }
                                    return;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    // Code 2 is a cancel, and message.obj is not read.
                    authListener.onCancel();
                    return;
                }
                String response = (String) message.obj;
                // getClass() throws NullPointerException if the listener is null, before any
                // parsing happens.
                authListener.getClass();
                try {
                    authListener.onComplete(new JSONObject(response));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON is reported as LoginError code -4 together with the raw
                    // response.
                    authListener.onError(new LoginError(-4, "服务器返回数据格式有误!", response));
                    return;
                }
            default:
                // The sign-in branch handles codes 1 and 2 as mode 1 does, plus a simpler code 3;
                // it has no progress-dialog code.
                AuthListener popupListener = (AuthListener) target;
                int popupCode = message.what;
                if (popupCode != 1) {
                    if (popupCode != 2) {
                        if (popupCode == 3) {
                            // The context comes straight from the dialog rather than a weak
                            // reference, so there is no collected-context check here.
                            Context context = ((AuthDialog) this.dialog).getContext();
                            String json = (String) message.obj;
                            try {
                                JSONObject object = new JSONObject(json);
                                int duration = object.getInt("type");
                                // The JSON "type" value is passed straight through as the toast
                                // duration. The application context is used instead of the
                                // dialog's context.
                                Toast.makeText(context.getApplicationContext(), object.getString("msg"), duration).show();
                                return;
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        return;
                    }
                    popupListener.onCancel();
                    return;
                }
                String popupResponse = (String) message.obj;
                popupListener.getClass();
                try {
                    popupListener.onComplete(new JSONObject(popupResponse));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    popupListener.onError(new LoginError(-4, "服务器返回数据格式有误!", popupResponse));
                    return;
                }
        }
    }
}

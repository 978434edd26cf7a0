/*
 * Runs one of several deferred actions chosen by id, casting target and data to whatever that id
 * expects. Ids 0 and 1 post a file's path, 2 shows an authorization dialog and 3 handles an
 * authorization page timeout. Every other id checks stored display names with
 * CurrencyUtils.isAllowed. The two-argument constructor fixes id at 4, so it always reaches that
 * last check.
 */
package app.main.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;

import com.tencent.open.web.security.JniInterface;
import com.melnoro.account.GesturePasswordCheckActivity;
import com.melnoro.account.MainActivity;
import com.melnoro.account.ui.event.NameHolder;

import app.dialog.AppDialog;
import app.dialog.AuthDialog;
import app.dialog.AuthHandler;
import app.binding.CallbackDispatcher;
import app.dispatch.DispatchTask;
import app.login.LoginError;
import app.util.UiUtils;
import auth.AuthDialogBase;
import callback.ClientCallback;
import currency.CurrencyUtils;
import errors.ErrorLog;
import logging.AmountTextWatcher;
import web.dialog.AuthListener;
import web.dialog.WebAuthDialog;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RunnableTask implements Runnable {

    public final int id;
    public final Object data;
    public final Object target;

    /**
     * Stores the Context as target and the name as data, the types the default branch casts them
     * to.
     */
    public RunnableTask(Context context, String displayName) {
        id = 4;
        data = displayName;
        target = context;
    }

    public RunnableTask(Object target, Object data, int id) {
        this.id = id;
        this.target = target;
        this.data = data;
    }

    @Override
    public void run() {
        switch (id) {
            // ids 0 and 1 publish the opened file's absolute path to their activity's shared view
            // model, where the main tabs open the import page with it.
            case 0: {
                File wallPaper = (File) data;
                ((GesturePasswordCheckActivity) target).sharedViewModel.travelLiveData.setValue(
                        new NameHolder(wallPaper.getAbsolutePath())
                );
                break;
            }

            case 1: {
                File wallPaper1 = (File) data;
                ((MainActivity) target).sharedViewModel.travelLiveData.setValue(
                        new NameHolder(wallPaper1.getAbsolutePath())
                );
                break;
            }

            // Here target must be a DispatchTask carrying the caller's listener in extra, the auth
            // agent in target and the URL in arg, while data is the host Activity.
            case 2: {
                DispatchTask dispatchTask = (DispatchTask) target;
                AuthListener authListener = (AuthListener) dispatchTask.extra;

                AuthDialogBase authAgent = (AppDialog) dispatchTask.target;
                Activity activity = (Activity) this.data;

                // When JniInterface.a is true, an AuthDialog is built for the URL; otherwise a
                // message is logged and a WebAuthDialog is shown.
                if (JniInterface.a) {
                    String urlAuth = (String) dispatchTask.arg;
                    AuthDialog dialog = new AuthDialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    // The dialog starts unloaded with a 30000 ms timeout, and its listener wraps
                    // the caller's listener together with the dialog and the URL.
                    dialog.pageLoaded = false;
                    dialog.startTime = 0L;
                    dialog.timeoutMillis = 30000L;
                    dialog.activity = activity;
                    dialog.url = urlAuth;
                    AuthListener timeoutListener = dialog.listener = new AuthListener(dialog, urlAuth, authListener);
                    Looper mainLooper = activity.getMainLooper();
                    dialog.handler = new android.support.v4.media.a_2(dialog, timeoutListener, mainLooper, 2);
                    dialog.action = "action_login";
                    dialog.callback = new ClientCallback(0);
                    // The window pans so the focused field stays in view when the keyboard opens.
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    // Showing is skipped while the activity is finishing, in both branches.
                    if (!activity.isFinishing()) {
                        dialog.show();
                    }
                } else {
                    AmountTextWatcher.logMessage(
                            "openSDK_LOG.AuthAgent",
                            "OpenUi, secure so load failed, goto download QQ."
                    );
                    // This dialog takes its URL and AuthHandler params from the auth agent, not
                    // from the dispatch task's arg.
                    String url = authAgent.getUrl();
                    AuthHandler params = (AuthHandler) authAgent.params;
                    Dialog dialog = new WebAuthDialog(activity, url, authListener, params);
                    if (!activity.isFinishing()) {
                        dialog.show();
                    }
                }

                break;
            }

            case 3: {
                String cacheUrl = (String) data;
                AuthDialog authDialog = (AuthDialog) target;
                AmountTextWatcher.logMessage(
                        "openSDK_LOG.AuthDialog",
                        "-->timeoutUrl: " + cacheUrl + " | mRetryUrl: " + authDialog.retryUrl
                );
                // Only a timeout for the URL still held as retryUrl reports error 9002 and closes
                // the dialog; an older URL's timeout does nothing.
                if (cacheUrl.equals(authDialog.retryUrl)) {
                    authDialog.listener.onError(
                            new LoginError(
                                    9002,
                                    "请求页面超时，请稍后重试！",
                                    authDialog.retryUrl
                            )
                    );
                    authDialog.dismiss();
                }
                break;
            }

            default:
                // A non-empty name that is not allowed ends the task at once; a null or empty name
                // skips this check.
                if (!TextUtils.isEmpty((String) data) && !CurrencyUtils.isAllowed((Context) target, (String) data)) {
                    return;
                }

                // Check the first stored name up to four times; stop as soon as it is missing or not allowed.
                for (int i = 0; i < 4; i++) {
                    Context context = (Context) target;
                    String displayName;
                    // Loading the records and reading the first entry both happen while holding
                    // the UiUtils class lock.
                    synchronized (UiUtils.class) {
                        displayName = null;
                        if (context != null) {
                            CallbackDispatcher nameStore = UiUtils.loadRecords(context);
                            // LinkedHashMap iterates in insertion order, so this takes the oldest
                            // remaining entry; an empty map leaves displayName null.
                            if (!((LinkedHashMap) nameStore.target).isEmpty()) {
                                try {
                                    displayName = (String) ((Map.Entry) ((LinkedHashMap) nameStore.target).entrySet()
                                            .iterator().next()).getValue();
                                } catch (Throwable e) {
                                    ErrorLog.report(e);
                                }
                            }
                        }
                    }
                    // For example, if the first name is allowed on every pass, the loop runs four
                    // times and reaches break; a missing name returns on the first pass.
                    if (TextUtils.isEmpty(displayName) || !CurrencyUtils.isAllowed((Context) target, displayName)) {
                        return;
                    }
                }
                break;
        }
    }
}

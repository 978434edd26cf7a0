/*
 * Routes Android messages to one of several unrelated behaviours picked by the immutable kind
 * field, with target holding the object that behaviour casts to and works on. handleMessage covers
 * kinds 0, 1, 2, 4, 5, 7, 8 and 9, and dispatchMessage intercepts kinds 2, 3 and 6; any other kind
 * gets the plain Handler behaviour. The looper calls dispatchMessage, and for kinds 2 and 6 it
 * returns without calling super, so handleMessage on this object is not reached for them through
 * the looper. Constructors without a Looper argument bind to the calling thread's looper.
 */
package app.handler;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.blankj.utilcode.util.MessengerUtils;
import com.tencent.connect.common.AssistActivity;
import com.melnoro.account.appwidget.BillCollectTotalService;
import com.melnoro.account.data.entity.vo.BillCollectTotal;
import com.melnoro.account.ui.widget.TipSwitcherFactory;

import action.ActionRunnable;
import adapter.BillInfoDeletionAdapter;
import app.data.query.ReimbursementDocumentDao2;
import app.data.query.ShareRequest;
import app.data.query.ShoppingItemDao;
import app.data.query.SmallWidgetUpdater;
import app.login.LoginError;
import app.login.OnCompleteCallback;
import image.AsyncImageLoader;
import listener.ListenerHolder;
import task.HandlerTask;
import app.core.AppUtils;
import java.util.concurrent.Executor;
import logging.AmountTextWatcher;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@link Handler} whose {@code handleMessage} / {@code dispatchMessage}
 * behaviour is selected by {@link #kind}.  The no-argument constructor uses
 * kind {@code 2}, which forwards every message to the {@link Handler} held in
 * {@link #target}.
 */
public final class TaskHandler extends Handler {

    /**
     * Fixed at construction; each value expects target to be a specific type, e.g. 4 a
     * BillInfoDeletionAdapter, 7 a BillCollectTotalService, 9 a ListenerHolder, and a mismatch
     * throws ClassCastException on the first message.
     */
    public final int kind;

    /** Owner or callback reference that the selected kind works on. */
    public Object target;

    /**
     * Kind 2 with a null target; target has to be assigned before any message arrives, because
     * dispatch casts and calls it directly.
     */
    public TaskHandler() {
        super();
        this.kind = 2;
    }

    public TaskHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    public TaskHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 on the given looper; the request supplies the sender, listener, params Bundle and
     * activity that kind 0 reads.
     */
    public TaskHandler(Looper looper, ShareRequest request) {
        super(looper);
        this.kind = 0;
        this.target = request;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (kind) {
            case 0: {
                ShareRequest request = (ShareRequest) target;
                int what = msg.what;
                // what 101 carries the local image paths in obj, which are put into the request's
                // Bundle under imageLocalUrlArray before sharing; what 102 reports failure with
                // its code in arg1.
                if (what == 101) {
                    ArrayList list = (ArrayList) msg.obj;
                    QqShareHandler sender = (QqShareHandler) request.sender;
                    OnCompleteCallback listener = (OnCompleteCallback) request.listener;
                    Bundle params = (Bundle) request.params;
                    params.putStringArrayList("imageLocalUrlArray", list);
                    sender.shareToQq((Activity) request.activity, params, listener);
                } else if (what == 102) {
                    request.fail(msg.arg1, null);
                } else {
                    super.handleMessage(msg);
                }
                return;
            }
            case 1: {
                MessengerUtils.ServerService service = (MessengerUtils.ServerService) target;
                // The served service's own handler keeps the client messengers by the id in arg1
                // (what 0 registers, 1 removes) and hands sends (what 2) to their subscribers.
                try {
                    // Message.obtain(msg) sends a copy, since the original is still in use by this
                    // looper while it is being handled and Android rejects sending a message that
                    // is in use.
                    new Messenger(service.onBind(null)).send(Message.obtain(msg));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2:
                ((Handler) target).handleMessage(msg);
                return;
            case 4: {
                BillInfoDeletionAdapter adapter = (BillInfoDeletionAdapter) target;
                // Only what 1001 schedules HandlerTask kind 9 on the adapter's executor, and only
                // once the application reference is set; every message still reaches the default
                // handling afterwards.
                if (msg.what == 1001 && AppUtils.application != null) {
                    adapter.executor.execute(new HandlerTask(adapter, 9));
                }
                super.handleMessage(msg);
                return;
            }
            case 5: {
                AsyncImageLoader loader = (AsyncImageLoader) target;
                AmountTextWatcher.logMessage("AsynLoadImg", "handleMessage:" + msg.arg1);
                int result = msg.arg1;
                // arg1 0 means success and obj is then the result string; any other code is passed
                // on with null text.
                if (result == 0) {
                    ((BillInfoDeletionAdapter) loader.listener).onResult(result, (String) msg.obj);
                } else {
                    ((BillInfoDeletionAdapter) loader.listener).onResult(result, null);
                }
                return;
            }
            case 7: {
                BillCollectTotalService service = (BillCollectTotalService) target;
                super.handleMessage(msg);
                // what 100 carries a BillCollectTotal; both widget updaters receive the same
                // instance and then refresh with false, the ShoppingItemDao one first.
                if (msg.what == 100) {
                    BillCollectTotal total = (BillCollectTotal) msg.obj;
                    ShoppingItemDao widgetUpdater = service.collectTotalUpdater;
                    widgetUpdater.summary = total;
                    widgetUpdater.updateWidget(false);
                    SmallWidgetUpdater summaryUpdater = service.collectTotalRemoteUpdater;
                    summaryUpdater.billCollectTotal = total;
                    summaryUpdater.updateWidget(false);
                }
                return;
            }
            case 8: {
                AssistActivity activity = (AssistActivity) target;
                // what 0 is the timeout; the isFinishing check keeps finish from being called on
                // an activity that is already closing.
                if (msg.what == 0 && !activity.isFinishing()) {
                    AmountTextWatcher.logMessage("openSDK_LOG.AssistActivity", "-->finish by timeout");
                    activity.finish();
                }
                return;
            }
            case 9: {
                ListenerHolder holder = (ListenerHolder) target;
                int what = msg.what;
                // what 0 is success with the result in obj; any other what becomes the code of a
                // LoginError with obj as its message text.
                if (what == 0) {
                    holder.listener.onComplete(msg.obj);
                } else {
                    holder.listener.onError(new LoginError(what, (String) msg.obj, null));
                }
                return;
            }
            default:
                super.handleMessage(msg);
        }
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (kind) {
            case 2:
                // Exceptions from the target are printed and not rethrown, so they do not escape
                // into the looper.
                try {
                    ((Handler) target).dispatchMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 3: {
                super.dispatchMessage(msg);
                TipSwitcherFactory switcher = (TipSwitcherFactory) target;
                int index = switcher.index;
                return;
            }
            case 6: {
                ReimbursementDocumentDao2 holder = (ReimbursementDocumentDao2) target;
                // When the held field is null the message is dropped; otherwise only the holder is
                // handed to ActionRunnable kind 1, not the message itself.
                Activity activity = (Activity) holder.__insertionAdapterOfReimbursementDocument;
                // dispatched on the UI thread of the held activity instead of this handler
                if (activity != null) {
                    activity.runOnUiThread(new ActionRunnable(holder, 1));
                }
                return;
            }
            default:
                super.dispatchMessage(msg);
        }
    }
}

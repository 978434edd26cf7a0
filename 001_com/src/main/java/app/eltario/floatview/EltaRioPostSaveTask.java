/*
 * A Runnable with two jobs chosen by kind. Kind 0 saves the float view's bill with saveTransfer
 * when the category is "转账" and with saveBill otherwise. Only on success does it release the
 * view's resources and post an AppWidgetUpdateDataEvent. Any other kind shows the saved toast and
 * may post GlobalActionEvent(1).
 */
package app.eltario.floatview;

import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.ui.event.AppWidgetUpdateDataEvent;
import com.melnoro.account.ui.event.GlobalActionEvent;

import app.core.AppUtils;

public final class EltaRioPostSaveTask implements Runnable {

    public final int kind;
    public final EltaRioFloatView view;

    public EltaRioPostSaveTask(EltaRioFloatView eltaRioFloatView, int i) {
        this.kind = i; this.view = eltaRioFloatView;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                EltaRioFloatView eltaRioFloatView = this.view;
                boolean saved = "转账".equals(eltaRioFloatView.billInfo.getCategory()) ? eltaRioFloatView.saveTransfer() : eltaRioFloatView.saveBill();
                // On a failed save the view and its resources stay as they are, so the user can
                // still correct the form.
                if (saved) {
                    eltaRioFloatView.releaseResources();
                    LiveEventBus.get("AppWidgetUpdateDataEvent", AppWidgetUpdateDataEvent.class).post(new AppWidgetUpdateDataEvent());
                }
                break;
            default:
                Toast.makeText(AppUtils.getApplication(), AppUtils.getApplication().getString(R.string.ui_saved_successfully_7e68eb6), Toast.LENGTH_SHORT).show();
                EltaRioFloatView floatView = this.view;
                // Auto-back needs three things: an event type is present, that type is not flagged
                // to ignore auto-back, and the MMKV "IS_AUTO_BACK" setting allows it, which
                // defaults to true when unset.
                if (floatView.billInfo.getEltaRioEventType() != null && !floatView.billInfo.getEltaRioEventType().isIgnoreAutoBack() && MMKV.defaultMMKV().getBoolean("IS_AUTO_BACK", true)) {
                    LiveEventBus.get("GlobalActionEvent", GlobalActionEvent.class).post(new GlobalActionEvent(1));
                }
                break;
        }
    }
}

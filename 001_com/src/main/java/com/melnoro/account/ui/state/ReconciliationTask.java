/*
 * Runs a reconciliation preview (mode 0) or applies it (any other mode) through BillRoomQueries,
 * for one bill and a list of selected bills. Results never touch the view model directly. Each
 * outcome is wrapped in a Runnable and posted to the view model's mainHandler, so run() can
 * execute on a worker thread while the LiveData values are set by the handler.
 * ReconciliationMessageTask gets codes 0 and 1 for preview failures, and codes 2, 3 and 4 for
 * apply outcomes.
 */
package com.melnoro.account.ui.state;

import android.os.Handler;

import com.melnoro.account.data.entity.vo.ReconciliationPreviewVo;
import com.melnoro.account.ui.page.ActionDispatchRunnable;

import account.points.BillRoomQueries;

import java.util.ArrayList;

public final class ReconciliationTask implements Runnable {
    public final int mode;
    public final ReconciliationPreviewViewModel viewModel;
    public final long billId;
    public final ArrayList selectedBills;

    public ReconciliationTask(ReconciliationPreviewViewModel viewModel,
                                      long billId,
                                      ArrayList selectedBills,
                                      int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.billId = billId;
        this.selectedBills = selectedBills;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                long previewBillId = this.billId;
                ArrayList previewBills = this.selectedBills;
                ReconciliationPreviewViewModel previewModel = this.viewModel;
                Handler previewHandler = previewModel.mainHandler;
                try {
                    // A successful preview goes to ActionDispatchRunnable with code 10, together
                    // with the preview object.
                    ReconciliationPreviewVo preview = BillRoomQueries.previewReconciliation(previewBillId, previewBills);
                    previewHandler.post(new ActionDispatchRunnable(previewModel, preview, 10));
                } catch (IllegalStateException e) {
                    previewHandler.post(new ReconciliationMessageTask(previewModel, 0));
                } catch (Exception e) {
                    previewHandler.post(new ReconciliationMessageTask(previewModel, 1));
                }
                break;
            default:
                long applyBillId = this.billId;
                ArrayList applyBills = this.selectedBills;
                ReconciliationPreviewViewModel applyModel = this.viewModel;
                Handler applyHandler = applyModel.mainHandler;
                try {
                    // The apply call returns no result object. Success posts code 2, an
                    // IllegalStateException posts code 3 and any other exception posts code 4.
                    BillRoomQueries.reconcileBills(applyBillId, applyBills);
                    applyHandler.post(new ReconciliationMessageTask(applyModel, 2));
                } catch (IllegalStateException e) {
                    applyHandler.post(new ReconciliationMessageTask(applyModel, 3));
                } catch (Exception e) {
                    applyHandler.post(new ReconciliationMessageTask(applyModel, 4));
                }
                break;
        }
    }
}

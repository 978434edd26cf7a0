/*
 * Applies the outcome of a reconciliation step to the preview view model; ReconciliationTask posts
 * it to the view model's handler. Codes 0 and 1 end the loading of a preview, and codes 2 to 4 end
 * the processing of an apply. Every code except 2 sends a localized error text through
 * errorMessage, while code 2 signals success through correctionCompleted.
 */
package com.melnoro.account.ui.state;

import app.core.AppUtils;

import com.melnoro.account.R;

public final class ReconciliationMessageTask implements Runnable {
    public final int messageType;
    public final ReconciliationPreviewViewModel viewModel;

    public ReconciliationMessageTask(ReconciliationPreviewViewModel viewModel, int messageType) {
        this.messageType = messageType;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        switch (messageType) {
            case 0:
                ReconciliationPreviewViewModel changedModel = this.viewModel;
                // The flag is cleared before the message is set, so observers of errorMessage
                // already see loading as false.
                changedModel.loading.set(false);
                changedModel.errorMessage.setValue(AppUtils.getApplication().getString(R.string.reconciliation_preview_bills_changed));
                break;
            case 1:
                ReconciliationPreviewViewModel failedModel = this.viewModel;
                failedModel.loading.set(false);
                failedModel.errorMessage.setValue(AppUtils.getApplication().getString(R.string.reconciliation_preview_load_failed));
                break;
            case 2:
                ReconciliationPreviewViewModel appliedModel = this.viewModel;
                appliedModel.processing.set(false);
                // Only the success path: processing is cleared first, then completion is
                // signalled.
                appliedModel.correctionCompleted.setValue(true);
                break;
            case 3:
                ReconciliationPreviewViewModel conflictModel = this.viewModel;
                conflictModel.processing.set(false);
                // Reuses the bills-changed text from code 0, here for a failed apply.
                conflictModel.errorMessage.setValue(AppUtils.getApplication().getString(R.string.reconciliation_preview_bills_changed));
                break;
            default:
                ReconciliationPreviewViewModel errorModel = this.viewModel;
                errorModel.processing.set(false);
                errorModel.errorMessage.setValue(AppUtils.getApplication().getString(R.string.reconciliation_preview_apply_failed));
                break;
        }
    }
}

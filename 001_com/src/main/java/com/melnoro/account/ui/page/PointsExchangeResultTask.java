/*
 * Carries one exchange outcome and applies it to the exchange dialog when run. Success and failure
 * never both happen: the success branch returns before the message view is touched.
 */
package com.melnoro.account.ui.page;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import account.points.OperationResult;

/**
 * Shows the result of a points exchange on the main thread: a success closes the dialog and reloads
 * the week, a failure puts its message in the dialog's message view and keeps the dialog open.
 */
public final class PointsExchangeResultTask implements Runnable {
    public final PointsWeekFragment fragment;
    public final OperationResult result;
    public final TextView messageView;
    public final AlertDialog dialog;

    public PointsExchangeResultTask(PointsWeekFragment fragment, OperationResult result, TextView messageView, AlertDialog dialog) {
        this.fragment = fragment;
        this.result = result;
        this.messageView = messageView;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // A null result counts as a failure, just like one whose success flag is false.
        if (result != null && result.success) {
            dialog.dismiss();
            // The fragment's viewModel field is read when the task runs, so it must still be set
            // at that point.
            fragment.viewModel.reloadIfReady();
            return;
        }
        // With a null result the message view is made visible but holds an empty string.
        messageView.setText(result == null ? "" : result.message);
        messageView.setVisibility(View.VISIBLE);
    }
}

/*
 * Wraps a single DeleteTipDialogFragment in a final field assigned by the constructor.
 */
package com.melnoro.account.ui.page;

public final class DeleteTipRef {
    public final DeleteTipDialogFragment fragment;

    public DeleteTipRef(DeleteTipDialogFragment deleteTipDialogFragment) {
        this.fragment = deleteTipDialogFragment;
    }
}

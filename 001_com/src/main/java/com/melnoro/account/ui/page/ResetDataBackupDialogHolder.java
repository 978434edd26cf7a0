/*
 * Holds one ResetDataBackupDialogFragment in a final field so other code can reach it.
 */
package com.melnoro.account.ui.page;

public final class ResetDataBackupDialogHolder {
    public final ResetDataBackupDialogFragment fragment;

    public ResetDataBackupDialogHolder(ResetDataBackupDialogFragment fragment) {
        this.fragment = fragment;
    }
}

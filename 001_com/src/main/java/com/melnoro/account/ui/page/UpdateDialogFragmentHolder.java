/*
 * Holds one UpdateDialogFragment reference, set once in the constructor.
 */
package com.melnoro.account.ui.page;

public final class UpdateDialogFragmentHolder {
    public final UpdateDialogFragment fragment;

    public UpdateDialogFragmentHolder(UpdateDialogFragment updateDialogFragment) {
        this.fragment = updateDialogFragment;
    }
}

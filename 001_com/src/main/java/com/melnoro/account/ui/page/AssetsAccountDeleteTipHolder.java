/*
 * Holds a single public final reference to an AssetsAccountDeleteTipDialogFragment, set once at
 * construction.
 */
package com.melnoro.account.ui.page;

public final class AssetsAccountDeleteTipHolder {
    public final AssetsAccountDeleteTipDialogFragment fragment;

    public AssetsAccountDeleteTipHolder(AssetsAccountDeleteTipDialogFragment fragment) {
        this.fragment = fragment;
    }
}

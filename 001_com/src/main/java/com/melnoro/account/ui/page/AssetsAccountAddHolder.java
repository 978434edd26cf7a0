/*
 * Holds an AssetsAccountAddFragment in a final field so that a callback object can reach that
 * fragment.
 */
package com.melnoro.account.ui.page;

public final class AssetsAccountAddHolder {
    public final AssetsAccountAddFragment fragment;

    public AssetsAccountAddHolder(AssetsAccountAddFragment param1AssetsAccountAddFragment) {
        this.fragment = param1AssetsAccountAddFragment;
    }
}

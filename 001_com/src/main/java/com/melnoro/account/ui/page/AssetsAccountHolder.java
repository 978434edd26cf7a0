/*
 * Holds an AssetsAccountFragment in a final field so that a callback can reach that fragment.
 */
package com.melnoro.account.ui.page;

public final class AssetsAccountHolder {
    public final AssetsAccountFragment fragment;

    public AssetsAccountHolder(AssetsAccountFragment param1AssetsAccountFragment) {
        this.fragment = param1AssetsAccountFragment;
    }
}

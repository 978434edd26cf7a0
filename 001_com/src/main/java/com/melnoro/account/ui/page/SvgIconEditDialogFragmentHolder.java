/*
 * Holds one SvgIconEditDialogFragment reference, set once in the constructor.
 */
package com.melnoro.account.ui.page;

public final class SvgIconEditDialogFragmentHolder {
    public final SvgIconEditDialogFragment fragment;

    public SvgIconEditDialogFragmentHolder(SvgIconEditDialogFragment fragment) {
        this.fragment = fragment;
    }
}

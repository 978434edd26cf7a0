/*
 * Keeps a final reference to a SheetInfoEditFragment and has no other behavior.
 */
package com.melnoro.account.ui.page;

public final class SheetInfoEditHolder {
    public final SheetInfoEditFragment fragment;

    public SheetInfoEditHolder(SheetInfoEditFragment sheetInfoEditFragment) {
        this.fragment = sheetInfoEditFragment;
    }
}

/*
 * Accepts a BillCategory and sets its theme to the current value of the shared view model's theme
 * LiveData, which it reaches through the owning observer's fragment. Both mode branches run the
 * same statement, so the mode value does not change the result.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.theme.Theme;

import java.util.function.Consumer;

public final class BillCategoryThemeConsumer implements Consumer {
    public final int mode;
    public final BillCategorySelectObserver owner;

    public BillCategoryThemeConsumer(BillCategorySelectObserver billCategorySelectObserver, int i) {
        this.mode = i;
        this.owner = billCategorySelectObserver;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The argument must be a BillCategory; any other type fails with ClassCastException.
        BillCategory category = (BillCategory) obj;
        switch (this.mode) {
            case 0:
                category.setTheme(this.owner.fragment.sharedViewModel.getThemeLiveData().getValue());
                return;
            default:
                category.setTheme(this.owner.fragment.sharedViewModel.getThemeLiveData().getValue());
                return;
        }
    }
}

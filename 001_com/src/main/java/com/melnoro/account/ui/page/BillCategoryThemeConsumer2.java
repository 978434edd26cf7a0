/*
 * A consumer that gives each bill category it receives the theme currently held in the theme
 * LiveData of the owner fragment's tag view model.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.theme.Theme;

import java.util.function.Consumer;

/**
 * Applies the current theme to each bill category.
 */
public final class BillCategoryThemeConsumer2 implements Consumer {
    public final int kind;
    public final CategoryListObserver owner;

    public BillCategoryThemeConsumer2(CategoryListObserver categoryListObserver, int i) {
        this.kind = i;
        this.owner = categoryListObserver;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Both branches do the same work, so every kind gives the same result. The theme is read
        // on each call, and a null theme value is passed to setTheme as is.
        switch (this.kind) {
            case 0:
                ((BillCategory) obj).setTheme((Theme) this.owner.fragment.tagViewModel.getThemeLiveData().getValue());
                return;
            default:
                ((BillCategory) obj).setTheme((Theme) this.owner.fragment.tagViewModel.getThemeLiveData().getValue());
                return;
        }
    }
}

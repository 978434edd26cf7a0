/*
 * Keeps one final reference to a CategoryIconSelectFragment and has no behavior.
 */
package com.melnoro.account.ui.page;

public final class CategoryIconSelectHolder {

    public final CategoryIconSelectFragment fragment;

    public CategoryIconSelectHolder(CategoryIconSelectFragment fragment) {
        this.fragment = fragment;
    }
}

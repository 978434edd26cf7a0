/*
 * Holds a final reference to a CategorySelectFragment, set once at construction.
 */
package com.melnoro.account.ui.page;

public final class CategorySelectHolder {
    public final CategorySelectFragment fragment;


    public CategorySelectHolder(CategorySelectFragment categorySelectFragment) {
        this.fragment = categorySelectFragment;
    }



}

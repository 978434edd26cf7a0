/*
 * Holds a fixed reference to a tag category selection bottom sheet fragment, set once at
 * construction.
 */
package com.melnoro.account.ui.page;

public final class TagCategorySelectHolder {
    public final TagCategorySelectListBottomSheetFragment fragment;

    public TagCategorySelectHolder(TagCategorySelectListBottomSheetFragment tagCategorySelectListBottomSheetFragment) {
        this.fragment = tagCategorySelectListBottomSheetFragment;
    }
}

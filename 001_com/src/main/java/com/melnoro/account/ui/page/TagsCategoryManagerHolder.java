/*
 * Holds a final reference to a TagsCategoryManagerFragment, set once by its only constructor.
 */
package com.melnoro.account.ui.page;

public final class TagsCategoryManagerHolder {

    public final TagsCategoryManagerFragment fragment;

    public TagsCategoryManagerHolder(TagsCategoryManagerFragment tagsCategoryManagerFragment) {
        this.fragment = tagsCategoryManagerFragment;
    }
}

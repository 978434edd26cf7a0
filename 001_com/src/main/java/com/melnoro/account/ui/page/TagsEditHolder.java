/*
 * Holds a final reference to a TagsEditFragment set at construction.
 */
package com.melnoro.account.ui.page;

public final class TagsEditHolder {
    public final TagsEditFragment fragment;

    public TagsEditHolder(TagsEditFragment fragment) {
        this.fragment = fragment;
    }
}

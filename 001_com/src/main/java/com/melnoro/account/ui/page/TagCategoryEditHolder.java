/*
 * Keeps one final reference to a TagCategoryEditFragment, which is set once in the constructor.
 */
package com.melnoro.account.ui.page;

public final class TagCategoryEditHolder {
  public final TagCategoryEditFragment fragment;

  public TagCategoryEditHolder(final TagCategoryEditFragment fragment) {
    this.fragment = fragment;
  }
}

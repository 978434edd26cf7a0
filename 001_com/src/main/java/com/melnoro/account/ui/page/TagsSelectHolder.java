/*
 * Keeps a final reference to a tags select fragment, nothing more.
 */
package com.melnoro.account.ui.page;

public final class TagsSelectHolder {
  public final TagsSelectFragment fragment;

  public TagsSelectHolder(TagsSelectFragment fragment) {
    this.fragment = fragment;
  }
}

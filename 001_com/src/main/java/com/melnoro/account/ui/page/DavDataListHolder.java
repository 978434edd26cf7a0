/*
 * Holds a final reference to a DavDataListFragment and does nothing else.
 */
package com.melnoro.account.ui.page;

public final class DavDataListHolder {

  public final DavDataListFragment fragment;

  public DavDataListHolder(DavDataListFragment fragment) {
    this.fragment = fragment;
  }
}

/*
 * Holds a final reference to one DateSelectFragment, set at construction.
 */
package com.melnoro.account.ui.page;

public final class DateSelectFragmentHolder {

  public final DateSelectFragment fragment;

  public DateSelectFragmentHolder(DateSelectFragment dateSelectFragment) {
    this.fragment = dateSelectFragment;
  }
}

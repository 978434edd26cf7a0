/*
 * Holds a final reference to a PointsActivityListFragment and does nothing else.
 */
package com.melnoro.account.ui.page;

public final class PointsActivityListHolder {

  public final PointsActivityListFragment fragment;

  public PointsActivityListHolder(PointsActivityListFragment fragment) {
    this.fragment = fragment;
  }
}

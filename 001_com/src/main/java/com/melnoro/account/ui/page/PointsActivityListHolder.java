package com.melnoro.account.ui.page;

/**
 * Holds a reference to the points activity page.
 */
public final class PointsActivityListHolder {

  public final PointsActivityListFragment mFragment;

  public PointsActivityListHolder(PointsActivityListFragment fragment) {
    mFragment = fragment;
  }
}

/*
 * Holds a final reference to one PointsActivityEditFragment, assigned once in the constructor and
 * never changed.
 */
package com.melnoro.account.ui.page;

public final class PointsActivityEditFragmentHolder {

  public final PointsActivityEditFragment fragment;

  public PointsActivityEditFragmentHolder(PointsActivityEditFragment pointsActivityEditFragment) {
    this.fragment = pointsActivityEditFragment;
  }
}

/*
 * Passed as the "click" binding variable by PointsStatsFragment, giving its layout a path back to
 * the fragment.
 */
package com.melnoro.account.ui.page;

/**
 * Holds a final reference to one PointsStatsFragment, set once at construction.
 */
public final class PointsStatsHolder {

  public final PointsStatsFragment fragment;

  public PointsStatsHolder(PointsStatsFragment pointsStatsFragment) {
    this.fragment = pointsStatsFragment;
  }
}

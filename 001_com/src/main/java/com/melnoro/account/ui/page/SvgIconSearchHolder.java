/*
 * Holds a SvgIconSearchFragment and builds an EditorActionHandler with this holder and case 1 at
 * construction.
 */
package com.melnoro.account.ui.page;

public final class SvgIconSearchHolder {

  public final SvgIconSearchFragment fragment;
  public final EditorActionHandler listener;

  public SvgIconSearchHolder(SvgIconSearchFragment svgIconSearchFragment) {
    this.fragment = svgIconSearchFragment;
    listener = new EditorActionHandler(this, 1);
  }
}

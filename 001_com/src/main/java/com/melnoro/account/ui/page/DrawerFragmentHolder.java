/*
 * Holds a final reference to one DrawerFragment, set at construction.
 */
package com.melnoro.account.ui.page;

public final class DrawerFragmentHolder {

  public final DrawerFragment fragment;

  public DrawerFragmentHolder(DrawerFragment drawerFragment) {
    this.fragment = drawerFragment;
  }
}

/*
 * Carries a DataBackupManageFragment so ResultObserver case 24 can hide its loading state and
 * reload it.
 */
package com.melnoro.account.ui.page;

public final class DataBackupManageHolder {
  public final DataBackupManageFragment fragment;

  public DataBackupManageHolder(DataBackupManageFragment dataBackupManageFragment) {
    this.fragment = dataBackupManageFragment;
  }
}

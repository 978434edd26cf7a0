/*
 * Declares the base binding for the reset-data-backup dialog, holding the
 * ResetDataBackupDialogHolder whose fragment the click handlers act on.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.ResetDataBackupDialogHolder;

public abstract class FragmentDialogResetDataBackupBinding extends ViewDataBinding {

  public ResetDataBackupDialogHolder mHandler;

  public FragmentDialogResetDataBackupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}

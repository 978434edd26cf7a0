/*
 * Abstract ViewDataBinding base holding view model references for the bill import record list
 * screen; its constructor only forwards the binding component, root view and local field count.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.BillImportRecordListViewModel;

public abstract class FragmentBillImportRecordListBinding extends ViewDataBinding {
    public BillImportRecordListViewModel mViewModel;

  public BillImportRecordListViewModel viewModel;

  public FragmentBillImportRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}

/*
 * Abstract ViewDataBinding base for the bill import list details screen, holding the view model
 * and click holder that FragmentBillImportListDetailsBindingImpl assigns in setVariable and reads
 * when binding and on taps.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.BillImportListDetailsHolder;
import com.melnoro.account.ui.state.BillImportListDetailsViewModel;

public abstract class FragmentBillImportListDetailsBinding extends ViewDataBinding {

  public BillImportListDetailsViewModel viewModel;
  public BillImportListDetailsHolder holder;

  public FragmentBillImportListDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}

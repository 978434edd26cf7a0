/*
 * Declares the state held by an implementing binding for the flag-selection page: the page's view
 * model, its click holder and the shared view model, each assigned through setVariable and read
 * when binding views or handling clicks.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillInfoFlagSelectHolder;
import com.melnoro.account.ui.state.BillInfoFlagSelectViewModel;

public abstract class FragmentBillInfoFlagSelectBinding extends ViewDataBinding {
  public BillInfoFlagSelectViewModel mViewModel;

  public BillInfoFlagSelectHolder mClickProxy;

  public SharedViewModel mSharedViewModel;

  public FragmentBillInfoFlagSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

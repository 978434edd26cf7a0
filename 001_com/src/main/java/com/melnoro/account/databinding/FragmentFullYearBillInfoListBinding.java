/*
 * Abstract binding base for the full-year bill list screen, holding its fragment and view model
 * references in two pairs of public fields, and passing construction straight through to
 * ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.FullYearBillInfoListFragment;
import com.melnoro.account.ui.state.FullYearBillInfoListViewModel;

public abstract class FragmentFullYearBillInfoListBinding extends ViewDataBinding {
    public FullYearBillInfoListFragment mFragment;
    public FullYearBillInfoListViewModel mViewModel;

  public FullYearBillInfoListFragment fragment;

  public FullYearBillInfoListViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the binding can register.
   */
  public FragmentFullYearBillInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

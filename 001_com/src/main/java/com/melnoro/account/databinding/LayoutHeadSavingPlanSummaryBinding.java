/*
 * Abstract binding base for the saving plan summary header. It holds the SavingPlanListViewModel
 * the generated subclass reads, and passes the subclass's observed-field count straight up.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.SavingPlanListViewModel;

public abstract class LayoutHeadSavingPlanSummaryBinding extends ViewDataBinding {
  public SavingPlanListViewModel viewModel;

  public LayoutHeadSavingPlanSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract data-binding base for the category matching rule edit screen: it holds the tag view
 * model, the rule view model, the click holder and the shared view model for a concrete binding
 * class to read.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.CategoryMatchingRuleEditHolder;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.CategoryMatchingRuleEditViewModel;

public abstract class FragmentCategoryMatchingRuleEditBinding extends ViewDataBinding {
  public BillDetailsTagViewModel mBillDetailsTagViewModel;

  public CategoryMatchingRuleEditViewModel mCategoryRuleViewModel;

  public CategoryMatchingRuleEditHolder mClick;

  public SharedViewModel mShared;

  public FragmentCategoryMatchingRuleEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed through unchanged, so the concrete binding decides how many
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }
}

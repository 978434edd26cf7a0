/*
 * Base binding for the budget-add page: it holds the icon view and toolbar found in the layout,
 * plus four public variables (view model, fragment, shared view model, page handler) for a
 * subclass to bind.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BudgetAddFragment;
import com.melnoro.account.ui.page.BudgetAddHolder;
import com.melnoro.account.ui.state.BudgetAddViewModel;

public abstract class FragmentBudgetAddBinding extends ViewDataBinding {

  public final IconTextView iconTextView;

  public final Toolbar toolbar;

  public BudgetAddViewModel viewModel;

  public BudgetAddFragment fragment;

  public SharedViewModel sharedViewModel;

  public BudgetAddHolder pageHandler;

  public FragmentBudgetAddBinding(DataBindingComponent _bindingComponent, View _root,
      IconTextView iconTextView, Toolbar toolbar) {
    // 2 is the number of observable slots a subclass may register.
    super((Object) _bindingComponent, _root, 2);
    this.iconTextView = iconTextView;
    this.toolbar = toolbar;
  }
}

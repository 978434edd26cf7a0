/*
 * Abstract base for the category bill list binding, exposing the RecyclerView and the view model
 * and list holder variables. The constructor registers three tracked observables with
 * ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.CategoryBillListFragmentHolder;
import com.melnoro.account.ui.state.CategoryBillListViewModel;

public abstract class FragmentCategoryBillListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public CategoryBillListViewModel mViewModel;

  public CategoryBillListFragmentHolder mListProxy;

  public FragmentCategoryBillListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super((Object) _bindingComponent, _root, 3);
    this.recyclerView = recyclerView;
  }
}

/*
 * Declares the category selection screen's click holder, view model and recycler view for the
 * implementing binding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.CategorySelectHolder;
import com.melnoro.account.ui.state.CategorySelectViewModel;

public abstract class FragmentCategorySelectListBinding extends ViewDataBinding {

  /**
   * Read by the implementing binding only when its close icon is clicked.
   */
  public CategorySelectHolder mHandler;

  public CategorySelectViewModel mViewModel;

  public final RecyclerView recyclerView;

  public FragmentCategorySelectListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Zero local fields are passed, so nothing observable is registered.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

}

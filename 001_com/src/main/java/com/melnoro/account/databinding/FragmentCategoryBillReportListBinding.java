/*
 * Abstract base for the category bill report list binding, exposing its RecyclerView and the view
 * model and list holder variables. The constructor registers two tracked observables with
 * ViewDataBinding, which sets the number of local field ids the implementation may use.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.CategoryBillReportListHolder;
import com.melnoro.account.ui.state.CategoryBillReportListViewModel;

public abstract class FragmentCategoryBillReportListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public CategoryBillReportListViewModel mViewModel;

  public CategoryBillReportListHolder mListProxy;

  public FragmentCategoryBillReportListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super((Object) _bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
  }
}

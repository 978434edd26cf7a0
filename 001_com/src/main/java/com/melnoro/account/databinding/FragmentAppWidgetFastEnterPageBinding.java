/*
 * Abstract base binding for the widget quick-entry page, holding its RecyclerView and the
 * presenter and view model variables that the generated subclass assigns in setVariable.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.AppWidgetFastEnterHolder;
import com.melnoro.account.ui.state.AppWidgetFastEnterPageViewModel;

/**
 * 快捷入口 DataBinding 绑定基类
 */
public abstract class FragmentAppWidgetFastEnterPageBinding extends ViewDataBinding {

  public AppWidgetFastEnterHolder presenter;

  public AppWidgetFastEnterPageViewModel viewModel;

  public final RecyclerView recyclerView;

  public FragmentAppWidgetFastEnterPageBinding(
      DataBindingComponent component,
      View root,
      RecyclerView recyclerView) {
    // The 0 reserves no observable slots, so the subclass rebinds only through setVariable and
    // invalidateAll.
    super((Object) component, root, 0);
    this.recyclerView = recyclerView;
  }

}

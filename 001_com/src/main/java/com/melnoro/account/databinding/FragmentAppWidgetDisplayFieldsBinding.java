/*
 * Abstract base binding for the widget display-fields page: it holds the RecyclerView and the
 * three variables that the generated subclass fills through setVariable and reads in its bindings
 * and click handling.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AppWidgetDisplayFieldsHelper;
import com.melnoro.account.ui.state.AppWidgetDisplayFieldsViewModel;

/**
 * 小组件显示字段选择 DataBinding 绑定基类
 */
public abstract class FragmentAppWidgetDisplayFieldsBinding extends ViewDataBinding {

  public SharedViewModel sharedViewModel;

  public AppWidgetDisplayFieldsHelper presenter;

  public AppWidgetDisplayFieldsViewModel viewModel;

  public final RecyclerView recyclerView;

  public FragmentAppWidgetDisplayFieldsBinding(
      DataBindingComponent component,
      View root,
      RecyclerView recyclerView) {
    // The 1 reserves one observable slot, which the subclass uses for the theme LiveData.
    super((Object) component, root, 1);
    this.recyclerView = recyclerView;
  }

}

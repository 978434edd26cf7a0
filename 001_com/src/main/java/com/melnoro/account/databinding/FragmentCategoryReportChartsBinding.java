/*
 * Holds the view model and recycler view for the category report chart layout; the implementing
 * binding reads mViewModel when it rebinds the list.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.state.CategoryReportChartsViewModel;

/**
 * 分类报表
 */
public abstract class FragmentCategoryReportChartsBinding extends ViewDataBinding {

  public CategoryReportChartsViewModel mViewModel;

  public final RecyclerView recyclerView;

  public FragmentCategoryReportChartsBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Passes 0 local fields, so no observable slots are reserved.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

}

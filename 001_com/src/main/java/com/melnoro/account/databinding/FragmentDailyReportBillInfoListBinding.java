/*
 * Base type for the bill list screen binding. It exposes the RecyclerView and holds the click
 * proxy and view model variables that FragmentDailyReportBillInfoListBindingImpl fills through
 * setVariable and reads on each rebind.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.DailyReportBillInfoListFragment;
import com.melnoro.account.ui.state.DailyReportBillInfoListViewModel;

public abstract class FragmentDailyReportBillInfoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public DailyReportBillInfoListFragment.ClickProxy mProxy;

  @Bindable
  public DailyReportBillInfoListViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 3, one for each view
   * model field it observes.
   */
  public FragmentDailyReportBillInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}

/*
 * Declares the tag report layout's views, a RecyclerView tagList and a RelativeLayout tagLayout,
 * plus fragment, view model, handler and shared view model fields for a subclass to bind.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillInfoTagReportFragment;
import com.melnoro.account.ui.page.BillInfoTagReportHolder;
import com.melnoro.account.ui.state.BillInfoTagReportViewModel;

public abstract class FragmentBillInfoTagReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final RelativeLayout tagLayout;

  public BillInfoTagReportFragment fragment;

  public BillInfoTagReportViewModel viewModel;

  public BillInfoTagReportHolder handler;

  public SharedViewModel sharedViewModel;

  public FragmentBillInfoTagReportBinding(DataBindingComponent component, View view,
      RecyclerView tagList, RelativeLayout tagLayout) {
    // One observable slot is reserved for the subclass to register.
    super((Object) component, view, 1);
    this.tagList = tagList;
    this.tagLayout = tagLayout;
  }
}

/*
 * Abstract binding for the bill-search content layout. It holds final references to the search
 * field and the result list, plus public fields for the fragment and two view models, which
 * subclasses fill through the abstract setters.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillInfoSearchFragment;
import com.melnoro.account.ui.state.BillInfoSearchViewModel;
import com.melnoro.account.ui.widget.CleanableEditText;

public abstract class ContentBillInfoSearchBinding
  extends ViewDataBinding
{
  public BillInfoSearchFragment fragment;
  public final CleanableEditText searchEditText;
  public SharedViewModel sharedViewModel;
  public final RecyclerView recyclerView;
  public BillInfoSearchViewModel viewModel;
  
  public ContentBillInfoSearchBinding(DataBindingComponent paramDataBindingComponent, View paramView, CleanableEditText paramCleanableEditText, RecyclerView paramRecyclerView)
  {
    // Reserves ten local observable slots for the subclass's registrations.
    super((Object)paramDataBindingComponent, paramView, 10);
    this.searchEditText = paramCleanableEditText;
    this.recyclerView = paramRecyclerView;
  }
  
  /**
   * The three setters are abstract, so storing each value and any rebind it needs are left to the
   * concrete subclass.
   */
  public abstract void setFragment(BillInfoSearchFragment paramBillInfoSearchFragment);
  
  public abstract void setSharedViewModel(SharedViewModel paramSharedViewModel);
  
  public abstract void setViewModel(BillInfoSearchViewModel paramBillInfoSearchViewModel);
}

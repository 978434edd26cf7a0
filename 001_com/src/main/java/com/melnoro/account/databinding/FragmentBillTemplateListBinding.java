/*
 * Abstract binding base for the bill template list screen. It holds the add button and recycler
 * view from the layout, plus the view model, shared view model and click holder slots that
 * FragmentBillTemplateListBindingImpl fills and binds.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillTemplateListHolder;
import com.melnoro.account.ui.state.BillTemplateListViewModel;

public abstract class FragmentBillTemplateListBinding extends ViewDataBinding {

  public final FloatingActionButton addButton;

  public final RecyclerView recyclerView;

  public BillTemplateListViewModel mViewModel;

  public SharedViewModel mSharedViewModel;

  public BillTemplateListHolder mHandler;

  public FragmentBillTemplateListBinding(View _root, DataBindingComponent _bindingComponent,
      RecyclerView recyclerView, FloatingActionButton addButton) {
    // Three observable slots, matching the local ids 0 to 2 that the subclass registers.
    super((Object) _bindingComponent, _root, 3);
    this.addButton = addButton;
    this.recyclerView = recyclerView;
  }
}

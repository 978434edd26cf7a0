/*
 * Binds a layout whose single view is a RecyclerView to a HomeModelSettingViewModel. Whenever the
 * view model is set or everything is invalidated, executeBindings reads the view model's item
 * adapter, item decoration, drag listener and foot bindings. It hands them to
 * RecyclerViewBindingAdapter.bind together with a fresh DefaultAdapterConfig. Nothing is observed,
 * so later changes inside the view model are only picked up when setVariable or invalidateAll runs
 * again. Instances come from create, which maps the view, clears its tag and queues the first
 * pass.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.ui.state.HomeModelSettingViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentHomeModelSettingBindingImpl extends FragmentHomeModelSettingBinding {

  // bit 0: view model, bit 1: rebind all
  public long mDirtyFlags;

  public FragmentHomeModelSettingBindingImpl(DataBindingComponent bindingComponent,
      View root, RecyclerView recyclerView) {
    super(bindingComponent, root, recyclerView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      this.mViewModel = (HomeModelSettingViewModel) variable;
      synchronized(this) {
        // 0x1 lies inside the 0x3 mask used by executeBindings, so a new view model rebinds the
        // RecyclerView on the next pass.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the base passes a local field count of 0), so there is
    // never a change to report.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CSItemBindingAdapter viewModelBindingAdapter = null;
    ArrayList viewModelFootBinding = null;
    RecyclerView.ItemDecoration viewModelItemDecoration = null;
    OnItemDragListener viewModelOnItemDragListener = null;
    HomeModelSettingViewModel viewModel = mViewModel;

    // With a null view model every value stays null, and bind is still called with those nulls.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.bindingAdapter
          viewModelBindingAdapter = viewModel.bindingAdapter;
          // read viewModel.itemDecoration
          viewModelItemDecoration = viewModel.itemDecoration;
          // read viewModel.onItemDragListener
          viewModelOnItemDragListener = viewModel.onItemDragListener;
        }

        if (viewModel != null) {
          // read viewModel.getFootBinding()
          viewModelFootBinding = viewModel.getFootBinding();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, null, viewModelFootBinding, null, viewModelItemDecoration, null, null, viewModelOnItemDragListener, null, null, null);
    }
  }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentHomeModelSettingBindingImpl create(DataBindingComponent component, View view) {
    // Only one slot is mapped, slot 0, and it is cast to the RecyclerView.
    RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
    FragmentHomeModelSettingBindingImpl binding = new FragmentHomeModelSettingBindingImpl(component, view,
        recyclerView);
    // The field starts at 0. -1 marks every bit dirty until invalidateAll below narrows it to 0x2,
    // the rebind-all bit inside the 0x3 mask.
    binding.mDirtyFlags = -1L;
    binding.recyclerView.setTag(null);
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}

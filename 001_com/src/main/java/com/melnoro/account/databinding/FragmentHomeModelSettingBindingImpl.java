package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.ui.state.HomeModelSettingViewModel;

import java.util.ArrayList;

import recyclerbinding.DefaultAdapterConfig;
import recyclerbinding.RecyclerViewBindingAdapter;

/**
 * Binds the view model's adapter, footer list, item decoration and drag listener onto a single
 * recycler view.
 */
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
        // Bit 1 is rebind all; setting it alone forces the recycler bind through the 0x3 checks.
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
    if (17 == variableId) {
      this.mViewModel = (HomeModelSettingViewModel) variable;
      synchronized(this) {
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
    // No observables are registered, so field changes are never handled.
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

    // 0x3 means the view model was replaced or everything was invalidated; with a null view model
    // every argument is passed as null.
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
      // A new DefaultAdapterConfig is built on every pass that reaches this point, and the
      // recycler is bound again each time the view model changes.
      RecyclerViewBindingAdapter.bindRecyclerView(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, null, viewModelFootBinding, null, viewModelItemDecoration, null, null, viewModelOnItemDragListener, null, null, null);
    }
  }
}

/*
 * Binds the activation-code list layout, whose root view is itself a RecyclerView configured
 * entirely from the view model. Setting the view model sets bit 0x1, and invalidateAll sets 0x2.
 * Either bit leads to one bind call with a DefaultAdapterConfig. No fields are observed, so only a
 * new view model or invalidateAll causes a rebind.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.state.ActivationCodeListViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentActivationCodeListBindingImpl extends FragmentActivationCodeListBinding {

  // dirty bits: 0x1 viewModel, 0x2 initial binding
  public long mDirtyFlags = -1L;

  /**
   * Slot 0 is the root view itself.
   */
  public final RecyclerView mboundView0;

  public FragmentActivationCodeListBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private FragmentActivationCodeListBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, since nothing in this layout is watched for changes.
    super(bindingComponent, root, 0);
    this.mboundView0 = (RecyclerView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the initial -1 with 0x2 so the first pass binds the list even before a view model
      // is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (17 == variableId) {
      this.viewModel = (ActivationCodeListViewModel) variable;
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
    // No slots are registered, so no field change ever requests a rebind.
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
    BaseAnimation viewModelCustomAnimation = null;
    // Read through the BaseBindingViewModel type, so only the members that base class exposes are
    // used here.
    BaseBindingViewModel viewModel = this.viewModel;

    // Either bit triggers the reads. A null view model leaves every input null and the list is
    // bound with nulls.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.bindingAdapter
          viewModelBindingAdapter = viewModel.bindingAdapter;
          // read viewModel.footBinding
          viewModelFootBinding = viewModel.getFootBinding();
          // read viewModel.itemDecoration
          viewModelItemDecoration = viewModel.itemDecoration;
          // read viewModel.customAnimation
          viewModelCustomAnimation = viewModel.customAnimation;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // The header, span lookup, drag and other options are passed as null; only the adapter,
      // footer, decoration and animation come from the view model.
      RecyclerViewBindingAdapter.bind(this.mboundView0, viewModelBindingAdapter, new DefaultAdapterConfig(), null, null, viewModelFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, null, null, null, null);
    }
  }
}

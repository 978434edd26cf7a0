/*
 * Concrete binding for the type-select screen: it maps three views from the inflated layout, keeps
 * a bit set of pending changes, and rebinds on request. setVariable stores the view model or click
 * holder and marks a bit, and executeBindings later reads and clears those bits to push view-model
 * data into the RecyclerView and to attach a throttled click listener to the icon. A click on the
 * icon comes back through _internalCallbackOnClick, which navigates up using the click holder's
 * fragment. The bit set is guarded by synchronizing on this binding.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.ui.page.RecycleTypeSelectHolder;
import com.melnoro.account.ui.state.RecycleTypeSelectViewModel;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.RecyclerViewBindingAdapter;

import recycler.DefaultAdapterConfig;

public class FragmentRecycleTypeSelectBindingImpl extends FragmentRecycleTypeSelectBinding implements ClickCallback {

  public final IconTextView mboundView1;

  /**
   * Created once in the constructor with this binding as its ClickCallback, then attached to
   * mboundView1 during the first binding pass.
   */
  public final BindingClickListener mCallback4;

  // dirty flags: 0x1L viewModel, 0x2L clickProxy, 0x4L initial binding
  public long mDirtyFlags = -1L;

  public FragmentRecycleTypeSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
    // The three slots map to the root FrameLayout at index 0, the icon at index 1, and the
    // RecyclerView at index 2, which is the order the other constructor reads them in.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private FragmentRecycleTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[2]
      );
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (com.joanzapata.iconify.widget.IconTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new BindingClickListener(this, 1, 2);
    // Sets the initial-binding bit so the first executeBindings attaches the click listener and
    // binds the list.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This overwrites the flags rather than OR-ing them, so earlier viewModel or clickProxy
        // bits are replaced by the initial bit alone; 0x4 still satisfies the 0x5 mask, so the
        // list is rebound anyway.
        mDirtyFlags = 0x4L;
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

  // variable ids: 17 is viewModel, 3 is clickProxy
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      this.viewModel = (RecycleTypeSelectViewModel) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
    }
    else if (BR.click == variableId) {
      this.clickProxy = (RecycleTypeSelectHolder) variable;
      synchronized(this) {
          // No branch of executeBindings tests 0x2, because the click handler reads clickProxy at
          // click time; setting it only changes which holder a later click uses.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to here.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a variable set during this pass marks
      // fresh bits and requests another rebind, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melnoro.account.ui.state.RecycleTypeSelectViewModel viewModel = this.viewModel;
    java.util.ArrayList viewModelFootBinding = null;
    java.util.ArrayList viewModelHeadBinding = null;
    com.caesarlib.brvahbinding.CSItemBindingAdapter viewModelBindingAdapter = null;
    androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;

    // The 0x5 mask runs on a new view model or on the first pass; for example, setting the view
    // model on a fresh binding gives 0x4 | 0x1 = 0x5, and both this block and the listener block
    // run.
    if ((dirtyFlags & 0x5L) != 0) {
            // With a null view model the locals stay null, and the list is still bound with null
            // adapter, header, footer and decoration.
            if (viewModel != null) {
                // read viewModel.footBinding
                viewModelFootBinding = viewModel.getFootBinding();
                // read viewModel.headBinding
                viewModelHeadBinding = viewModel.getHeadBinding();
                // read viewModel.bindingAdapter
                viewModelBindingAdapter = viewModel.bindingAdapter;
                // read viewModel.itemDecoration
                viewModelItemDecoration = viewModel.itemDecoration;
            }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.setThrottledClickListener(this.mboundView1, mCallback4);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration, null, null, null, null, null, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // clickProxy
    com.melnoro.account.ui.page.RecycleTypeSelectHolder clickProxy = this.clickProxy;
    // clickProxy != null
    boolean clickProxyJavaLangObjectNull = false;
    // sourceId is not consulted, since this binding has a single click source; a click that
    // arrives while clickProxy is null does nothing.
    clickProxyJavaLangObjectNull = (clickProxy) != (null);
    if (clickProxyJavaLangObjectNull) {
        NavHostFragment.findNavController(clickProxy.fragment).navigateUp();
    }
  }
}

/*
 * Binds the budget tip page, whose only clickable view, a FrameLayout, leads back up the
 * navigation stack. The click proxy is stored by setVariable and read only when a click arrives.
 * executeBindings therefore has one job: attaching the throttled listener on a full rebind. The
 * layout observes nothing, so onFieldChange always reports no change.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.BR;
import com.melnoro.account.ui.page.BudgetCenterTipFragment;
import com.melnoro.account.ui.page.BudgetCenterTipHolder;
import com.melnoro.account.ui.state.BudgetCenterTipViewModel;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class FragmentBudgetCenterTipBindingImpl extends FragmentBudgetCenterTipBinding implements ClickCallback {
  // dirty flag
  /* flag mapping
    flag 1 (0x2L): clickProxy
    flag 2 (0x4L): null
  flag mapping end*/
  public long mDirtyFlags = -1L;
  // views
  public final FrameLayout frameLayout;
  // listeners
  public final BindingClickListener backListener;

  public FragmentBudgetCenterTipBindingImpl(View root, DataBindingComponent bindingComponent) {
    // mapBindings finds the 2 tagged views, the root LinearLayout at index 0 and the FrameLayout
    // at index 1. Passing 0 local fields to super means no observables are tracked.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  private FragmentBudgetCenterTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.frameLayout = (FrameLayout) bindings[1];
    this.frameLayout.setTag(null);
    setRootTag(root);
    // listeners
    backListener = new BindingClickListener(this, 1, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets only the full-rebind bit 0x4, which executeBindings needs before it attaches the
      // listener.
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

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    if (BR.vm == variableId) {
      // the view model is not used by this layout
      BudgetCenterTipViewModel viewModel = (BudgetCenterTipViewModel) variable;
      // Returning true still tells the caller the id belongs to this layout, though no dirty bit
      // is set and no rebind is requested.
      return true;
    }
    if (BR.click == variableId) {
      mClickProxy = (BudgetCenterTipHolder) variable;
      synchronized(this) {
        // Bit 0x2 is set and a rebind is requested, but executeBindings tests only 0x4. A new
        // proxy still takes effect because the click callback reads mClickProxy on every click.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    // Only the full rebind from invalidateAll attaches the listener, so later proxy changes leave
    // it in place.
    if ((dirtyFlags & 0x4L) != 0L) {
        BindingAdapters.setThrottledClickListener(this.frameLayout, backListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is not checked because backListener is the only listener. Without a proxy, the
    // click does nothing.
    BudgetCenterTipHolder clickProxy = mClickProxy;
    if (clickProxy != null) {
      BudgetCenterTipFragment fragment = clickProxy.fragment;
      NavHostFragment.findNavController(fragment).navigateUp();
    }
  }
}

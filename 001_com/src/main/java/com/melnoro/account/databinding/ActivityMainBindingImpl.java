/*
 * Concrete binding for the main activity layout, which holds only a fragment container. With
 * nothing bound to views, executeBindings just zeroes the dirty flags and onFieldChange always
 * returns false. The static create method maps the root, builds the binding and schedules its
 * first pass.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.melnoro.account.BR;
import com.melnoro.account.MainActivity;
import com.melnoro.account.ui.state.MainActivityViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Nonzero means a pass is pending: invalidateAll sets 4 and executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, fragmentContainer);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true only for BR.vm and BR.event, and false for any other id. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            MainActivityViewModel viewModel = (MainActivityViewModel) variable;
            return true;
        }
        if (BR.event == variableId) {
            MainActivity.EventHandler clickProxy = (MainActivity.EventHandler) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static ActivityMainBindingImpl create(DataBindingComponent component, View view) {
    // Maps one slot and casts slot 0 to FragmentContainerView; a view of any other type fails the
    // cast.
    FragmentContainerView containerView = (FragmentContainerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
    ActivityMainBindingImpl impl = new ActivityMainBindingImpl(component, view, containerView);
    // Replaced by invalidateAll's 4 below, leaving one pending pass.
    impl.mDirtyFlags = -1L;
    impl.fragmentContainer.setTag(null);
    impl.setRootTag(view);
    impl.invalidateAll();
    return impl;
  }
}

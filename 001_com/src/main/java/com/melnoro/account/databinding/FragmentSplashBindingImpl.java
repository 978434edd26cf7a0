/*
 * Binding for the splash layout with no bound expressions. executeBindings only clears the dirty
 * flags, onFieldChange never reports a change, and setVariable accepts the vm id without touching
 * any view. create maps the single root view, clears its tag and schedules the first pass through
 * invalidateAll.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.melnoro.account.BR;
import com.melnoro.account.ui.state.SplashViewModel;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {

    public long mDirtyFlags;

    public FragmentSplashBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
            SplashViewModel splashViewModel = (SplashViewModel) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentSplashBindingImpl create(DataBindingComponent bindingComponent, View view) {
    // There is one slot: only the root LinearLayout is mapped, and there are no id-only views.
    Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
    // Passing 0 means no observable fields are ever registered.
    FragmentSplashBindingImpl binding = new FragmentSplashBindingImpl(bindingComponent, view, 0);
    // invalidateAll replaces this -1 with 2, so hasPendingBindings stays true until the first
    // executeBindings clears the flags.
    binding.mDirtyFlags = -1L;
    ((LinearLayout) views[0]).setTag(null);
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}

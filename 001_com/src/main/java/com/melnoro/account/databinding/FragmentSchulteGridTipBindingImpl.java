/*
 * Binding for a layout that has no variables and no observed fields. create maps the single root
 * ScrollView, and executeBindings only clears the dirty bits because there is nothing to push to
 * views.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public class FragmentSchulteGridTipBindingImpl extends FragmentSchulteGridTipBinding {

    public FragmentSchulteGridTipBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x01L;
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
        // Returns true for every variable id but stores nothing, so setting a variable never
        // triggers a rebind.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the pending bit so hasPendingBindings returns false after the first pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentSchulteGridTipBindingImpl create(DataBindingComponent bindingComponent, View view) {
    // One slot is mapped, the root ScrollView at index 0.
    Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
    // 0 observable slots, since this layout watches no fields.
    FragmentSchulteGridTipBindingImpl binding = new FragmentSchulteGridTipBindingImpl(bindingComponent, view, 0);
    // Marks every bit dirty while the views are tagged. invalidateAll below then replaces this
    // with 0x01.
    binding.mDirtyFlags = -1L;
    ((ScrollView) views[0]).setTag(null);
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}

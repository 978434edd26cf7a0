/*
 * Binding for a group header layout with no variables. It maps a root LinearLayout and one text
 * view found by id, and its bindings do nothing beyond clearing the dirty flag.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.melnoro.account.R;

public class ItemAssetsAccountFloatGroupBindingImpl extends ItemAssetsAccountFloatGroupBinding  {

    // SparseIntArray
    public static final SparseIntArray sViewsWithIds;


    static {
        // Views listed here are found by their resource id instead of a binding tag, and tv_name
        // lands in slot 1 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    public long mDirtyFlags;

    // 构造方法
    public ItemAssetsAccountFloatGroupBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    // 抽象方法
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It keeps the binding pending until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // 抽象方法
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 抽象方法
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    // 抽象方法
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 抽象方法
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so a rebind only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static ItemAssetsAccountFloatGroupBindingImpl create(DataBindingComponent component, View view) {
    // Binding set up in place: map the views, reset dirty flags and tag the root
    Object viewsWithIds = ItemAssetsAccountFloatGroupBindingImpl.sViewsWithIds;
    // Two slots are mapped: index 0 is the root LinearLayout and index 1 is the tv_name text view.
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
        ItemAssetsAccountFloatGroupBindingImpl.sViewsWithIds);
    AppCompatTextView textView = (AppCompatTextView) bindings[1];
    ItemAssetsAccountFloatGroupBindingImpl binding = new ItemAssetsAccountFloatGroupBindingImpl(component,
        view, 0);
    // The -1L value is replaced straight away by invalidateAll, which leaves the binding pending a
    // single pass.
    binding.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}

/*
 * Shows an IconCls name in a single text view, rebinding when the item is set or all bindings are
 * invalidated. Instances must come from create, which clears the view tag, records the root and
 * schedules the first bind. The public constructor does none of this and leaves the dirty bits at
 * zero, so hasPendingBindings reports false.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.melnoro.account.BR;

public class ItemIconClsBindingImpl extends ItemIconClsBinding {

    public long mDirtyFlags;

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
        if (BR.data == variableId) {
            this.item = (com.melnoro.account.data.entity.IconCls) variable;
            synchronized(this) {
                // Bit 0x1 marks the item; together with the 0x2 bit from invalidateAll it forms
                // the 0x3 mask tested when binding.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnoro.account.data.entity.IconCls item = this.item;
        java.lang.String itemName = null;

        // A null item yields a null name, which is still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
        }
    }

    public ItemIconClsBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView nameView) {
        super(bindingComponent, root, nameView);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static ItemIconClsBindingImpl create(DataBindingComponent component, View view) {
    // With one binding slot, index 0 of the mapped array is taken as the name view.
    ItemIconClsBindingImpl binding = new ItemIconClsBindingImpl(component, view,
        (AppCompatTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
    // The -1 is overwritten by invalidateAll just below, which sets 0x2 and requests the rebind.
    binding.mDirtyFlags = -1L;
    binding.nameView.setTag(null);
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}

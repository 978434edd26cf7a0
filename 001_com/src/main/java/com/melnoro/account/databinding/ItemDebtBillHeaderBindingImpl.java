/*
 * Binds a debt-bill header row. setVariable stores the TextItem, sets a dirty bit and requests a
 * rebind. executeBindings then snapshots and clears the flags and copies the item's text into
 * headerText. Bit 2 marks a new data item and bit 4 a full invalidation. create wraps an
 * already-mapped root view and forces the first binding pass.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import handlers.ItemClickHandler;
import app.account.adapter.TextItem;
import com.melnoro.account.BR;

public class ItemDebtBillHeaderBindingImpl extends ItemDebtBillHeaderBinding {

    /**
     * Pending-change bits, guarded by this binding's monitor: 2 is the data item and 4 a full
     * invalidation. Zero means nothing is left to bind.
     */
    public long mDirtyFlags;

    public ItemDebtBillHeaderBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView headerText) {
        super(bindingComponent, root, headerText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
        if (BR.action == variableId) {
            // the click handler is accepted but not used by this layout
            ItemClickHandler clickHandler = (ItemClickHandler) variable;
            return true;
        }
        if (BR.data == variableId) {
            this.mHeaderInfo = (TextItem) variable;
            synchronized(this) {
                mDirtyFlags |= 2L;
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
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setVariable go to the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TextItem headerInfo = mHeaderInfo;
        // Either a new item or a full invalidation rebinds. For example, flags 4 give 4 & 6 = 4,
        // so the text is set even while the item is still null, which clears it.
        long changed = dirtyFlags & 6L;
        String headerInfoText = changed != 0L && headerInfo != null ? headerInfo.text : null;
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.headerText, headerInfoText);
        }
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static ItemDebtBillHeaderBindingImpl create(DataBindingComponent component, View view) {
    // Finds the two tagged views: index 0 is the root LinearLayout and index 1 is the header text
    // view.
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
    ItemDebtBillHeaderBindingImpl binding = new ItemDebtBillHeaderBindingImpl(component, view, (AppCompatTextView) bindings[1]);
    binding.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    binding.headerText.setTag(null);
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}

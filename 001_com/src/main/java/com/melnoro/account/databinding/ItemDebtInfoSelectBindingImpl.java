/*
 * Binds a debt selection row. setVariable stores a DebtInfo and sets dirty bit 1, and
 * executeBindings, run after requestRebind, writes the debt's name into nameText. There is no
 * click handling; bit 2 marks a full invalidation.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.DebtInfo;

public class ItemDebtInfoSelectBindingImpl extends ItemDebtInfoSelectBinding {

    /**
     * Dirty bits under this binding's monitor: 1 is the debt and 2 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final TextView nameText;

    public ItemDebtInfoSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two tagged views: index 0 is the root LinearLayout and index 1 the name text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemDebtInfoSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough for executeBindings' mask of 3 to rebind the name.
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
        if (BR.data == variableId) {
            this.mDebtInfo = (DebtInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DebtInfo debtInfo = mDebtInfo;
        long changed = dirtyFlags & 3L;
        // The name is fetched only when bit 1 or 2 is set. With flags 2 and no debt set yet, the
        // text is cleared to null.
        String debtInfoName = changed != 0L && debtInfo != null ? debtInfo.getName() : null;
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.nameText, debtInfoName);
        }
    }
}

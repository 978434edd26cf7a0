/*
 * Binds one reimbursement type row made of a single text view. The text is the type's enum value,
 * the color comes from the type, and a throttled tap passes the current type to an
 * ItemClickHandler. setVariable stores the handler (id 1) or the type (id 7) and marks a dirty
 * bit. executeBindings clears the bits under the lock and rewrites the text only when the type bit
 * or the full-rebind bit is set.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.data.entity.vo.ReimbursementTypeVo;
import com.melnoro.account.enums.ReimbursementEnums;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

public class ItemReimbursementSelectBindingImpl extends ItemReimbursementSelectBinding implements ClickCallback {
    public final BindingClickListener clickListener;
    public long dirtyFlags;

    public ItemReimbursementSelectBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings is called inside the super argument because the superclass needs the text
        // view before any statement here can run; its single slot holds that view.
        super(dataBindingComponent, view, ((AppCompatTextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]));
        this.dirtyFlags = -1;
        this.textView.setTag(null);
        setRootTag(view);
        this.clickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Reads the handler and the type at tap time; a null handler drops the tap, and a null
        // type is passed on.
        ItemClickHandler itemClickHandler = this.listener;
        ReimbursementTypeVo reimbursementTypeVo = this.typeVo;
        if (itemClickHandler != null) {
            itemClickHandler.onItemClick(reimbursementTypeVo);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReimbursementTypeVo reimbursementTypeVo = this.typeVo;
        // bit 1: type changed, bit 2: full rebind
        long voDirty = 6L & dirty;
        String str = null;
        int i = 0;
        if (voDirty != 0L) {
            ReimbursementEnums reimbursementEnums;
            // A null type, or a type without an enum, gives null text and color 0.
            if (reimbursementTypeVo != null) {
                reimbursementEnums = reimbursementTypeVo.getReimbursementEnums();
                i = reimbursementTypeVo.textColor();
            } else {
                i = 0;
                reimbursementEnums = null;
            }
            if (reimbursementEnums != null) {
                str = reimbursementEnums.getValue();
            }
        }
        if ((dirty & 4L) != 0L) {
            // Attached on full rebinds only, because bit 4 comes solely from invalidateAll.
            BindingAdapters.setThrottledClickListener(this.textView, this.clickListener);
        }
        if (voDirty != 0L) {
            ColorBindingAdapter.setTextColor(this.textView, i);
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 1 is the handler and 7 the type; other ids return false.
        if (1 == i) {
            this.listener = (ItemClickHandler) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        } else if (7 != i) {
            return false;
        } else {
            this.typeVo = (ReimbursementTypeVo) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }
}

/*
 * Binds a title item's title string to the single text view that forms the whole row. setVariable
 * accepts only the data id, marks bit 0x1 and requests a rebind, and executeBindings then copies
 * the title into the view. There is no click handling, so the only flags are the title bit and the
 * initial-bind bit 0x2.
 */
package com.melnoro.account.databinding;

import android.view.View;

import app.account.adapter.TitleItem;
import com.melnoro.account.BR;

public class ItemMonetaryUnitSelectTitleBindingImpl extends ItemMonetaryUnitSelectTitleBinding  {

    // views
    public final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public ItemMonetaryUnitSelectTitleBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemMonetaryUnitSelectTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The initial-bind bit is 0x2 here, not 0x4 as in the clickable rows, because only
                // two flags exist.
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
        // Every other id returns false here, including the action id that the clickable rows
        // accept.
        if (BR.data == variableId) {
            this.mTitleVo = (TitleItem) variable;
            synchronized(this) {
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
        java.lang.String titleVoTitle = null;
        TitleItem titleVo = mTitleVo;

        // 0x3 covers both bits, so either a new title item or the initial bind sets the text; a
        // null item writes null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (titleVo != null) {
                    // read titleVo.title
                    titleVoTitle = titleVo.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, titleVoTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): titleVo
        flag 1 (0x2L): initial bind
    flag mapping end*/
}

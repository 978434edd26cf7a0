/*
 * Binds a transfer-category row whose root is a single text view showing the category name in the
 * vo's text color and reporting clicks. setVariable stores the handler or the TransferCategoryVo
 * and sets a dirty bit. executeBindings reads the vo and updates that one view. A click hands the
 * current vo to the current handler.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.TransferCategoryVo;
import com.melnoro.account.enums.TransferCategoryEnums;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;
import handlers.ItemClickHandler;
import listeners.ClickCallback;

public class ItemTransferCategorySelectBindingImpl extends ItemTransferCategorySelectBinding implements ClickCallback {

    // 0x1: select listener, 0x2: transfer category, 0x4: one-time bindings
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView0;
    /**
     * The only click listener, with id 1, attached to the root text view.
     */
    public final BindingClickListener mCallback1;

    public ItemTransferCategorySelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Only one view is mapped: index 0, which is the root itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemTransferCategorySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new BindingClickListener(this, 1, 2);
        // Sets the flags to 0x4, so the first pass both attaches the listener and binds the text
        // and color.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.action == variableId) {
            // A handler change sets 0x1, which executeBindings never tests, so only later clicks
            // see the new handler.
            this.mSelectListener = (ItemClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (BR.data == variableId) {
            // Bit 0x2 refreshes the text and color at the next pass without rebinding the
            // listener.
            this.mTransferCategory = (TransferCategoryVo) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
        String transferCategoryTransferCategoryName = null;
        TransferCategoryEnums transferCategoryTransferCategory = null;
        int transferCategoryTextColor = 0;
        TransferCategoryVo transferCategory = mTransferCategory;

        if ((dirtyFlags & 0x6L) != 0) {
            // The text color comes straight from the vo and the name from its nested enum; a null
            // vo gives color 0 and null text.
            if (transferCategory != null) {
                // read transferCategory.transferCategory
                transferCategoryTransferCategory = transferCategory.getTransferCategory();
                // read transferCategory.textColor
                transferCategoryTextColor = transferCategory.getTextColor();
            }

            // A vo whose category enum is null still sets its text color but leaves the name null.
            if (transferCategoryTransferCategory != null) {
                // read transferCategory.transferCategory.name
                transferCategoryTransferCategoryName = transferCategoryTransferCategory.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is set only under the one-time bit 0x4.
            BindingAdapters.setThrottledClickListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The color is applied before the text, and both run together whenever bit 0x2 or 0x4
            // is pending.
            ColorBindingAdapter.setTextColor(this.mboundView0, transferCategoryTextColor);
            TextViewBindingAdapter.setText(this.mboundView0, transferCategoryTransferCategoryName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // selectListener != null
        boolean selectListenerJavaLangObjectNull = false;
        // selectListener
        ItemClickHandler selectListener = mSelectListener;
        // transferCategory
        TransferCategoryVo transferCategory = mTransferCategory;

        selectListenerJavaLangObjectNull = (selectListener) != (null);
        if (selectListenerJavaLangObjectNull) {
            // The vo passed on is the field's value at click time and may be null; with no handler
            // nothing happens.
            selectListener.onItemClick(transferCategory);
        }
    }
}

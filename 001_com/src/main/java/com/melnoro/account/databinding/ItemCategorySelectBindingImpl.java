/*
 * Shows one category type tab as a colored label and forwards a click on it to an
 * ItemClickHandler, together with the CategoryTypeVo. setVariable sets bit 0x1 for the handler or
 * bit 0x2 for the item. executeBindings writes the color and name when bit 0x2 or 0x4 is set.
 * _internalCallbackOnClick reads both variables when the click happens.
 */
package com.melnoro.account.databinding;

import android.view.View;

import app.data.query.ColorBindingAdapter;
import listeners.ClickCallback;
import com.melnoro.account.BR;

public class ItemCategorySelectBindingImpl extends ItemCategorySelectBinding implements ClickCallback {

    // click listener for the name view
    public final actions.BindingClickListener mCallback1;

    public ItemCategorySelectBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Only one view is mapped: slot 0 is nameTextView, which also receives the click listener.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemCategorySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.nameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new actions.BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // A new handler sets only bit 0x1, which is outside both masks, so nothing is redrawn; the
        // click path picks it up on the next click.
        if (BR.action == variableId) {
            this.clickListener = (handlers.ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.categoryTypeVo = (com.melnoro.account.data.entity.vo.CategoryTypeVo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        java.lang.String categoryTypeVoCategoryTypeTabName = null;
        com.melnoro.account.data.entity.vo.CategoryTypeVo categoryTypeVo = this.categoryTypeVo;
        com.melnoro.account.enums.CategoryTypeTab categoryTypeVoCategoryTypeTab = null;
        int categoryTypeVoTextColor = 0;

        // Bits 0x2 or 0x4 trigger the reads. With a null item the color stays 0 and the name stays
        // null, and a null tab enum also gives a null name.
        if ((dirtyFlags & 0x6L) != 0) {

                if (categoryTypeVo != null) {
                    // read categoryTypeVo.categoryTypeTab
                    categoryTypeVoCategoryTypeTab = categoryTypeVo.getCategoryTypeTab();
                    // read categoryTypeVo.textColor()
                    categoryTypeVoTextColor = categoryTypeVo.textColor();
                }

                // read categoryTypeVo.categoryTypeTab.name
                if (categoryTypeVoCategoryTypeTab != null) {
                    categoryTypeVoCategoryTypeTabName = categoryTypeVoCategoryTypeTab.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on full invalidation because it is fixed for the life
            // of the binding.
            app.binding2.BindingAdapters.setThrottledClickListener(this.nameTextView, mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ColorBindingAdapter.setTextColor(this.nameTextView, categoryTypeVoTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, categoryTypeVoCategoryTypeTabName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        handlers.ItemClickHandler clickListener = this.clickListener;
        // sourceId is not checked because there is only one listener. The item is passed even when
        // null, and a click with no handler set is dropped.
        com.melnoro.account.data.entity.vo.CategoryTypeVo categoryTypeVo = this.categoryTypeVo;

        boolean clickListenerNotNull = false;

        clickListenerNotNull = (clickListener) != (null);
        if (clickListenerNotNull) {

            clickListener.onItemClick(categoryTypeVo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): categoryTypeVo
        flag 2 (0x4L): null
    flag mapping end*/
}

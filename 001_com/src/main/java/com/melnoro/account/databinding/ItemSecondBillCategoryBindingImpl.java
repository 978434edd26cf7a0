/*
 * Binds one second-level bill category cell, showing the category's name, icon, icon color, name
 * color and item background. On a tap it makes that category the current one in the presenter's
 * multi-data and publishes it as the selection event. dirtyFlags records changes with bit 1 for
 * the presenter, bit 2 for the category and bit 4 for full invalidation. executeBindings clears
 * the bits, refreshes views on bit 2 or 4, and attaches the layout's click listener only on bit 4.
 * The presenter and the category are read when the tap happens, not when binding runs.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.ui.multidata.SecondBillInfoCategoryListMultiData;
import com.melnoro.account.ui.widget.IconView;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import app.account.adapter.CategorySelectListener;

public class ItemSecondBillCategoryBindingImpl extends ItemSecondBillCategoryBinding implements ClickCallback {

    public long dirtyFlags;
    public final LinearLayout categoryLayout;
    public final IconView categoryIcon;
    public final BindingClickListener clickListener;

    public ItemSecondBillCategoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSecondBillCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // The third mapped view becomes the base class's nameText, which is why nameText is
        // untagged below without being assigned here.
        super(bindingComponent, root, (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        categoryLayout = (LinearLayout) bindings[0];
        categoryLayout.setTag(null);
        categoryIcon = (IconView) bindings[1];
        categoryIcon.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1, 2);
        // invalidate target
        invalidateAll();
    }

    /**
     * The selection goes through the presenter's multiData. setCurrentPosition runs before the
     * event value is set, so a handler of the event that reads the current position already sees
     * the tapped category. A null category is passed to both calls unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        CategorySelectListener categoryPresenter = mCategoryPresenter;
        BillCategory billCategory = mBillCategory;

        if (categoryPresenter != null) {
            SecondBillInfoCategoryListMultiData multiData = categoryPresenter.multiData;
            multiData.setCurrentPosition(billCategory);
            multiData.secondBillInfoCategorySelectEvent.setValue(billCategory);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String billCategoryIcon = null;
        java.lang.String billCategoryName = null;
        int billCategoryNameTextColor = 0;
        int billCategoryItemBg = 0;
        int billCategoryIconTextColor = 0;
        BillCategory billCategory = mBillCategory;

        // With a null category, the name and icon stay null and the three colors stay 0, and these
        // values reach the views as they are.
        if ((dirtyFlags & 6) != 0) {

                if (billCategory != null) {
                    // read billCategory.itemBg
                    billCategoryItemBg = billCategory.getItemBg();
                    // read billCategory.nameTextColor()
                    billCategoryNameTextColor = billCategory.nameTextColor();
                    // read billCategory.name
                    billCategoryName = billCategory.getName();
                    // read billCategory.icon
                    billCategoryIcon = billCategory.getIcon();
                    // read billCategory.iconTextColor()
                    billCategoryIconTextColor = billCategory.iconTextColor();
                }
        }
        if ((dirtyFlags & 4) != 0) {

            this.categoryLayout.setOnClickListener(clickListener);

        }
        if ((dirtyFlags & 6) != 0) {

            ColorBindingAdapter.setIconBackground(this.categoryIcon, billCategoryItemBg);
            // The icon glyph and its color go together into one setIconAndColor call, while the
            // background goes through a separate call just above.
            BindingAdapters.setIconAndColor(this.categoryIcon, billCategoryIcon, billCategoryIconTextColor);
            ColorBindingAdapter.setTextColor(this.nameText, billCategoryNameTextColor);
            TextViewBindingAdapter.setText(this.nameText, billCategoryName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The presenter sets bit 1, which executeBindings never tests, because the click path
        // reads the presenter directly.
        if (BR.action == variableId) {
            this.mCategoryPresenter = (CategorySelectListener) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mBillCategory = (BillCategory) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}

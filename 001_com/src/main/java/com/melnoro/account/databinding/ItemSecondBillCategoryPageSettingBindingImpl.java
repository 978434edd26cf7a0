/*
 * Binds one editable category row in page settings. It shows the category's name, background color
 * and icon, choosing between an icon-font text view and an SVG image by the category's svg() flag,
 * and offers two tap targets. A tap on the content area reports action 1, and a tap on the delete
 * area reports action 2, each to the ActionCallback with the current category. dirtyFlags uses bit
 * 1 for the callback, bit 2 for the category and bit 4 for full invalidation. View updates run on
 * bit 2 or 4, and the listeners are attached only on bit 4.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caverock.androidsvg.SVGImageView;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.BillCategory;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import app.callback.ActionCallback;

public class ItemSecondBillCategoryPageSettingBindingImpl
        extends ItemSecondBillCategoryPageSettingBinding implements ClickCallback {

    public long dirtyFlags;
    public final LinearLayout contentLayout;
    public final CardView cardView;
    public final IconTextView iconTextView;
    public final SVGImageView svgIcon;
    public final AppCompatTextView nameText;
    public final LinearLayout deleteLayout;
    public final BindingClickListener deleteClickListener;
    public final BindingClickListener itemClickListener;

    public ItemSecondBillCategoryPageSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemSecondBillCategoryPageSettingBindingImpl(DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        cardView = (CardView) bindings[2];
        cardView.setTag(null);
        iconTextView = (IconTextView) bindings[3];
        iconTextView.setTag(null);
        svgIcon = (SVGImageView) bindings[4];
        svgIcon.setTag(null);
        nameText = (AppCompatTextView) bindings[5];
        nameText.setTag(null);
        deleteLayout = (LinearLayout) bindings[6];
        deleteLayout.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickListener = new BindingClickListener(this, 2, 2);
        // itemClickListener is built with 1 and deleteClickListener with 2, matching the cases 1
        // and 2 in _internalCallbackOnClick.
        itemClickListener = new BindingClickListener(this, 1, 2);
        // invalidate target
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both cases read the callback and the category at tap time and differ only in the action
        // code they pass: 2 for delete and 1 for the item. A null callback drops the tap, while a
        // null category is still forwarded.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                ActionCallback pageSettingPresenter = mPageSettingPresenter;
                BillCategory billCategory = mBillCategory;

                if (pageSettingPresenter != null) {
                    pageSettingPresenter.onAction(2, billCategory);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ActionCallback pageSettingPresenter = mPageSettingPresenter;
                BillCategory billCategory = mBillCategory;

                if (pageSettingPresenter != null) {
                    pageSettingPresenter.onAction(1, billCategory);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int billCategoryItemIconTextColor = 0;
        boolean replaceMalfuction = false;
        java.lang.String billCategoryName = null;
        java.lang.String billCategoryIcon = null;
        int billCategoryItemBg = 0;
        boolean billCategorySvg = false;
        BillCategory billCategory = mBillCategory;

        // Example: svg() returning true gives replaceMalfuction false, so the icon text view is
        // hidden and the SVG view is shown; false gives the reverse. A null category leaves svg
        // false, so the text view is shown with a null icon.
        if ((dirtyFlags & 6) != 0) {

            if (billCategory != null) {
                // read billCategory.itemBg
                billCategoryItemBg = billCategory.getItemBg();
                // read billCategory.name
                billCategoryName = billCategory.getName();
                // read billCategory.svg()
                billCategorySvg = billCategory.svg();
                // read billCategory.itemIconTextColor()
                billCategoryItemIconTextColor = billCategory.itemIconTextColor();
                // read billCategory.icon
                billCategoryIcon = billCategory.getIcon();
            }

            // read !billCategory.svg()
            replaceMalfuction = !billCategorySvg;
        }
        if ((dirtyFlags & 4) != 0) {

            // Both listeners are fixed objects, so they are set only on a full invalidation.
            this.contentLayout.setOnClickListener(itemClickListener);
            this.deleteLayout.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 6) != 0) {

            // Both icon views receive the icon string, whichever of the two is visible.
            this.cardView.setCardBackgroundColor(billCategoryItemBg);
            TextViewBindingAdapter.setText(this.iconTextView, billCategoryIcon);
            BindingAdapters.setVisible(this.iconTextView, replaceMalfuction);
            BindingAdapters.loadSvg(this.svgIcon, billCategoryIcon);
            BindingAdapters.setVisible(this.svgIcon, billCategorySvg);
            TextViewBindingAdapter.setText(this.nameText, billCategoryName);
            // TextView.setTextAppearance(int) exists only from API 23. On those devices the value
            // of itemIconTextColor() is passed as a text appearance resource id; on older devices
            // this step is skipped.
            if (getBuildSdkInt() >= 23) {
                this.iconTextView.setTextAppearance(billCategoryItemIconTextColor);
            }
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
        if (BR.action == variableId) {
            // Setting the callback marks bit 1, which no block in executeBindings tests, because
            // clicks read the callback directly.
            this.mPageSettingPresenter = (ActionCallback) variable;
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

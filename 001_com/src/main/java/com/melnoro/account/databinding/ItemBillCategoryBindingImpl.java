/*
 * Binds a BillInfoCategoryMultiData to a category row. The row has an icon with its background and
 * color, a name with its color, and an arrow icon shown only when the data reports a second
 * category. Taps on the row go to the ItemClickHandler with the current data. setVariable records
 * dirty bits and requests a rebind; executeBindings takes and clears them under the lock and
 * pushes every value through the binding adapters in one pass.
 */
package com.melnoro.account.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;
import com.melnoro.account.ui.widget.IconView;

import app.data.query.ColorBindingAdapter;

import handlers.ItemClickHandler;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class ItemBillCategoryBindingImpl extends ItemBillCategoryBinding implements ClickCallback {

    // Bits: 0x1 clickHandler, 0x2 multiData, 0x4 initial bind
    public long mDirtyFlags = -1L;

    public final LinearLayout clickableLayout;

    public final IconView iconView;

    public final AppCompatImageView moreIconView;

    public final BindingClickListener clickCallback;

    public ItemBillCategoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots: the clickable root layout, the icon, the arrow icon and the name text.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemBillCategoryBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[3]
        );
        this.clickableLayout = (LinearLayout) bindings[0];
        this.clickableLayout.setTag(null);
        this.iconView = (IconView) bindings[1];
        this.iconView.setTag(null);
        this.moreIconView = (AppCompatImageView) bindings[2];
        this.moreIconView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        clickCallback = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read when the click arrives, so a new handler takes effect without a rebind; with no
        // handler the click is ignored.
        ItemClickHandler clickHandler = mClickHandler;
        BillInfoCategoryMultiData multiData = mMultiData;

        if (clickHandler != null) {
            clickHandler.onItemClick(multiData);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int multiDataItemBg = 0;
        int multiDataNameTextColor = 0;
        String multiDataName = null;
        Drawable multiDataMoreIconSrc = null;
        String multiDataIcon = null;
        int multiDataIconTextColor = 0;
        BillInfoCategoryMultiData multiData = mMultiData;
        boolean multiDataIsShowSecondCategory = false;

        // Mask 0x6 covers the data bit and the initial-bind bit. With null data every value keeps
        // its default: colors 0, strings and drawable null, and the arrow hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            if (multiData != null) {
                multiDataItemBg = multiData.getItemBg();
                multiDataIsShowSecondCategory = multiData.isShowSecondCategory();
                multiDataNameTextColor = multiData.nameTextColor();
                multiDataName = multiData.getName();
                multiDataMoreIconSrc = multiData.moreIconSrc();
                multiDataIcon = multiData.getIcon();
                multiDataIconTextColor = multiData.getIconTextColor();
            }
        }
        // Only the initial-bind bit attaches the listener, so it is set once per binding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clickableLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ColorBindingAdapter.setIconBackground(this.iconView, multiDataItemBg);
            BindingAdapters.setIconAndColor(this.iconView, multiDataIcon, multiDataIconTextColor);
            // The arrow's visibility follows isShowSecondCategory, so false, including the
            // null-data default, hides it.
            BindingAdapters.setVisible(this.moreIconView, multiDataIsShowSecondCategory);
            ImageViewBindingAdapter.setImageDrawable(this.moreIconView, multiDataMoreIconSrc);
            ColorBindingAdapter.setTextColor(this.nameText, multiDataNameTextColor);
            TextViewBindingAdapter.setText(this.nameText, multiDataName);
            // setImageTintList exists from API 21, so on older builds the arrow keeps its own
            // colors. On newer builds it is tinted with the same color as the name text.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.moreIconView.setImageTintList(Converters.convertColorToColorStateList(multiDataNameTextColor));
            }
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Only the initial-bind bit is set. It lies inside both the 0x4 and 0x6 masks, so the
            // first pass attaches the listener and fills every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The handler bit 0x1 lies outside both masks, so setting a handler schedules a pass that
        // changes no view.
        if (BR.action == variableId) {
            this.mClickHandler = (ItemClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mMultiData = (BillInfoCategoryMultiData) variable;
            synchronized (this) {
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
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
}

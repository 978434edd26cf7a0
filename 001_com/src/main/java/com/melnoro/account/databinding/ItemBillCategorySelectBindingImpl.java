/*
 * Binds one selectable bill-category row: it copies a BillInfoCategoryMultiData's background
 * colour, icon, name, name colour and more-icon into the row's views, and forwards a tap on the
 * row to an ItemClickHandler. setVariable stores the handler or the data, sets a bit in
 * mModifiedFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only what the bits cover. The click listener is attached on the
 * full-rebind bit and reads the handler and data when tapped, so later setVariable calls never
 * need to reattach it.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import app.data.query.ColorBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.ui.widget.IconView;

import handlers.ItemClickHandler;

import listeners.ClickCallback;

public class ItemBillCategorySelectBindingImpl extends ItemBillCategorySelectBinding implements ClickCallback {

    public final LinearLayout rootLayout;
    public final IconView iconView;
    public final AppCompatImageView moreIconView;
    public final BindingClickListener rootClickListener;

    /**
     * Dirty bits: 0x1 click handler, 0x2 row data, 0x4 full rebind. The constructor's
     * invalidateAll call replaces the all-ones start value with 0x4.
     */
    public long mModifiedFlags = 0xffffffffffffffffL;

    public ItemBillCategorySelectBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings collects 4 tagged views into an array, which the private constructor reads
        // by index 0 to 3; bindings[3] goes to the base class constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemBillCategorySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (com.melnoro.account.ui.widget.IconView) bindings[1];
        this.iconView.setTag(null);
        this.moreIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.moreIconView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // _internalCallbackOnClick ignores its sourceId, so every tap on the row takes the same
        // path whatever ids are given here.
        rootClickListener = new BindingClickListener(this, 1, 2);
        // Sets 0x4 so the first executeBindings both fills the views and attaches
        // rootClickListener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment drops any pending 0x1 or 0x2 bits, but 0x4 alone still passes both tests
            // in executeBindings: 0x4 & 0x6 and 0x4 & 0x4 are both non-zero.
            mModifiedFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mModifiedFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.action == variableId) {
            this.mClickHandler = (ItemClickHandler) variable;
            synchronized(this) {
                // Only 0x1 is set, and no view update tests it, so a new handler alone repaints
                // nothing; it is read at click time instead.
                mModifiedFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mMultiData = (com.melnoro.account.ui.multidata.BillInfoCategoryMultiData) variable;
            synchronized(this) {
                // 0x2 passes the 0x6 test, so the next pass reloads every data-driven view. It
                // lacks 0x4, so the click listener is not reattached.
                mModifiedFlags |= 0x2L;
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
        // Bits are read and cleared in one locked step, so a concurrent setVariable either lands
        // in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mModifiedFlags;
            mModifiedFlags = 0;
        }
        int multiDataItemBg = 0;
        boolean multiDataShowSecondCategory = false;
        com.melnoro.account.ui.multidata.BillInfoCategoryMultiData multiData = mMultiData;
        java.lang.String multiDataName = null;
        int multiDataNameTextColor = 0;
        java.lang.String multiDataIcon = null;
        int multiDataIconTextColor = 0;
        android.graphics.drawable.Drawable multiDataMoreIconSrc = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null multiData leaves the defaults above: colours 0, null name, icon and
                // drawable, and false passed to setVisible for the more-icon.
                if (multiData != null) {
                    // read multiData.itemBg
                    multiDataItemBg = multiData.getItemBg();
                    // read multiData.showSecondCategory
                    multiDataShowSecondCategory = multiData.isShowSecondCategory();
                    // read multiData.nameTextColor()
                    multiDataNameTextColor = multiData.nameTextColor();
                    // read multiData.name
                    multiDataName = multiData.getName();
                    // read multiData.moreIconSrc()
                    multiDataMoreIconSrc = multiData.moreIconSrc();
                    // read multiData.icon
                    multiDataIcon = multiData.getIcon();
                    // read multiData.iconTextColor
                    multiDataIconTextColor = multiData.getIconTextColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ColorBindingAdapter.setIconBackgroundColor(this.iconView, multiDataItemBg);
            BindingAdapters.setIconAndColor(this.iconView, multiDataIcon, multiDataIconTextColor);
            BindingAdapters.setVisible(this.moreIconView, multiDataShowSecondCategory);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.moreIconView, multiDataMoreIconSrc);
            ColorBindingAdapter.setTextColor(this.nameText, multiDataNameTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, multiDataName);
            // setImageTintList exists from API 21; on older devices the more-icon is left untinted
            // here. It reuses the name text colour.
            if(getBuildSdkInt() >= 21) {

                this.moreIconView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(multiDataNameTextColor));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Both values are read at tap time. A null handler makes the tap do nothing, while a null
        // multiData is still passed to onItemClick.
        ItemClickHandler clickHandler = mClickHandler;
        com.melnoro.account.ui.multidata.BillInfoCategoryMultiData multiData = mMultiData;


        if (clickHandler != null) {
            // callback: clickHandler.onItemClick(multiData)
            clickHandler.onItemClick(multiData);
        }
    }
}

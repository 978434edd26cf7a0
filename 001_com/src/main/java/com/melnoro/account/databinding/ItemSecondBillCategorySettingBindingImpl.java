/*
 * Binds one row of a second-level bill category list. It copies a BillCategory's background color,
 * icon, icon color, name text appearance and name onto the row's views. A tap on the row becomes a
 * SecondBillCategoryEvent on the LiveEventBus. Callers pass values in through setVariable, which
 * records a dirty bit and asks for a rebind. executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. A tap goes from the row's BindingClickListener to
 * _internalCallbackOnClick, which reads both variables at the moment of the tap.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.ui.event.SecondBillCategoryEvent;
import com.melnoro.account.ui.widget.IconView;

import actions.BindingClickListener;

import app.account.adapter.SecondBillCategoryListener;

import app.binding2.BindingAdapters;

import listeners.ClickCallback;

public class ItemSecondBillCategorySettingBindingImpl extends ItemSecondBillCategorySettingBinding implements ClickCallback {
    /**
     * Bit set of pending changes: 0x1 is the presenter, 0x2 the category and 0x4 a full refresh.
     * The constructor's invalidateAll replaces the -1 start value with 4 before any binding pass
     * runs.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final IconView iconView;
    public final BindingClickListener clickListener;

    public ItemSecondBillCategorySettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and returns three views by position: 0 the root
        // layout, 1 the icon and 2 the name. The private constructor casts them by that position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSecondBillCategorySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the tag that mapBindings used to find this view, since the view is now held in a
        // field.
        this.rootLayout.setTag(null);
        this.iconView = (IconView)bindings[1];
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        this.setRootTag(root);
        // The listener is built with this binding as its ClickCallback, so taps end in
        // _internalCallbackOnClick below.
        this.clickListener = new BindingClickListener(this, 1, 2);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value is assigned, not ORed, so any bits set before are dropped. Nothing is
            // lost, because 0x4 alone makes executeBindings run both of its branches.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Returns true only for ids 1 and 7, and false for any other id, so the caller learns this
     * layout has no such variable. A value of the wrong type fails its cast with
     * ClassCastException before any flag is set.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        switch (variableId)
        {
            case 1:
                this.settingPresenter = (SecondBillCategoryListener) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
                return true;
            case 7:
                this.billCategory = (BillCategory) variable;
                synchronized(this) {
                    dirtyFlags |= 0x2L;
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
        // The flags are copied and zeroed under the lock. A setVariable that arrives during this
        // pass then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int billCategoryBackgroundColor = 0;
        int billCategoryNameTextColor = 0;
        String javaLangStringBillCategoryDrawableNameValueOfBillCategory = null;
        com.melnoro.account.data.entity.BillCategory billCategory = this.billCategory;
        java.lang.String billCategoryDrawableName = null;
        int billCategoryDrawableColor = 0;

        // 0x6 is the category bit plus the refresh bit. Example: flags are 4 after construction,
        // and setVariable(7, category) makes them 6; 6 & 0x6 is nonzero, so the views are set. A
        // later setVariable(1, presenter) alone gives 1, and 1 & 0x6 is 0, so no view changes.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null category every local keeps its default. The icon card then gets
                // color 0, the icon name and color are null and 0, and the name text is set to
                // null.
                if (billCategory != null) {
                    // read billCategory.getItemBg()
                    billCategoryBackgroundColor = billCategory.getItemBg();
                    // read billCategory.itemNameTextColor()
                    billCategoryNameTextColor = billCategory.itemNameTextColor();
                    // read billCategory.getName()
                    javaLangStringBillCategoryDrawableNameValueOfBillCategory = billCategory.getName();
                    // read billCategory.getIcon()
                    billCategoryDrawableName = billCategory.getIcon();
                    // read billCategory.iconTextColor()
                    billCategoryDrawableColor = billCategory.iconTextColor();
                }

                this.iconView.setCardBackgroundColor(billCategoryBackgroundColor);
                BindingAdapters.setIconAndColor(this.iconView, billCategoryDrawableName, billCategoryDrawableColor);
                // the name color comes as a text appearance, which needs API 23
                if (ViewDataBinding.getBuildSdkInt() >= 23) {
                    // The int from itemNameTextColor is passed as a style resource, not as a
                    // color; with a null category it is 0.
                    this.nameView.setTextAppearance(billCategoryNameTextColor);
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, javaLangStringBillCategoryDrawableNameValueOfBillCategory);
        }
        // The click listener is attached only on a full refresh, because the listener object never
        // changes; a category update alone skips this.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingPresenter
        SecondBillCategoryListener settingPresenter = this.settingPresenter;
        // billCategory
        com.melnoro.account.data.entity.BillCategory billCategory = this.billCategory;

        // The presenter is only checked, never called. When it is set, the tap posts an event on
        // the bus channel "SecondBillCategoryEvent" carrying the current category, which may be
        // null.
        if (settingPresenter != null) {
            SecondBillCategoryEvent event = new SecondBillCategoryEvent(billCategory, "SecondBillCategoryEvent");
            LiveEventBus.get("SecondBillCategoryEvent", SecondBillCategoryEvent.class).post(event);
        }
    }
    /* flag mapping
        flag 0 (0x1L): settingPresenter
        flag 1 (0x2L): billCategory
    flag mapping end*/
}

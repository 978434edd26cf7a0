/*
 * Keeps a row's colours and click target in step with two bound variables. setVariable records
 * which of the callback (0x1) or the ThemeItem (0x2) changed, and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits, recolours the two text views on 0x2 or 0x4, and
 * attaches the row's click listener only on 0x4. The listener reads mState and mItem when tapped,
 * so later setVariable calls take effect without reattaching.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import actions.BindingClickListener;

import app.account.adapter.ThemeItem;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.state.BillInfoCategorySearchCallback;

import app.core.AppUtils;

import listeners.ClickCallback;

/**
 * Row bound to a ThemeItem. The icon and title are coloured with the theme accent, and a click
 * hands the item title to the state's click handler, as the grid's other rows hand theirs.
 */
public class ItemBillCategorySettingViewBindingImpl extends ItemBillCategorySettingViewBinding implements ClickCallback {

    public final LinearLayout rootLayout;
    public final BindingClickListener rootClickListener;

    public long mModifiedFlags = 0xffffffffffffffffL;

    public ItemBillCategorySettingViewBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 3 tagged views: bindings[0] is the root layout, and [1] and [2] are the icon and title
        // passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemBillCategorySettingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        rootClickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x4, which still passes both the 0x6 and the 0x4 tests,
            // so a full pass recolours and attaches the listener.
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
            this.mState = (BillInfoCategorySearchCallback) variable;
            synchronized(this) {
                // A new state alone sets only 0x1, which no view update tests. It is used from the
                // next tap on.
                mModifiedFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mItem = (ThemeItem) variable;
            synchronized(this) {
                // 0x2 passes the 0x6 test, so the accent colour is recomputed on the next pass.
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
        synchronized(this) {
            dirtyFlags = mModifiedFlags;
            mModifiedFlags = 0;
        }
        ThemeItem item = mItem;
        int ItemThemeColorAccent = 0;
        com.melnoro.account.theme.Theme ItemTheme = null;

        // With a null item the accent stays 0, and both views still receive that 0 as their text
        // colour.
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
                // read item.theme
                ItemTheme = item.theme;


                if (ItemTheme != null) {
                    // read item.theme.colorAccent
                    ItemThemeColorAccent = ItemTheme.colorAccent;
                }
                else {

                    // When the item has no theme, the colorAccent resource is used, resolved
                    // through the application context.
                    ItemThemeColorAccent = ColorResolver.resolveColor(AppUtils.getApplication(), R.color.colorAccent);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ColorBindingAdapter.setTextColor(this.iconView, ItemThemeColorAccent);
            ColorBindingAdapter.setTextColor(this.titleView, ItemThemeColorAccent);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Both variables are read at tap time, not cached at bind time.
        BillInfoCategorySearchCallback state = mState;
        ThemeItem item = mItem;
        // item.title
        java.lang.String itemTitle = null;

        // state != null
        boolean stateJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        stateJavaLangObjectNull = (state) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // Both must be non-null, otherwise the click does nothing.
        if ((stateJavaLangObjectNull) && (itemJavaLangObjectNull)) {




            // A null title is passed on unchanged.
            itemTitle = item.title;

            state.onItemClick(itemTitle);
        }
    }
}

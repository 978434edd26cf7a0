/*
 * Tints a row's icon and name with the accent color of the theme on the row's SecondCategoryItem.
 * When the row is tapped, it posts a SecondCategoryAddEvent built from that item on the
 * LiveEventBus. Each setVariable call records a dirty bit and requests a rebind. executeBindings
 * reads and clears the bits and recolors both views when the item has changed or a full refresh is
 * pending; it attaches the click listener only on a full refresh. The tap handler reads both
 * variables at the moment of the tap.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.SecondCategoryAddEvent;

import actions.BindingClickListener;

import app.account.adapter.SecondCategoryAddListener;
import app.account.adapter.SecondCategoryItem;

import app.core.AppUtils;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import listeners.ClickCallback;

public class ItemSecondBillCategorySettingViewBindingImpl extends ItemSecondBillCategorySettingViewBinding implements ClickCallback {
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final BindingClickListener clickListener;

    public ItemSecondBillCategorySettingViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns three views by position: 0 the root layout, 1 the icon and 2 the
        // name. The icon and name are handed to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSecondBillCategorySettingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (IconTextView)bindings[1],
            (AppCompatTextView)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        // iconView and nameView are fields of the parent, set by the super call above, so their
        // binding tags can be cleared here.
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.setRootTag(root);
        // This binding is the ClickCallback the listener is built with, so taps end in
        // _internalCallbackOnClick.
        this.clickListener = new BindingClickListener(this, 1, 2);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4 is the full-refresh bit; setting it alone makes the next pass run both branches of
            // executeBindings.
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
     * Accepts id 1 (the listener) and id 7 (the item) and returns false for any other id. A value
     * of the wrong type fails its cast before any flag is set.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        switch (variableId)
        {
            case 1:
                this.category = (SecondCategoryAddListener) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
                return true;
            case 7:
                this.settingData = (SecondCategoryItem) variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SecondCategoryItem settingData = this.settingData;
        int settingDataThemeColorAccent = 0;

        // Mask 0x6 is the item bit plus the refresh bit, so setting only the listener (flag 1)
        // leaves both colors as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item the color stays 0, and both views get that value.
                if (settingData != null) {
                    // read settingData.theme
                    Theme settingDataTheme = settingData.theme;

                    // without a theme the app's accent color is used
                    settingDataThemeColorAccent = settingDataTheme != null ? settingDataTheme.colorAccent : ColorResolver.getColor(AppUtils.getContext(), R.color.colorAccent);
                }

                // The icon and the name always receive the same color.
                ColorBindingAdapter.setTextColor(this.iconView, settingDataThemeColorAccent);
                ColorBindingAdapter.setTextColor(this.nameView, settingDataThemeColorAccent);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // category
        SecondCategoryAddListener category = this.category;
        // settingData
        SecondCategoryItem settingData = this.settingData;

        // The listener is only checked for null, never called. When it is set, the event copies
        // categoryId, icon, name and sortOrder from the item and is posted on the channel
        // "SecondCategoryAddEvent".
        if (category != null) {
            SecondCategoryAddEvent event = new SecondCategoryAddEvent(settingData.categoryId, settingData.icon,
                settingData.name, settingData.sortOrder);
            LiveEventBus.get("SecondCategoryAddEvent", SecondCategoryAddEvent.class).post(event);
        }
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): settingData
    flag mapping end*/
}

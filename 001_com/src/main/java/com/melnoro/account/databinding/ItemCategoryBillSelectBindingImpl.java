/*
 * Binds a category row in a selection list to a CategoryBillSelectVo and passes taps to an
 * ItemClickHandler. The category's parent id decides which of two containers is visible.
 * setVariable stores the handler or the value, sets a dirty bit under the instance lock and
 * requests a rebind. executeBindings copies and clears the bits, works out visibility, colours,
 * icon, checked state and checkbox tint from the value, and writes them to the views. Both
 * throttled click listeners are attached only on the initial bind and read the current fields when
 * tapped.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.widget.IconView;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

public class ItemCategoryBillSelectBindingImpl extends ItemCategoryBillSelectBinding implements ClickCallback {
    // Bit 1: click handler, bit 2: category item, bit 4: initial bind
    public long dirtyFlags = -1L;
    /**
     * Shown only when the parent id is -1.
     */
    public final LinearLayout itemLayout;
    public final AppCompatTextView labelView;
    public final AppCompatCheckBox checkBox;
    /**
     * Shown for any parent id other than -1, including the 0 used when no value is bound.
     */
    public final LinearLayout checkContainer;
    public final IconView iconView;
    /**
     * clickListener20 serves checkContainer and clickListener21 serves itemLayout; their second
     * constructor arguments, 2 and 1, match the source ids that _internalCallbackOnClick branches
     * on.
     */
    public final BindingClickListener clickListener20;
    public final BindingClickListener clickListener21;

    public ItemCategoryBillSelectBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, null));
    }

    private ItemCategoryBillSelectBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatTextView) bindings[6]);
        ((FrameLayout) bindings[0]).setTag(null);
        itemLayout = (LinearLayout) bindings[1];
        itemLayout.setTag(null);
        labelView = (AppCompatTextView) bindings[2];
        labelView.setTag(null);
        checkBox = (AppCompatCheckBox) bindings[3];
        checkBox.setTag(null);
        checkContainer = (LinearLayout) bindings[4];
        checkContainer.setTag(null);
        iconView = (IconView) bindings[5];
        iconView.setTag(null);
        nameView.setTag(null);
        setRootTag(view);
        clickListener20 = new BindingClickListener(this, 2, 2);
        clickListener21 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Both sources end in the same onItemClick call with the current value, which may be null.
        // Any other source id is ignored, and so is any click while no handler is set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ItemClickHandler clickHandler = this.clickHandler;
                CategoryBillSelectVo categoryVo = this.categoryVo;
                if (clickHandler != null) {
                    clickHandler.onItemClick(categoryVo);
                    return;
                }
            }
        } else {
            ItemClickHandler clickHandler = this.clickHandler;
            CategoryBillSelectVo categoryVo = this.categoryVo;
            if (clickHandler != null) {
                clickHandler.onItemClick(categoryVo);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryBillSelectVo categoryVo = this.categoryVo;
        // Mask 6 picks the value bit and the initial-bind bit; a change to the handler alone (bit
        // 1) skips all view writes because the listeners read the handler only when tapped.
        long itemChanged = 6L & dirtyFlags;
        ColorStateList defaultTint = null;
        String name = null;
        int defaultColor = 0;
        int itemNameTextColor;
        boolean selected;
        int itemIconTextColor;
        String icon;
        boolean showItemLayout;
        ColorStateList buttonTint;
        int itemBg;
        boolean showCheckContainer;
        if (itemChanged != 0L) {
            long parentId;
            Theme theme;
            if (categoryVo != null) {
                itemBg = categoryVo.getItemBg();
                parentId = categoryVo.getParentId();
                theme = categoryVo.getTheme();
                itemNameTextColor = categoryVo.itemNameTextColor();
                selected = categoryVo.isSelected();
                name = categoryVo.getName();
                itemIconTextColor = categoryVo.itemIconTextColor();
                icon = categoryVo.getIcon();
            } else {
                parentId = 0L;
                icon = null;
                theme = null;
                name = null;
                itemBg = 0;
                itemNameTextColor = 0;
                selected = false;
                itemIconTextColor = 0;
            }
            showItemLayout = true;
            // The two containers are exclusive: parentId -1 gives showItemLayout true and
            // showCheckContainer false, while any other id, for example 5, gives the reverse.
            showCheckContainer = parentId != -1L;
            if (parentId != -1L) {
                showItemLayout = false;
            }
            // Without a theme the tint falls back to a null ColorStateList; with one, the theme
            // turns its accent colour into a state list.
            int colorAccent = theme != null ? theme.getColorAccent() : defaultColor;
            buttonTint = theme != null ? theme.getColorStateList(colorAccent) : defaultTint;
        } else {
            // These values only satisfy definite assignment, since the view writes below use the
            // same itemChanged guard.
            icon = null;
            showCheckContainer = false;
            itemBg = 0;
            showItemLayout = false;
            itemNameTextColor = 0;
            selected = false;
            itemIconTextColor = 0;
            buttonTint = null;
        }
        // setVariable never raises bit 4, so the listeners are installed on the first full bind
        // and not set again afterwards.
        if ((dirtyFlags & 4L) != 0L) {
            BindingAdapters.setThrottledClickListener(itemLayout, clickListener21);
            BindingAdapters.setThrottledClickListener(checkContainer, this.clickListener20);
        }
        if (itemChanged != 0L) {
            BindingAdapters.setVisible(itemLayout, showItemLayout);
            // The name goes to both labelView and nameView, so whichever container is visible
            // shows it.
            TextViewBindingAdapter.setText(labelView, name);
            CompoundButtonBindingAdapter.setChecked(checkBox, selected);
            BindingAdapters.setVisible(checkContainer, showCheckContainer);
            // itemBg is passed straight to the card as a colour value, and is 0 when no value is
            // bound.
            iconView.setCardBackgroundColor(itemBg);
            BindingAdapters.setIconAndColor(iconView, icon, itemIconTextColor);
            ColorBindingAdapter.setTextColor(nameView, itemNameTextColor);
            TextViewBindingAdapter.setText(nameView, name);
            // setButtonTintList exists only from API 21; on older platforms the checkbox keeps its
            // default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                checkBox.setButtonTintList(buttonTint);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the bits instead of OR-ing drops pending bits 1 and 2, and bit 4 already
            // forces every view update.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Unknown ids return false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.action == variableId) {
            clickHandler = (ItemClickHandler) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            categoryVo = (CategoryBillSelectVo) value;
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
    public final boolean onFieldChange(int fieldId, Object value, int pendingBindingsCount) {
        return false;
    }
}

/*
 * Binds one day cell that consists of a single text view. setVariable stores the day choice or the
 * click handler and sets dirty bits. executeBindings colors and labels the cell from the day
 * choice, and a click hands the current day choice to the handler. The text color depends on
 * whether the day is selected and on the theme the choice carries. Dirty bits are handled under
 * the binding's lock.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import actions.BindingClickListener;

import app.account.adapter.DayItem;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.enums.DayEnums;
import com.melnoro.account.theme.Theme;

import handlers.ItemClickHandler;

import listeners.ClickCallback;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

public class ItemDaysSelectBindingImpl extends ItemDaysSelectBinding implements ClickCallback {

    // views
    public final AppCompatTextView mboundView0;
    // listeners
    public final BindingClickListener mCallback5;

    public ItemDaysSelectBindingImpl(View view, DataBindingComponent component) {
        // Maps one slot: the root text view at index 0 is the whole cell.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ItemDaysSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 makes the first pass color and label the cell (0x6 mask) and attach
            // the click listener (0x4 mask).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A handler change alone leaves 0x1 set and reports pending, though no view changes
            // for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The action id carries the click handler and the data id carries the day choice. Other
        // ids return false.
        if (BR.action == variableId) {
            this.callback = (ItemClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (BR.data == variableId) {
            this.daySelection = (DayItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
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
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so bits set during the view
            // work trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DayItem daySelection = this.daySelection;
        DayEnums daySelectionDay = null;
        int daySelectionTextColor = 0;
        String daySelectionDayName = null;

        // Runs for a new day choice (0x2) or a full pass (0x4). With no day choice the color stays
        // 0, the text stays null, and both are still written below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (daySelection != null) {
                if (daySelection.selected) {
                    // a selected day uses the theme accent, falling back to the app accent color
                    Theme daySelectionTheme = daySelection.theme;
                    daySelectionTextColor = daySelectionTheme != null
                            ? daySelectionTheme.colorAccent
                            : ColorResolver.resolveColor(Utils.getApp(), R.color.colorAccent);
                } else {
                    // Example: an unselected day always resolves colorTextTilePrimary from the app
                    // context, whatever theme it carries.
                    daySelectionTextColor = ColorResolver.resolveColor(Utils.getApp(), R.color.colorTextTilePrimary);
                }
                daySelectionDay = daySelection.day;
            }
            // The day name is read only when the choice carries a day. A null day leaves the text
            // null while the color is still applied.
            if (daySelectionDay != null) {
                daySelectionDayName = daySelectionDay.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ColorBindingAdapter.setTextColor(this.mboundView0, daySelectionTextColor);
            TextViewBindingAdapter.setText(this.mboundView0, daySelectionDayName);
        }
        // Dirty 0x2 & 0x4 = 0, so the listener is attached only on full passes, after the text and
        // color here.
        if ((dirtyFlags & 0x4L) != 0) {
            // set listeners
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The handler and day choice are read at click time. A null choice is still forwarded,
        // while a null handler drops the click.
        ItemClickHandler callback = this.callback;
        DayItem daySelection = this.daySelection;
        if (callback != null) {
            callback.onItemClick(daySelection);
        }
    }

    // dirty flags: 0x1 callback, 0x2 daySelection, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

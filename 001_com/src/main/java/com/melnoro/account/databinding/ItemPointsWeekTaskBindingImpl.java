/*
 * Connects a nine-view row to an ItemGroup and an ActionCallback. The title view and seven day
 * cells are mapped from the layout, and each day cell gets its own click bridge. Click bridges
 * carry source ids 1 to 7. setVariable stores a variable, sets a dirty bit and asks for a rebind.
 * executeBindings writes the title and, only on the first pass, attaches the seven listeners. A
 * click reaches _internalCallbackOnClick, which turns the source id back into a day position for
 * the handler.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.ui.state.ItemGroup;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import app.callback.ActionCallback;
import listeners.ClickCallback;

/**
 * Binds one weekly points task row: the task title and seven day cells. A click on a day cell
 * hands the day's position (0 to 6) and the task group to the handler.
 */
public class ItemPointsWeekTaskBindingImpl extends ItemPointsWeekTaskBinding implements ClickCallback {
    // dirty flags: 0x1 listener, 0x2 itemData, 0x4 initial bind
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final AppCompatTextView mboundView1;
    /**
     * The day cells, bindings 2 to 8, Monday first.
     */
    public final AppCompatTextView[] dayViews = new AppCompatTextView[7];
    /**
     * One bridge per day cell, parallel to dayViews: index i has source id i + 1.
     */
    public final BindingClickListener[] dayCallbacks = new BindingClickListener[7];

    public ItemPointsWeekTaskBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine tagged views: the root, the title, then the seven day cells.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private ItemPointsWeekTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        for (int i = 0; i < 7; i++) {
            // The offset of 2 skips the root and the title. Example: i = 0 takes bindings[2] and i
            // = 6 takes bindings[8].
            dayViews[i] = (AppCompatTextView) bindings[i + 2];
            dayViews[i].setTag(null);
            // listeners: source ids 1 to 7
            dayCallbacks[i] = new BindingClickListener(this, i + 1, 2);
        }
        setRootTag(root);
        // The flags become 0x4, so the first bind attaches all seven listeners and sets the title,
        // even though no data is present yet.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ActionCallback listener = mListener;
        ItemGroup itemData = mItemData;
        if (listener != null) {
            // Undoes the +1 from construction. Example: a click on the third cell comes in with
            // source id 3, so the handler receives position 2. The item is read at click time and
            // may be null.
            listener.onAction(sourceId - 1, itemData);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemGroup itemData = mItemData;
        String title = null;
        // With no group the title is set to null. The day cells get no text from this binding.
        if ((dirtyFlags & 0x6L) != 0L && itemData != null) {
            title = itemData.title;
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Runs only on the 0x4 pass, so later data changes leave the seven listeners in place.
            for (int i = 0; i < 7; i++) {
                BindingAdapters.setThrottledClickListener(dayViews[i], dayCallbacks[i]);
            }
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.action == variableId) {
            this.mListener = (ActionCallback) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mItemData = (ItemGroup) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        // Unknown variable ids return false.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
}

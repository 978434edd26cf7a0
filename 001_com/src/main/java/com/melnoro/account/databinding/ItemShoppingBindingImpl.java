/*
 * Shows one ShoppingListEntity as a row with its name and status text, and passes the entity to
 * the ItemClickHandler when the row is tapped. setVariable records a dirty bit and requests a
 * rebind. executeBindings reads and clears the bits, sets both texts when the entity has changed
 * or a full refresh is pending, and attaches the click listener only on a full refresh.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.ShoppingListEntity;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

import listeners.ClickCallback;

public class ItemShoppingBindingImpl extends ItemShoppingBinding implements ClickCallback {
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView nameView;
    public final TextView statusView;
    public final BindingClickListener clickListener;

    public ItemShoppingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns three views by position: 0 the root layout, 1 the name and 2 the
        // status.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemShoppingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, and onFieldChange returns false. The texts therefore
        // change only when setVariable hands in an entity again or the binding is invalidated.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView)bindings[1];
        this.nameView.setTag(null);
        this.statusView = (TextView)bindings[2];
        this.statusView.setTag(null);
        this.setRootTag(root);
        // This binding is the ClickCallback the listener is created with, so taps reach
        // _internalCallbackOnClick.
        this.clickListener = new BindingClickListener(this, 1, 2);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 4 replaces any pending bits, and 4 alone runs both branches of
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
     * Ids 1 and 7 are accepted and any other id returns false. A value of the wrong type throws
     * ClassCastException before the flags change.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        switch (variableId)
        {
            case 1:
                this.listener = (ItemClickHandler) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
                return true;
            case 7:
                this.shoppingItem = (ShoppingListEntity) variable;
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
        // The flags are copied and zeroed under the lock, so a setVariable during this pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melnoro.account.data.entity.ShoppingListEntity shoppingItem = this.shoppingItem;
        java.lang.String shoppingItemStatusText = null;
        java.lang.String shoppingItemName = null;

        // Example: flags of 4 after construction become 6 after setVariable(7, item), so both
        // branches run, setting the texts and attaching the listener. A later setVariable(7,
        // other) gives 2, so only the texts change.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null entity both texts are set to null.
                if (shoppingItem != null) {
                    // read shoppingItem.getStatusText()
                    shoppingItemStatusText = shoppingItem.getStatusText();
                    // read shoppingItem.getName()
                    shoppingItemName = shoppingItem.getName();
                }

                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, shoppingItem.getName())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, shoppingItemName);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, shoppingItem.getStatusText())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, shoppingItemStatusText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ItemClickHandler listener = this.listener;
        // shoppingItem
        com.melnoro.account.data.entity.ShoppingListEntity shoppingItem = this.shoppingItem;

        // The entity passed is the one held at the moment of the tap, which may be null; without a
        // listener the tap is ignored.
        if (listener != null) {
            listener.onItemClick(shoppingItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): shoppingItem
    flag mapping end*/
}

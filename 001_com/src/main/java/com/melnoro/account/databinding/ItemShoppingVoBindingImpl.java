/*
 * Binds one shopping list row: the list name text and the row background come from the
 * ShoppingListVo. Taps on the row and on its action area go to an ActionCallback with codes 1 and
 * 2. setVariable stores a value, sets a dirty bit and requests a rebind. executeBindings reads and
 * clears the bits under the lock, then updates only what they cover. The callback is read at tap
 * time, so changing it alone never rebinds views.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.ShoppingListEntity;
import com.melnoro.account.data.entity.vo.ShoppingListVo;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import actions.BindingClickListener;

import app.callback.ActionCallback;

public class ItemShoppingVoBindingImpl extends ItemShoppingVoBinding implements ClickCallback {

    /**
     * Bit 0x1 means the listener changed, 0x2 the data changed and 0x4 a full rebind. The first
     * two are the reverse of the shopping details binding.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final FrameLayout actionLayout;
    public final TextView nameText;
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;

    public ItemShoppingVoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three views are mapped: the root row at index 0, the action area at 1 and the name text
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemShoppingVoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionLayout = (FrameLayout) bindings[1];
        this.actionLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.action == variableId) {
            // Sets only bit 0x1, which executeBindings never tests, so no view changes. The new
            // listener is used at the next tap.
            mListener = (ActionCallback) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            mShoppingListVo = (ShoppingListVo) variable;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShoppingListVo shoppingListVo = mShoppingListVo;
        ShoppingListEntity shoppingListVoShoppingList = null;
        int shoppingListVoShoppingListItemBg = 0;
        String shoppingListVoShoppingListName = null;

        // Mask 0x6 is data changed or full rebind. A null Vo, or a Vo with no shopping list,
        // leaves the name null and the background value 0, and both are still applied below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (shoppingListVo != null) {
                    shoppingListVoShoppingList = shoppingListVo.getShoppingList();
                }

                if (shoppingListVoShoppingList != null) {
                    shoppingListVoShoppingListName = shoppingListVoShoppingList.getName();
                    shoppingListVoShoppingListItemBg = shoppingListVoShoppingList.itemBg();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                ColorBindingAdapter.setItemBackground(shoppingListVoShoppingListItemBg, this.rootLayout);
                TextViewBindingAdapter.setText(this.nameText, shoppingListVoShoppingListName);
        }
        // Listeners are attached only on a full rebind. The constructor's invalidateAll makes this
        // happen on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            this.actionLayout.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        switch(callbackArg_0) {
            case 1: {
                ActionCallback listener = mListener;
                ShoppingListVo shoppingListVo = mShoppingListVo;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAction(1, shoppingListVo);
                }
                break;
            }
            case 2: {
                ActionCallback listener = mListener;
                ShoppingListVo shoppingListVo = mShoppingListVo;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAction(2, shoppingListVo);
                }
                break;
            }
        }
    }
}

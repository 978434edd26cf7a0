/*
 * Binds one CustomXlsMapping row: its column name, its mapped name, and a delete icon that shows
 * only when the name is non-empty. Taps on the name and on the delete icon both go to one
 * ActionCallback, each with its own action number and the current mapping. setVariable stores the
 * callback or the mapping, sets a dirty bit and requests a rebind. executeBindings consumes the
 * bits under the lock and attaches both click listeners only on the full invalidation done by the
 * constructor.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.ui.vo.CustomXlsMapping;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import app.callback.ActionCallback;

public class ItemCustomXlsMappingBindingImpl extends ItemCustomXlsMappingBinding implements ClickCallback {

    public final BindingClickListener deleteClickListener;
    public final BindingClickListener itemClickListener;

    /**
     * Bits: 0x1 means the callback changed, 0x2 the mapping changed and 0x4 a full invalidation.
     * The constructor's invalidateAll replaces the starting all-ones value with 0x4.
     */
    public long pendingFlags = -1L;
    public final TextView columnNameView;
    public final TextView nameView;
    public final ImageView deleteView;

    public ItemCustomXlsMappingBindingImpl(View root, DataBindingComponent bindingComponent) {

        super(bindingComponent, root, 0);

        // Maps four views. The CardView root at index 0 has its tag cleared but is not kept in a
        // field.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);

        ((CardView) bindings[0]).setTag(null);
        this.columnNameView = (TextView) bindings[1];
        this.columnNameView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.deleteView = (ImageView) bindings[3];
        this.deleteView.setTag(null);

        this.setRootTag(root);

        // The two listeners are built with different first numbers, 2 for delete and 1 for the
        // name. These match the cases in _internalCallbackOnClick.
        deleteClickListener = new BindingClickListener(this, 2, 2);

        itemClickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        // The callback receives the same number as the case, 2 or 1, along with the mapping read
        // at click time. With no callback the tap is ignored.
        switch (sourceId) {
            case 2:
            {
                ActionCallback actionCallback = listener;
                CustomXlsMapping customXlsMapping = mapping;

                boolean hasCallback = false;

                if (actionCallback != null) {
                    hasCallback = true;
                }
                if (hasCallback) {
                    actionCallback.onAction(2, customXlsMapping);
                }
                break;
            }
            case 1:
            {
                ActionCallback actionCallback = listener;
                CustomXlsMapping customXlsMapping = mapping;

                boolean hasCallback = false;

                if (actionCallback != null) {
                    hasCallback = true;
                }
                if (hasCallback) {
                    actionCallback.onAction(1, customXlsMapping);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared under one lock, so bits set during this pass are kept
            // for the next.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        CustomXlsMapping customXlsMapping = mapping;
        int nameLength = 0;
        String name = null;
        String columnName = null;
        boolean hasName = false;

        // Runs on 0x2 or 0x4. A null mapping leaves both texts null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (customXlsMapping != null) {
                columnName = customXlsMapping.getColumnName();
                name = customXlsMapping.getName();
            }

            if (name != null) {
                nameLength = name.length();
            }

            // Example: a null or empty name gives a length of 0, which hides the delete icon;
            // "abc" gives 3 and shows it.
            hasName = nameLength > 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.columnNameView, columnName);
            TextViewBindingAdapter.setText(this.nameView, name);
            BindingAdapters.setVisible(this.deleteView, hasName);
        }
        // Only the 0x4 bit attaches the listeners, and both use View.setOnClickListener rather
        // than the throttled adapter.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nameView.setOnClickListener(itemClickListener);
            this.deleteView.setOnClickListener(deleteClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the callback-only bit 0x1.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than OR-ing it, since 0x4 passes both masks in executeBindings.
            pendingFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never rebinds.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the action and data ids are accepted; other ids return false and change nothing. A
        // value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.action == variableId) {
            this.listener = (ActionCallback) variable;

            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(1);

            super.requestRebind();

            return true;
        }
        else if (BR.data == variableId) {
            this.mapping = (CustomXlsMapping) variable;

            synchronized (this) {
                pendingFlags |= 0x2L;
            }
            notifyPropertyChanged(7);

            super.requestRebind();

            return true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}

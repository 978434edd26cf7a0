/*
 * Binds a footer row that shows the total price from the view model in the title view. When the
 * icon layout is clicked, it posts the current time in milliseconds to the clickEvent of the view
 * model. executeBindings registers the totalPrice field as local observable field 0, so a price
 * change sets bit 0x1 through onFieldChange and triggers a rebind of the text. The click listener
 * is attached only on the initial pass, and it reads the view model when the click happens.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.ui.state.ShoppingItemViewModel;

import listeners.ClickCallback;

import actions.BindingClickListener;

public class LayoutFootShoppingItemBindingImpl extends LayoutFootShoppingItemBinding implements ClickCallback {

    // bit 0: viewModel.totalPrice, bit 1: viewModel, bit 2: initial binding
    public long mDirtyFlags = -1L;
    public final TextView titleView;
    public final FrameLayout iconLayout;
    public final BindingClickListener mCallback3;

    public LayoutFootShoppingItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three tagged views are mapped: index 0 is the root LinearLayout, index 1 is the title
        // and index 2 is the icon layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutFootShoppingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the totalPrice registration.
        super(bindingComponent, root, 1);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconLayout = (FrameLayout) bindings[2];
        this.iconLayout.setTag(null);
        setRootTag(root);
        // The same listener instance is reused on every initial pass, and it is attached to the
        // icon layout rather than to the title.
        mCallback3 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ShoppingItemViewModel viewModel = mViewModel;
        // Without a view model, a click posts nothing.
        if (viewModel != null) {
            viewModel.clickEvent.setValue(System.currentTimeMillis());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ShoppingItemViewModel viewModel = mViewModel;
        String viewModelTotalPriceGet = null;

        if ((dirtyFlags & 0x7L) != 0L) {
            ObservableField viewModelTotalPrice = null;
            if (viewModel != null) {
                viewModelTotalPrice = viewModel.totalPrice;
            }
            // Registering the current field, or null, replaces the earlier registration, so after
            // the view model is swapped the old field's changes no longer trigger a rebind.
            updateRegistration(0, viewModelTotalPrice);
            if (viewModelTotalPrice != null) {
                // The field must hold a String or null; any other value makes this cast throw.
                viewModelTotalPriceGet = (String) viewModelTotalPrice.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // When the view model or its field is null, the title receives null text.
            TextViewBindingAdapter.setText(this.titleView, viewModelTotalPriceGet);
        }
        // A price change alone leaves flags at 0x1: 0x1 & 0x7 updates the text, while 0x1 & 0x4 =
        // 0 keeps the existing listener.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.iconLayout.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTotalPrice((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTotalPrice(ObservableField ViewModelTotalPrice, int fieldId) {
        // Only field id 0 marks the price as changed, and the true result lets the library request
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.data == variableId) {
            this.mViewModel = (ShoppingItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }
}

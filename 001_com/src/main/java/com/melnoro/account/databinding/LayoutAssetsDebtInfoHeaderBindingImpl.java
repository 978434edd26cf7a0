/*
 * Binds a small header layout to an AssetsAccountViewModel and shows its current currency symbol
 * in both a TextView and an IconTextView. It observes the view model's currency field in its only
 * registration slot and records changes as dirty bits. A new currency or a new view model then
 * triggers a rebind that refreshes both texts.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.ui.state.AssetsAccountViewModel;

public class LayoutAssetsDebtInfoHeaderBindingImpl extends LayoutAssetsDebtInfoHeaderBinding {

    public final TextView mboundView1;
    public final IconTextView mboundView2;

    public LayoutAssetsDebtInfoHeaderBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps three views: the root FrameLayout at slot 0 and the two text views at slots 1 and
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutAssetsDebtInfoHeaderBindingImpl(DataBindingComponent bindingComponent,
                                                  View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, which is used for currency.
        super(bindingComponent, root, 1
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (IconTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2, the full-rebind bit. It replaces any pending bits.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the data variable is accepted. Setting it marks bit 1, notifies property id 7 and
        // schedules a rebind.
        if (BR.data == variableId) {
            this.accountViewModel = (AssetsAccountViewModel) variable;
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
        switch (localFieldId) {
            case 0:
                return onChangeAccountViewModelCurrency((ObservableField<CurrencyEnums>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAccountViewModelCurrency(ObservableField<CurrencyEnums> accountViewModelCurrency, int fieldId) {
        // A fieldId of 0 means the whole field value changed, which marks bit 0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetsAccountViewModel accountViewModel = this.accountViewModel;
        ObservableField accountViewModelCurrency = null;
        CurrencyEnums accountViewModelCurrencyGet = null;
        String accountViewModelCurrencySymbol = null;

        // 0x7 covers all three bits, so any change re-reads the currency and re-registers slot 0
        // on the current view model's field.
        if ((dirtyFlags & 0x7L) != 0) {
            if (accountViewModel != null) {
                accountViewModelCurrency = accountViewModel.currency;
            }
            updateRegistration(0, accountViewModelCurrency);

            if (accountViewModelCurrency != null) {
                accountViewModelCurrencyGet = (CurrencyEnums) accountViewModelCurrency.get();
            }
            // A null view model, field or currency leaves the symbol null, and null is what both
            // views then receive.
            if (accountViewModelCurrencyGet != null) {
                accountViewModelCurrencySymbol = accountViewModelCurrencyGet.getSymbol();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, accountViewModelCurrencySymbol);
            TextViewBindingAdapter.setText(this.mboundView2, accountViewModelCurrencySymbol);
        }
    }
    // dirty flag: bit 0 currency field, bit 1 view model, bit 2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

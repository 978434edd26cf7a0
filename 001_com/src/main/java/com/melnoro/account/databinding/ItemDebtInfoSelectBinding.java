/*
 * Declares the abstract binding for a debt selection row, holding only the DebtInfo. The subclass
 * finds the name view and binds it.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.DebtInfo;

public abstract class ItemDebtInfoSelectBinding extends ViewDataBinding {

    public DebtInfo mDebtInfo;

    public ItemDebtInfoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

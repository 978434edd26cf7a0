/*
 * Declares an empty base binding for a reimbursement document bill row, passing its arguments
 * straight to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemReimbursementDocumentBillInfoBinding extends ViewDataBinding {

    public ItemReimbursementDocumentBillInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

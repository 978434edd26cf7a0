/*
 * Declares the base for a reimbursement group row binding, holding the click handler and the
 * ReimbursementBillGroup that the subclass binds and passes on clicks.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.ReimbursementBillGroup;

import handlers.ItemClickHandler;

public abstract class ItemReimbursementBillDetailsGroupBinding extends ViewDataBinding {
    public ItemClickHandler mListener;
    public ReimbursementBillGroup mBillGroup;

    public ItemReimbursementBillDetailsGroupBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

/*
 * Abstract binding for a reimbursement group row that holds the bill group to show and the click
 * handler, which ItemReimbursementManageGroupBindingImpl sets and reads.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.ReimbursementBillGroup;

import handlers.ItemClickHandler;

public abstract class ItemReimbursementManageGroupBinding extends ViewDataBinding {
    public ReimbursementBillGroup billGroup;
    public ItemClickHandler listener;

    public ItemReimbursementManageGroupBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}

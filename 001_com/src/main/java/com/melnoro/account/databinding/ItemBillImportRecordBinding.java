/*
 * Base holder for an import-record row binding. It stores the BillImportRecord shown and the
 * ActionCallback that receives named actions from the row.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.BillImportRecord;

import app.callback.ActionCallback;

public abstract class ItemBillImportRecordBinding extends ViewDataBinding {

    // variables
    public BillImportRecord mbillImportRecord;
    public ActionCallback mlistener;

    public ItemBillImportRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Declares the base for a reimbursement document management row binding, holding the document view
 * object and an ActionCallback as public fields, with no binding logic of its own.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.ReimbursementDocumentVo;

import app.callback.ActionCallback;

public abstract class ItemReimbursementManageDocumentBinding extends ViewDataBinding {
    public ReimbursementDocumentVo documentVo;
    public ActionCallback listener;

    public ItemReimbursementManageDocumentBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

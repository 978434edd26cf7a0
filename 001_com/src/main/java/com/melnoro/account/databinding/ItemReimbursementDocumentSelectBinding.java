/*
 * Declares the base for a reimbursement document picker row binding, holding the ItemClickHandler
 * and the ReimbursementDocumentVo that the subclass binds and passes on clicks.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.ReimbursementDocumentVo;

import handlers.ItemClickHandler;

public abstract class ItemReimbursementDocumentSelectBinding extends ViewDataBinding {
    public ItemClickHandler mListener;
    public ReimbursementDocumentVo mDocumentVo;

    public ItemReimbursementDocumentSelectBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

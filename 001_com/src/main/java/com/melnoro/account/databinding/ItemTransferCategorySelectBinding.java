/*
 * Abstract base for the transfer-category row binding: it holds the click handler and the
 * TransferCategoryVo in public fields that the concrete subclass sets and reads.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.TransferCategoryVo;

import handlers.ItemClickHandler;

public abstract class ItemTransferCategorySelectBinding extends ViewDataBinding {

    public ItemClickHandler mSelectListener;

    public TransferCategoryVo mTransferCategory;

    public ItemTransferCategorySelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

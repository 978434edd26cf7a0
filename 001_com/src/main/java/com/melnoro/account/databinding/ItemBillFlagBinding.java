/*
 * Holds the two variables of a bill-flag chip, the click handler and the selection value, for the
 * subclass that binds them. The constructor only forwards its arguments.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.BillFlagSelectVo;

import handlers.ItemClickHandler;

public abstract class ItemBillFlagBinding extends ViewDataBinding {
    public ItemClickHandler clickListener;
    public BillFlagSelectVo selectVo;

    public ItemBillFlagBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

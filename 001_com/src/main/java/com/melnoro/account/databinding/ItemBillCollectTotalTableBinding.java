/*
 * Abstract base holding the IncomeConsumeOverview that ItemBillCollectTotalTableBindingImpl binds;
 * the local field count is passed straight through.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBillCollectTotalTableBinding extends ViewDataBinding {
    public com.melnoro.account.data.entity.vo.IncomeConsumeOverview mOverview;

    public ItemBillCollectTotalTableBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

/*
 * Base binding for a list of second-level bill categories. It holds the multi-data whose adapter,
 * animation and decoration the implementation passes to the RecyclerView.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.multidata.SecondBillInfoCategoryListMultiData;

public abstract class ItemSecondBillCategoryListBinding extends ViewDataBinding {
    public SecondBillInfoCategoryListMultiData mMultiData;

    public ItemSecondBillCategoryListBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

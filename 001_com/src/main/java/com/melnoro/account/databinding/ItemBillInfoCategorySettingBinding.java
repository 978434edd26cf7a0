/*
 * Base holder for a category-settings row binding. It keeps a BillInfoCategoryMultiData row value
 * and a BillInfoCategoryItemAction state, both public so a subclass can bind and read them.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;
import com.melnoro.account.ui.state.BillInfoCategoryItemAction;

public abstract class ItemBillInfoCategorySettingBinding extends ViewDataBinding {

    // variables
    public BillInfoCategoryMultiData mMultiData;
    public BillInfoCategoryItemAction mCategoryState;

    public ItemBillInfoCategorySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

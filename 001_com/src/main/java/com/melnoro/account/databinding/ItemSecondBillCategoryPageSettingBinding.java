/*
 * Base binding for a category row in page settings. It holds the bound BillCategory and the
 * ActionCallback that receives the row's item and delete taps.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.BillCategory;

import app.callback.ActionCallback;

public abstract class ItemSecondBillCategoryPageSettingBinding extends ViewDataBinding {
    public BillCategory mBillCategory;
    public ActionCallback mPageSettingPresenter;

    public ItemSecondBillCategoryPageSettingBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

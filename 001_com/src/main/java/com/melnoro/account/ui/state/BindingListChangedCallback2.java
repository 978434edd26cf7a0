/*
 * Wraps the list-change callback for a quick adapter and overrides only range changes, which
 * neither call the parent nor touch the adapter; other notifications keep the parent's behavior.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableList;

import com.caesarlib.brvahbinding.CSBindingListChangedCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class BindingListChangedCallback2 extends CSBindingListChangedCallBack {
    @Override
    public final void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        sender.size();
    }

    public BindingListChangedCallback2(BaseQuickAdapter baseQuickAdapter) {
        super(baseQuickAdapter);
    }
}

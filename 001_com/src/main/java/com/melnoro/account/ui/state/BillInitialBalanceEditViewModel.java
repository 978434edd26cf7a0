/*
 * Holds the initial-balance edit form. The parameters start from a new BillInitialEditParam, and
 * the remark starts as empty text.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.data.entity.param.BillInitialEditParam;

public class BillInitialBalanceEditViewModel extends ViewModel {

    public final MutableLiveData<BillInitialEditParam> editParam = new MutableLiveData<>(new BillInitialEditParam());
    public final ObservableField<String> remark = new ObservableField<>("");
}

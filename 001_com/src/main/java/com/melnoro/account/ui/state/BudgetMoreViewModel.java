/*
 * Holds one BudgetVo in a MutableLiveData that starts empty until something sets it.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.data.entity.vo.BudgetVo;

public class BudgetMoreViewModel extends ViewModel {

    public final MutableLiveData<BudgetVo> moreLiveData =
        new MutableLiveData<>();
}

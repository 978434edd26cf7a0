package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Carries the chosen "more" action as an integer code.
 */
public class BudgetMoreViewModel extends ViewModel {

    public final MutableLiveData<Integer> moreLiveData =
        new MutableLiveData<>();
}

package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.math.BigDecimal;

/**
 * The amount is kept both as a number for saving and as text for the input field, which starts
 * empty.
 */
public class BudgetMoneyEditViewModel extends ViewModel {

    public final MutableLiveData<BigDecimal> moneyLiveData =
        new MutableLiveData<>();

    public final ObservableField<String> moneyField =
        new ObservableField<>("");

    /**
     * The value built here is not stored anywhere.
     */
    public BudgetMoneyEditViewModel() {
        // Created but not kept
        new MutableLiveData<>();
    }
}

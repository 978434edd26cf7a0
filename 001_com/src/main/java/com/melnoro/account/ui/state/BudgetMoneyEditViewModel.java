package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The amount is typed as text into the input field, which starts empty; the target says which page
 * the amount goes back to.
 */
public class BudgetMoneyEditViewModel extends ViewModel {

    /** The page the edited amount goes back to (the sheet's target argument). */
    public final MutableLiveData<String> moneyLiveData =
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

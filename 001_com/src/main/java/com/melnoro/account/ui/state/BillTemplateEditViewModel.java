package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.data.entity.param.BillTemplateEditParam;

/**
 * Form state for editing a bill template; both switches start off and the type starts at 0.
 */
public class BillTemplateEditViewModel extends ViewModel {

    public final MutableLiveData<BillTemplateEditParam> editParam = new MutableLiveData<>(new BillTemplateEditParam());
    /** The template being edited, under the name the layout and handlers use. */
    public final MutableLiveData<BillTemplateEditParam> billTemplateEditParam = editParam;
    public final ObservableField<Boolean> templateEnabled;
    public final ObservableField<Boolean> autoFill;
    public final ObservableField<String> accountName;
    /** Title of the account row, as the page sets it for a transfer or an ordinary bill. */
    public final ObservableField<String> assetsAccountTitle;
    public final MutableLiveData<Integer> templateType;
    /** The same flags and type as the binding names them: budget, income/consume, forward type. */
    public final ObservableField<Boolean> noIncludeBudget;
    public final ObservableField<Boolean> noIncludeIncomeConsume;
    public final MutableLiveData<Integer> forwardType;

    public BillTemplateEditViewModel() {
        new ObservableField<>(Boolean.FALSE);
        templateEnabled = new ObservableField<>(Boolean.FALSE);
        autoFill = new ObservableField<>(Boolean.FALSE);
        // Default account name shown before an account is chosen.
        accountName = new ObservableField<>("账户");
        assetsAccountTitle = accountName;
        templateType = new MutableLiveData<>(Integer.valueOf(0));
        noIncludeBudget = templateEnabled;
        noIncludeIncomeConsume = autoFill;
        forwardType = templateType;
    }
}

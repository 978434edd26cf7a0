/*
 * Applies a choice from a saving plan picker dialog to the edit param held in the fragment's view
 * model. Selector 0 maps the picked index to a plan mode. It also resets the type code and the
 * initial and incremental amounts from that mode. Any other selector maps the index to a plan type
 * and sets only the type fields. The LiveData value is changed in place and then set again, so
 * observers receive the update.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.data.entity.param.SavingPlanEditParam;
import com.melnoro.account.enums.SavingPlanModeEnum;
import com.melnoro.account.enums.SavingPlanTypeEnum;

/**
 * Click listener for the saving plan dialogs: selector 0 applies the chosen plan mode,
 * any other selector applies the chosen plan type.
 */
public final class SavingPlanDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final SavingPlanIconNavigator host;

    public SavingPlanDialogClickListener(SavingPlanIconNavigator navigator, int i) {
        this.selector = i;
        this.host = navigator;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.selector) {
            case 0:
                SavingPlanModeEnum savingPlanModeEnumByIndex = SavingPlanModeEnum.getSavingPlanModeEnumByIndex(i);
                SavingPlanIconNavigator savingPlanIconNavigator = this.host;
                // If no param is loaded yet, the choice is ignored and nothing is created.
                if (savingPlanIconNavigator.fragment.viewModel.param.getValue() != null) {
                    savingPlanIconNavigator.fragment.viewModel.param.getValue().setSavingPlanModeEnum(savingPlanModeEnumByIndex);
                    savingPlanIconNavigator.fragment.viewModel.param.getValue().setType(savingPlanModeEnumByIndex.getValue());
                    // The amounts come from the mode's presets as strings, replacing any amounts
                    // entered before the mode was picked.
                    savingPlanIconNavigator.fragment.viewModel.param.getValue().setInitAmount(savingPlanModeEnumByIndex.getInitAmount().toString());
                    savingPlanIconNavigator.fragment.viewModel.param.getValue().setIncrementalAmount(savingPlanModeEnumByIndex.getIncrementalAmount().toString());
                    MutableLiveData<SavingPlanEditParam> mutableLiveData = savingPlanIconNavigator.fragment.viewModel.param;
                    // setValue takes the current value passed through toSavingPlanEditParam and
                    // notifies observers. It must run on the main thread, which holds for dialog
                    // click callbacks.
                    mutableLiveData.setValue(SavingPlanEditParam.toSavingPlanEditParam(mutableLiveData.getValue()));
                    return;
                }
                return;
            default:
                SavingPlanTypeEnum savingPlanTypeEnumByIndex = SavingPlanTypeEnum.getSavingPlanTypeEnumByIndex(i);
                SavingPlanIconNavigator savingPlanIconNavigator2 = this.host;
                if (savingPlanIconNavigator2.fragment.viewModel.param.getValue() != null) {
                    savingPlanIconNavigator2.fragment.viewModel.param.getValue().setSavingPlanTypeEnum(savingPlanTypeEnumByIndex);
                    // A type choice leaves the mode and the amounts untouched.
                    savingPlanIconNavigator2.fragment.viewModel.param.getValue().setPlanType(savingPlanTypeEnumByIndex.getValue());
                    MutableLiveData<SavingPlanEditParam> mutableLiveData2 = savingPlanIconNavigator2.fragment.viewModel.param;
                    mutableLiveData2.setValue(SavingPlanEditParam.toSavingPlanEditParam(mutableLiveData2.getValue()));
                    return;
                }
                return;
        }
    }
}

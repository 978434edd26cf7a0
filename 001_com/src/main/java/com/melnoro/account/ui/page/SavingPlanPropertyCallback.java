/*
 * Keeps the saving plan edit parameter in step with the create-bill switch. On any property change
 * it writes the flag as 1 or 0 into the current parameter, then sets the result of
 * toSavingPlanEditParam back into the LiveData so its observers are notified.
 */
package com.melnoro.account.ui.page;

import androidx.databinding.Observable;

import com.melnoro.account.data.entity.param.SavingPlanEditParam;

public final class SavingPlanPropertyCallback extends
        Observable.OnPropertyChangedCallback {
    public final SavingPlanAddFragment fragment;

    public SavingPlanPropertyCallback(SavingPlanAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        // The property id i is ignored, so every change reruns both steps.
        fragment.viewModel.savingPlanEditParam.getValue().setCreateBillFlag(fragment.viewModel.createBillFlag.get() ? 1 : 0);
        fragment.viewModel.savingPlanEditParam.setValue(SavingPlanEditParam.toSavingPlanEditParam(
                fragment.viewModel.savingPlanEditParam.getValue()));
    }
}

/*
 * A Runnable that saves the debt info held by the debt bill details view model through that
 * model's itemPicker; every kind runs the same save.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.ui.state.DebtBillInfoDetailsViewModel;

public final class DebtInfoTask implements Runnable {
    public final int kind;
    public final DebtBillAddNavigator owner;

    public DebtInfoTask(DebtBillAddNavigator debtBillAddNavigator, int i) {
        this.kind = i;
        this.owner = debtBillAddNavigator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The view model and its LiveData are read when the task runs, so the save uses
                // whatever debt info is current at that moment.
                DebtBillInfoDetailsViewModel debtBillInfoDetailsViewModel = this.owner.fragment.viewModel;
                debtBillInfoDetailsViewModel.itemPicker.saveDebtInfo(debtBillInfoDetailsViewModel.listLiveData.getValue().getDebtInfo());
                return;
            default:
                DebtBillInfoDetailsViewModel debtBillInfoDetailsViewModel2 = this.owner.fragment.viewModel;
                debtBillInfoDetailsViewModel2.itemPicker.saveDebtInfo(debtBillInfoDetailsViewModel2.listLiveData.getValue().getDebtInfo());
                return;
        }
    }
}

/*
 * Runnable for saving plan items, with type choosing the action. Type 0 resets the item's status
 * and amounts to zero, posts a type 1 task on the main handler and saves the item through the
 * repository. Type 1, and any other value, writes the item back into the fragment's items list at
 * the position where it is found.
 */
package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.vo.SavingPlanItemVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;

import java.math.BigDecimal;

public final class SavingPlanItemUpdateTask implements Runnable {
    // Selects which of the bundled actions run() performs
    public final int type;
    public final SavingPlanDialogClickListener2 listener;
    public final SavingPlanItemVo itemVo;

    public SavingPlanItemUpdateTask(SavingPlanDialogClickListener2 savingPlanDialogClickListener2, SavingPlanItemVo savingPlanItemVo, int i) {
        this.type = i;
        this.listener = savingPlanDialogClickListener2;
        this.itemVo = savingPlanItemVo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        SavingPlanItemVo savingPlanItemVo = this.itemVo;
        SavingPlanDialogClickListener2 savingPlanDialogClickListener2 = this.listener;
        switch (i) {
            case 0:
                // Status 0 and both zero amounts are written to the item before the refresh is
                // posted and the save is made, so both see the reset values.
                savingPlanItemVo.getSavingPlanItem().setStatus(0);
                savingPlanItemVo.getSavingPlanItem().setAmount(BigDecimal.ZERO);
                savingPlanItemVo.getSavingPlanItem().setTotalAmount(BigDecimal.ZERO);
                int defaultStatus = SavingPlanDetailsFragment.DEFAULT_STATUS;
                // The refresh is posted as a new task of type 1 on the handler
                // BaseFragment.MAIN_HANDLER, so the list update runs later on that handler's thread
                // rather than inline here.
                BaseFragment.MAIN_HANDLER.post(new SavingPlanItemUpdateTask(savingPlanDialogClickListener2, savingPlanItemVo, 1));
                // The page is reached through listener.owner.fragment. The save uses whatever user
                // details the shared view model currently holds.
                SavingPlanDetailsFragment savingPlanDetailsFragment = savingPlanDialogClickListener2.owner.fragment;
                savingPlanDetailsFragment.viewModel.repository.saveSavingPlanItem(savingPlanDetailsFragment.sharedViewModel.getUserDetailsLiveData().getValue(), savingPlanItemVo);
                return;
            default:
                SavingPlanDetailsFragment fragment = savingPlanDialogClickListener2.owner.fragment;
                // indexOf uses SavingPlanItemVo equality, and if the item is no longer in the
                // list, nothing is changed.
                int indexOf = fragment.viewModel.items.indexOf(savingPlanItemVo);
                if (indexOf != -1) {
                    fragment.viewModel.items.set(indexOf, savingPlanItemVo);
                    return;
                }
                return;
        }
    }
}

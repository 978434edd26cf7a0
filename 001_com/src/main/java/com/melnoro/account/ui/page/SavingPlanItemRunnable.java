/*
 * Runnable for a saving plan item, with its variant choosing the job. Variant 0 swaps the item
 * into the details fragment's list; any other variant saves it for the current user through
 * BillRoomQueries.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.vo.SavingPlanItemVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;

import account.points.BillRoomQueries;

public final class SavingPlanItemRunnable implements Runnable {
    public final int variant;
    public final SavingPlanDetailsObserver2 holder;
    public final SavingPlanItemVo item;

    public SavingPlanItemRunnable(SavingPlanDetailsObserver2 savingPlanDetailsHolder2, SavingPlanItemVo savingPlanItemVo, int i) {
        this.variant = i;
        this.holder = savingPlanDetailsHolder2;
        this.item = savingPlanItemVo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                SavingPlanDetailsFragment savingPlanDetailsFragment = this.holder.fragment;
                // indexOf matches by equals, so an equal entry is replaced by this instance, and
                // an item not in the list is left out rather than added.
                int indexOf = savingPlanDetailsFragment.viewModel.items.indexOf(this.item);
                if (indexOf != -1) {
                    savingPlanDetailsFragment.viewModel.items.set(indexOf, this.item);
                    return;
                }
                return;
            default:
                SavingPlanDetailsFragment savingPlanDetailsFragment2 = this.holder.fragment;
                // The user is read when run() executes, so the save uses whichever user is current
                // at that moment.
                UserDetailsVo value = savingPlanDetailsFragment2.sharedViewModel.getUserDetails().getValue();
                BillRoomQueries.saveSavingPlanItem(value, this.item);
                return;
        }
    }
}

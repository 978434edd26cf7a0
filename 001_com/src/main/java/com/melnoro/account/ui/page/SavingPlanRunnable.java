/*
 * Runnable built from a saving-plan dialog listener and one plan item, doing one of two things by
 * kind. Kind 0 writes the item back into the details view model's list in place of the matching
 * entry. Any other kind saves the item for the current user through the repository.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.vo.SavingPlanItemVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;

import account.points.BillRoomQueries;

import java.util.List;

public final class SavingPlanRunnable implements Runnable {
    public final int kind;
    public final SavingPlanDialogClickListener2 owner;
    /**
     * The item to write back or save. For kind 0, its equals decides which list entry is replaced.
     */
    public final SavingPlanItemVo item;

    public SavingPlanRunnable(SavingPlanDialogClickListener2 savingPlanDialogClickListener2, SavingPlanItemVo savingPlanItemVo, int kind) {
        this.kind = kind;
        this.owner = savingPlanDialogClickListener2;
        this.item = savingPlanItemVo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SavingPlanDialogClickListener2 savingPlanDialogClickListener2 = this.owner;
                SavingPlanDetailsObserver2 savingPlanDetailsObserver2 = savingPlanDialogClickListener2.owner;
                List<SavingPlanItemVo> list = savingPlanDetailsObserver2.fragment.viewModel.items;
                SavingPlanItemVo savingPlanItemVo = this.item;
                // indexOf uses equals, so the first entry equal to this item is replaced. When
                // nothing matches, the result is -1 and the list is left unchanged.
                int indexOf = list.indexOf(savingPlanItemVo);
                if (indexOf != -1) {
                    savingPlanDetailsObserver2.fragment.viewModel.items.set(indexOf, savingPlanItemVo);
                    return;
                }
                return;
            default:
                SavingPlanDetailsFragment savingPlanDetailsFragment = this.owner.owner.fragment;
                BillRoomQueries pointsRepository = savingPlanDetailsFragment.viewModel.repository;
                // The shared user details value is passed on exactly as read, so it is null if
                // that LiveData has never been set.
                UserDetailsVo value = savingPlanDetailsFragment.sharedViewModel.getUserDetailsLiveData().getValue();
                BillRoomQueries.saveSavingPlanItem(value, this.item);
                return;
        }
    }
}

/*
 * Observer that reacts when a saving plan entry is picked on the details page, after recording it
 * as viewModel.selectedItem. For plans not in FREE mode, and only when there is a current user, an
 * unpaid entry (status 0) is marked 1 and handed to two SavingPlanItemRunnable tasks: one on the
 * main handler and one on the background executor. A paid entry opens a cancel confirmation
 * instead. In FREE mode, an unpaid entry opens the name edit page to enter an amount, and a paid
 * entry opens the cancel confirmation with a different listener code.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.SavingPlanItemVo;
import com.melnoro.account.enums.SavingPlanModeEnum;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;
import app.core.BackgroundExecutor;

import java.util.HashMap;

/**
 * <p>    储蓄 </p>
 */
public final class SavingPlanDetailsObserver2 implements Observer {

    // 储蓄计划详情碎片
    public final SavingPlanDetailsFragment fragment;

    /**
     * 构造函数
     *
     * @param savingPlanDetailsFragment 储蓄计划详情碎片
     */
    public SavingPlanDetailsObserver2(SavingPlanDetailsFragment savingPlanDetailsFragment) {
        this.fragment = savingPlanDetailsFragment;
    }

    /**
     * 当数据发生变化时的回调方法
     *
     * @param obj 储蓄计划项数据
     */
    @Override
    public final void onChanged(Object obj) {
        SavingPlanItemVo savingPlanItemVo = (SavingPlanItemVo) obj;
        this.fragment.viewModel.selectedItem = savingPlanItemVo;
        if (SavingPlanModeEnum.getSavingPlanModeEnumByValue(savingPlanItemVo.getSavingPlan().getType()) != SavingPlanModeEnum.FREE) {
            // Without a current user, a non-FREE entry is only stored as selectedItem and nothing
            // else happens.
            if (this.fragment.sharedViewModel.getCurrentUser().getValue() != null) {
                if (savingPlanItemVo.getSavingPlanItem().getStatus() == 0) {
                    // Status is set to 1 before both tasks are scheduled, so both of them see the
                    // updated entry.
                    savingPlanItemVo.getSavingPlanItem().setStatus(1);
                    // Codes 0 and 1 split the main-thread work from the background work on the
                    // same entry.
                    BaseFragment.MAIN_HANDLER.post(new SavingPlanItemRunnable(this, savingPlanItemVo, 0));
                    BackgroundExecutor.INSTANCE.execute(new SavingPlanItemRunnable(this, savingPlanItemVo, 1));
                    return;
                }
                // Confirming goes to SavingPlanDialogClickListener2 with code 1 here and code 0 in
                // FREE mode. Cancelling uses DialogButtonClickListener code 5 here and code 4 in
                // FREE mode.
                new CustomAlertDialogBuilder(this.fragment.getContext())
                        .setMessage(Utils.getApp().getString(R.string.ui_cancel_this_savings_entry_ca58119))
                        .setPositiveButton(R.string.sure, new SavingPlanDialogClickListener2(this, savingPlanItemVo, 1))
                        .setNegativeButton(R.string.cancel, new DialogButtonClickListener(5))
                        .setTitle(Utils.getApp().getString(R.string.tip))
                        .show();
                return;
            }
            return;
        }
        if (savingPlanItemVo.getSavingPlanItem().getStatus() == 0) {
            String string = this.fragment.getString(R.string.ui_enter_deposit_amount_prompt);
            String string2 = this.fragment.getString(R.string.ui_deposit_amount_b5eda9b);
            String target = this.fragment.getPageName();
            // The target is this page's name, which is also the name given to navigate.
            HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("hint", string, "title", string2);
            map.put("name", "");
            map.put("inputType", 12290);
            map.put("target", target);
            NameEditFragmentArgs nameEditFragmentArgs = new NameEditFragmentArgs(map);
            this.fragment.navigate(R.id.action_savingPlanDetailsFragment_to_nameEditFragment, this.fragment.getPageName(), nameEditFragmentArgs.toBundle());
            return;
        }
        new CustomAlertDialogBuilder(this.fragment.getContext())
                .setMessage(Utils.getApp().getString(R.string.ui_cancel_this_savings_entry_ca58119))
                .setPositiveButton(R.string.sure, new SavingPlanDialogClickListener2(this, savingPlanItemVo, 0))
                .setNegativeButton(R.string.cancel, new DialogButtonClickListener(4))
                .setTitle(Utils.getApp().getString(R.string.tip))
                .show();
    }
}

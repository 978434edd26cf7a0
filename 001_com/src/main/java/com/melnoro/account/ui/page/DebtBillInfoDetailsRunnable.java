/*
 * Runs one of two follow-up actions for the debt bill details page, chosen by kind. Each action
 * runs only when the view model holds a loaded debt info. Kind 0 converts that debt info into a
 * DebtInfoParam and navigates to the debt add page with it. Any other kind starts a
 * CategoryRuleHolder task with code 15 on the background executor.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.DebtInfoParam;
import com.melnoro.account.data.entity.vo.DebtInfoVo;

import java.util.HashMap;

import app.core.BackgroundExecutor;

public final class DebtBillInfoDetailsRunnable implements Runnable {
    /**
     * 0 navigates to the debt add page; any other value starts the background task.
     */
    public final int kind;
    public final DebtBillInfoDetailsObserver owner;

    public DebtBillInfoDetailsRunnable(DebtBillInfoDetailsObserver owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DebtBillInfoDetailsFragment debtBillInfoDetailsFragment = this.owner.fragment;
                if (debtBillInfoDetailsFragment.viewModel.debtInfo.getValue() != null) {
                    // The param is passed under the key debtInfoParam, which the add page's
                    // generated args read.
                    DebtInfoParam debtInfoParam = DebtInfoParam.toDebtInfoParam(debtBillInfoDetailsFragment.viewModel.debtInfo.getValue().getDebtInfo());
                    HashMap hashMap = new HashMap();
                    hashMap.put("debtInfoParam", debtInfoParam);
                    debtBillInfoDetailsFragment.navigate(R.id.action_debtBillInfoDetailsFragment_to_debtInfoAddFragment, debtBillInfoDetailsFragment.getPageName(), new DebtInfoAddFragmentArgs(hashMap).toBundle());
                    return;
                }
                return;
            }
            default:
                if (this.owner.fragment.viewModel.debtInfo.getValue() != null) {
                    // This runnable is handed to the task along with code 15, so the task can
                    // reach the owner through it.
                    BackgroundExecutor.EXECUTOR.execute(new CategoryRuleHolder(this, 15));
                    return;
                }
                return;
        }
    }
}

/*
 * Routes budget list clicks to the budget center view model's events by click type.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.vo.BudgetVo;

import app.callback.ActionCallback;

public final class BudgetCenterClickListener implements ActionCallback {
    public final BudgetCenterViewModel viewModel;

    public BudgetCenterClickListener(BudgetCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * "more" posts the budget to detailEvent, "item" posts it to deleteEvent, and any other type
     * is ignored; a null clickType throws NullPointerException.
     */
    public final void select(String clickType, BudgetVo budgetVo) {
        boolean isItem = clickType.equals("more");
        BudgetCenterViewModel budgetCenterViewModel = this.viewModel;
        if (isItem) {
            budgetCenterViewModel.detailEvent.setValue(budgetVo);
        } else if (clickType.equals("item")) {
            budgetCenterViewModel.deleteEvent.setValue(budgetVo);
        }
    }

    @Override // app.callback.ActionCallback
    public final void onAction(Object clickType, Object budgetVo) {
        // Both casts are unchecked: a non-String type or a non-BudgetVo item raises
        // ClassCastException.
        select((String) clickType, (BudgetVo) budgetVo);
    }
}

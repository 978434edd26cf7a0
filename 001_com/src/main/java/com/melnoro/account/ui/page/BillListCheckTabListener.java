/*
 * Turns reconciliation-period tab clicks on BillListCheckFragment into view model updates and a
 * bill reload. A click is ignored while the fragment suppresses tab events, and while a condition
 * filter is active the tab is snapped back to the current period instead. Choosing the custom tab
 * opens the condition filter page with the account book UI hidden and then restores the previous
 * tab. The stored period therefore changes only for the fixed modes.
 */
package com.melnoro.account.ui.page;

import com.google.android.material.tabs.TabLayout;
import com.melnoro.account.R;
import com.melnoro.account.enums.ReconciliationDate;

import java.util.HashMap;

/**
 * 对账周期 Tab 选择监听。
 */
public final class BillListCheckTabListener implements TabLayout.OnTabSelectedListener {

    public final BillListCheckFragment fragment;

    public BillListCheckTabListener(BillListCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        BillListCheckFragment f = fragment;
        if (f.isSuppressingTabEvents) {
            return;
        }
        // With no stored period the tab falls back to DAY_MODE.
        if (Boolean.TRUE.equals(f.viewModel.filterActive.get())) {
            ReconciliationDate date =
                    f.viewModel.reconciliationDate.getValue();
            f.selectPeriodTab(
                    date == null ? ReconciliationDate.DAY_MODE : date);
            return;
        }

        // The tab position is mapped to a mode by index, so the tab order must match the index
        // order ReconciliationDate uses.
        ReconciliationDate mode =
                ReconciliationDate.getReconciliationDateByIndex(
                        tab.getPosition());

        if (mode == ReconciliationDate.CUSTOM_MODE) {
            HashMap<String, Object> arguments = new HashMap<>();
            arguments.put("hideAccountBookUI", true);
            f.navigate(
                    R.id.action_billListCheckFragment_to_billInfoConditionFilterFragment,
                    new BillInfoConditionFilterFragmentArgs(arguments).toBundle());

            ReconciliationDate current =
                    f.viewModel.reconciliationDate.getValue();
            f.selectPeriodTab(
                    current == null ? ReconciliationDate.DAY_MODE : current);
            return;
        }

        f.viewModel.reconciliationDateNo.set(mode.getNo());
        f.viewModel.reconciliationDate.setValue(mode);
        f.applyDateRange(mode);
        f.reloadBills();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        BillListCheckFragment f = fragment;
        if (f.isSuppressingTabEvents) {
            return;
        }
        // Reselecting the custom tab reopens the filter page, because an already selected tab
        // delivers no new selected event. This is skipped while a filter is active.
        if (tab.getPosition() == ReconciliationDate.CUSTOM_MODE.ordinal()
                && !Boolean.TRUE.equals(f.viewModel.filterActive.get())) {
            HashMap<String, Object> arguments = new HashMap<>();
            arguments.put("hideAccountBookUI", true);
            f.navigate(
                    R.id.action_billListCheckFragment_to_billInfoConditionFilterFragment,
                    new BillInfoConditionFilterFragmentArgs(arguments).toBundle());
        }
    }
}

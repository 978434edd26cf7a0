/*
 * Keeps one bill category statistics fragment, set in the constructor and final afterwards.
 */
package com.melnoro.account.ui.page;

public final class CategoryStatisticsHolder {
    public final BillCategoryStatisticsFragment fragment;

    public CategoryStatisticsHolder(BillCategoryStatisticsFragment billCategoryStatisticsFragment) {
        this.fragment = billCategoryStatisticsFragment;
    }
}

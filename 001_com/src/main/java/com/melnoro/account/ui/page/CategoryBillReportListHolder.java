/*
 * Holds a final reference to a CategoryBillReportListFragment, set once at construction and never
 * changed.
 */
package com.melnoro.account.ui.page;

public final class CategoryBillReportListHolder {
    public final CategoryBillReportListFragment fragment;


    public CategoryBillReportListHolder(CategoryBillReportListFragment categoryBillReportListFragment) {
        this.fragment = categoryBillReportListFragment;
    }


}

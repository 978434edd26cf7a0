/*
 * Holds a final reference to BillImportListDetailsFragment, set once by the constructor and
 * readable by callers.
 */
package com.melnoro.account.ui.page;

/**
 * <p>     账单导入列表详情 </p>
 */
public final class BillImportListDetailsHolder {

    // 账单导入列表详情片段
    public final BillImportListDetailsFragment fragment;

    public BillImportListDetailsHolder(BillImportListDetailsFragment fragment) {
        this.fragment = fragment;
    }
}

package com.melnoro.account.ui.page;

/**
 * Holds the import review fragment for helper callbacks.
 */
public final class ImportBillReviewHolder {
    public final ImportBillInfoListReviewFragment fragment;


    public ImportBillReviewHolder(ImportBillInfoListReviewFragment importBillInfoListReviewFragment) {
        this.fragment = importBillInfoListReviewFragment;
    }

}

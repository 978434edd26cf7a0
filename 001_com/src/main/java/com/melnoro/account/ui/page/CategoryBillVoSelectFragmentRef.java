/*
 * Keeps one CategoryBillVoSelectFragment in a final field and adds no behaviour of its own.
 */
package com.melnoro.account.ui.page;

/**
 * Hands the CategoryBillVoSelectFragment to its layout's click handlers.
 */
public final class CategoryBillVoSelectFragmentRef {
    public final CategoryBillVoSelectFragment fragment;

    public CategoryBillVoSelectFragmentRef(CategoryBillVoSelectFragment fragment) {
        this.fragment = fragment;
    }
}

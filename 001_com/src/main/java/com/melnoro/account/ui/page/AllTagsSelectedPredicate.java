/*
 * One predicate class serves several filters: kind is fixed at construction, and test switches on
 * it on every call.
 */
package com.melnoro.account.ui.page;

import app.account.adapter.BillInfoItem;

import com.melnoro.account.data.entity.Tag;

import java.util.function.Predicate;

/**
 * Stream filters of the reimbursement and tag pages, chosen by kind. Kinds 1 and 2: a checked bill
 * row still to be reimbursed (status 0); kinds 3, 4 and 5: a checked bill row already reimbursed;
 * kind 12: a selected tag.
 */
public final class AllTagsSelectedPredicate implements Predicate {
    public final int kind;

    public AllTagsSelectedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 1:
            // Status 0 means not yet reimbursed; objects that are not a BillInfoItem give false
            // rather than throwing.
            case 2:
                return obj instanceof BillInfoItem && ((BillInfoItem) obj).checked
                        && ((BillInfoItem) obj).billInfo.getStatus() == 0;
            case 3:
            case 4:
            case 5:
                return obj instanceof BillInfoItem && ((BillInfoItem) obj).checked
                        && ((BillInfoItem) obj).billInfo.getStatus() != 0;
            case 12:
                // There is no type check here: kind 12 expects Tag elements, and any other object
                // throws ClassCastException.
                return ((Tag) obj).isSelect();
            default:
                // An unknown kind fails only when test is first called, not at construction.
                throw new IllegalArgumentException("AllTagsSelectedPredicate has no kind " + kind);
        }
    }
}

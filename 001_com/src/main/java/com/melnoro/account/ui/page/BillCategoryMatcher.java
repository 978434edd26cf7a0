/*
 * A predicate that accepts a bill category when it belongs to the given account book and parent,
 * and has the same category name and name as the target.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillCategory;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Matches bill categories of the same account book and parent with the target's category name and name.
 */
public final class BillCategoryMatcher implements Predicate<Object> {
    public final long accountBookId;
    public final long parentId;
    public final BillCategory target;

    public BillCategoryMatcher(long j, long j2, BillCategory billCategory) {
        this.accountBookId = j;
        this.parentId = j2;
        this.target = billCategory;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The cast assumes every tested element is a BillCategory, and anything else throws
        // ClassCastException. Objects.equals lets two null names match.
        BillCategory billCategory = (BillCategory) obj;
        return billCategory.getAccountBookId() == this.accountBookId && billCategory.getParentId() == this.parentId && Objects.equals(billCategory.getCategoryName(), this.target.getCategoryName()) && Objects.equals(billCategory.getName(), this.target.getName());
    }
}

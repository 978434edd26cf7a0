/*
 * Tests each BillCategory's parent id against the id of the list's first element; both type values
 * run the same check.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillCategory;

import java.util.List;
import java.util.function.Predicate;

// Matches categories whose parent is the first category of the list.
public final class BillCategoryParentPredicate implements Predicate {
    public final int type;
    public final List items;

    public BillCategoryParentPredicate(List list, int i) {
        this.type = i;
        this.items = list;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                BillCategory billCategory = (BillCategory) obj;
                // The list must be non-empty. Each call reads its current first element, so the
                // predicate follows later changes to that list.
                return ((BillCategory) this.items.get(0)).getId() == billCategory.getParentId();
            default:
                BillCategory billCategory2 = (BillCategory) obj;
                return ((BillCategory) this.items.get(0)).getId() == billCategory2.getParentId();
        }
    }
}

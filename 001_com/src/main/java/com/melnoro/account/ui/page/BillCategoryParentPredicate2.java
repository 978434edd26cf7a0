/*
 * Predicate that matches a category whose id equals the parentId of the stored category, so
 * filtering a category stream with it yields that category's parent.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillCategory;

import java.util.function.Predicate;

public final class BillCategoryParentPredicate2 implements Predicate<Object> {

    public final int mode;
    public final BillCategory parentCategory;

    public BillCategoryParentPredicate2(BillCategory parentCategory, int mode) {
        this.mode = mode;
        this.parentCategory = parentCategory;
    }

    @Override
    public final boolean test(Object billCategoryChildObj) {
        BillCategory item = (BillCategory) billCategoryChildObj;
        // Every mode value leads to the same comparison, so mode does not change the result.
        switch (this.mode) {
            case 0:
                return item.getId() == parentCategory.getParentId();
            default:
                return item.getId() == parentCategory.getParentId();
        }
    }

}

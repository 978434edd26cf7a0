/*
 * Tests a bill category, or for type 4 a CustomIcons entry, against the category given at
 * construction, using the comparison chosen by type. Types 0 to 2 compare name and category name
 * and differ in how they treat nulls. Type 4 compares the icon's getZhName() value with this
 * category's name. Types 3, 5, 6 and any other value match a category whose parent id equals this
 * category's id.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.icon.CustomIcons;

import java.util.Optional;
import java.util.function.Predicate;

public final class BillCategoryMatchPredicate implements Predicate {
    // Selects which comparison test() applies
    public final int type;
    /**
     * Reference category that each tested object is compared against.
     */
    public final BillCategory category;

    public BillCategoryMatchPredicate(BillCategory billCategory, int i) {
        this.type = i;
        this.category = billCategory;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean z = false;
        switch (this.type) {
            case 0:
                BillCategory billCategory = (BillCategory) obj;
                BillCategory billCategory2 = this.category;
                try {
                    // Type 0 requires both fields of the tested category to be non-null, and a
                    // null field on this side counts as an empty string. So a tested null never
                    // matches, but a tested empty name matches a null name here. A null tested
                    // object throws a NullPointerException, which is caught and printed, and the
                    // result is false.
                    if (billCategory.getCategoryName() != null && billCategory.getName() != null && Optional.ofNullable(billCategory2.getName()).orElse("").equals(billCategory.getName()) && Optional.ofNullable(billCategory2.getCategoryName()).orElse("").equals(billCategory.getCategoryName())) {
                        z = true;
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                return z;
            case 1:
                BillCategory billCategory3 = (BillCategory) obj;
                BillCategory billCategory4 = this.category;
                try {
                    // Type 1 maps null to an empty string on both sides, so two categories whose
                    // names and category names are all null match.
                    if (Optional.ofNullable(billCategory3.getName()).orElse("").equals(Optional.ofNullable(billCategory4.getName()).orElse("")) && Optional.ofNullable(billCategory4.getCategoryName()).orElse("").equals(Optional.ofNullable(billCategory3.getCategoryName()).orElse(""))) {
                        z = true;
                    }
                } catch (NullPointerException e2) {
                    e2.printStackTrace();
                }
                return z;
            case 2:
                BillCategory billCategory5 = (BillCategory) obj;
                // Type 2 maps nulls only on this category's side, so a tested category with a null
                // name or category name throws a NullPointerException that is not caught.
                return billCategory5.getName().equals(Optional.ofNullable(this.category.getName()).orElse("")) && billCategory5.getCategoryName().equals(Optional.ofNullable(this.category.getCategoryName()).orElse(""));
            case 3:
                // Matches direct children: a category with parentId 7 matches when this category's
                // id is 7.
                return this.category.getId() == ((BillCategory) obj).getParentId();
            case 4:
                return ((CustomIcons) obj).getZhName().equals(this.category.getName());
            case 5:
                return this.category.getId() == ((BillCategory) obj).getParentId();
            case 6:
                return this.category.getId() == ((BillCategory) obj).getParentId();
            default:
                return this.category.getId() == ((BillCategory) obj).getParentId();
        }
    }
}

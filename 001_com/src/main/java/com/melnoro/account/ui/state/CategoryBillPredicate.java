/*
 * Filters category selection entries against a reference entry. Kind 0 keeps the reference's
 * children, whose parentId equals its id, and any other kind keeps entries with the same id as the
 * reference.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;

import java.util.function.Predicate;

public final class CategoryBillPredicate implements Predicate {
    public final CategoryBillSelectVo vo;
    public final int kind;

    public CategoryBillPredicate(CategoryBillSelectVo categoryBillSelectVo, int kind) {
        this.kind = kind;
        this.vo = categoryBillSelectVo;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object item) {
        switch (this.kind) {
            case 0:
                return ((CategoryBillSelectVo) item).getParentId() == this.vo.getId();
            default:
                return ((CategoryBillSelectVo) item).getId() == this.vo.getId();
        }
    }
}

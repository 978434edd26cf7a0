/*
 * Tests list elements for the filters of several list screens, choosing the test by the kind fixed
 * at construction. Some kinds cast without checking the type, so their callers must pass only the
 * matching element type. Kinds without a case reject every element.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.data.entity.vo.ShoppingListVo;

import app.account.adapter.BillInfoItem;

import java.util.function.Predicate;

/**
 * List filters of the list screens in one class; kind picks which test is applied to each element.
 */
public final class TagCategoryTypeFilter implements Predicate<Object> {
    public final int kind;

    public TagCategoryTypeFilter(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (kind) {
            // Every element must be a BillInfoItem here, because the cast is not guarded by
            // instanceof as it is in kinds 1 and 3.
            case 0:
                // Used with allMatch: true when no bill row is checked.
                return !((BillInfoItem) obj).checked;
            case 1:
            case 3:
                // Checked bill rows of a bill list.
                return obj instanceof BillInfoItem && ((BillInfoItem) obj).checked;
            case 2:
            case 4:
            case 10:
                // Bill rows only, skipping headers and other row types.
                return obj instanceof BillInfoItem;
            case 12:
                // A tag name with no matching tag resolves to a blank Tag, id 0.
                return ((Tag) obj).getId() != 0;
            // Kinds 13 and 15 differ only in that 15 first skips elements that are not
            // MatchingRuleBillCategoryVo.
            case 13:
                return ((CategoryBillSelectVo) obj).isSelected();
            case 15:
                return obj instanceof MatchingRuleBillCategoryVo && ((MatchingRuleBillCategoryVo) obj).isSelected();
            case 20:
            case 22:
            case 23:
                // The shopping list that is marked selected (1).
                return ((ShoppingListVo) obj).getShoppingList().getSelected() == 1;
            case 21:
            case 24:
                // Item rows of the shopping list, skipping the list headers.
                return obj instanceof ShoppingItemEntity;
            // Group rows and account rows of the assets list are told apart by their type alone.
            case 27:
                return obj instanceof AssetsAccountGroupVo;
            case 28:
                return obj instanceof AssetsAccount;
            case 29:
                // Only status 0 bills of a reimbursement document can be checked.
                return ((BillInfoItem) obj).billInfo.getStatus() == 0;
            // An unknown kind rejects everything, so a filter built with a wrong kind yields an
            // empty result rather than an error.
            default:
                return false;
        }
    }
}

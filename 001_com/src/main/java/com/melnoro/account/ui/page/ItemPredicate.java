package com.melnoro.account.ui.page;

import app.account.adapter.BillInfoItem;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.Tag;

import java.util.function.Predicate;

/**
 * Stream filters of the pages, chosen by kind. Kinds 6, 24, 26 and 27: the checked bill rows of a
 * list; 7, 8 and 9: every bill row of a list; 21: first-level categories; 22: second-level
 * categories; 23: the selected category; 29: the selected tags.
 */
public final class ItemPredicate implements Predicate {
    public final int kind;

    public ItemPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 6:
            case 24:
            case 26:
            case 27:
                return obj instanceof BillInfoItem && ((BillInfoItem) obj).checked;
            case 7:
            case 8:
            case 9:
                return obj instanceof BillInfoItem;
            case 21:
                return ((BillCategory) obj).getParentId() == -1;
            case 22:
                return ((BillCategory) obj).getParentId() != -1;
            case 23:
                return ((BillCategory) obj).isSelect();
            case 29:
                return ((Tag) obj).isSelect();
            default:
                throw new IllegalArgumentException("ItemPredicate has no kind " + kind);
        }
    }
}

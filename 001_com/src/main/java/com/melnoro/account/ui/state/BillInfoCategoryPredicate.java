/*
 * Keeps only list entries that are BillInfoCategoryMultiData; a null entry fails the instanceof
 * test and is dropped.
 */
package com.melnoro.account.ui.state;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;

import java.util.function.Predicate;

public final class BillInfoCategoryPredicate implements Predicate {

    public BillInfoCategoryPredicate() {}

    @Override
    public boolean test(Object multiItemEntity) {
        return (MultiItemEntity) multiItemEntity instanceof BillInfoCategoryMultiData;
    }
}

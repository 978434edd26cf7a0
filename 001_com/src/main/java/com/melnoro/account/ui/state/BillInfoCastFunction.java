/*
 * Casts each multi-item list entry to BillInfoCategoryMultiData for use after a type filter; any
 * other type throws ClassCastException.
 */
package com.melnoro.account.ui.state;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;

import java.util.function.Function;

public final class BillInfoCastFunction implements Function {

    @Override
    public Object apply(Object multiItemEntity) {
        return (BillInfoCategoryMultiData) (MultiItemEntity) multiItemEntity;
    }
}

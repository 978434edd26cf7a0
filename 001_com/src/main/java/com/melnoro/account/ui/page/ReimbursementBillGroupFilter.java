/*
 * Predicate over a stream of list entities that keeps only ReimbursementBillGroup headers whose
 * status equals the status of the bill held in statusHolder.
 */
package com.melnoro.account.ui.page;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.vo.ReimbursementBillGroup;

import java.util.function.Predicate;

import app.account.adapter.BillInfoItem;

public final class ReimbursementBillGroupFilter implements Predicate {
    public final int mode;
    public final BillInfoItem statusHolder;

    public ReimbursementBillGroupFilter(BillInfoItem billInfoItem, int i) {
        this.mode = i;
        this.statusHolder = billInfoItem;
    }

    // Every mode matches groups by the same status
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        MultiItemEntity entity = (MultiItemEntity) obj;
        // The instanceof check runs first, so bill rows and other entity types return false
        // instead of failing the cast.
        return entity instanceof ReimbursementBillGroup && ((ReimbursementBillGroup) entity).getStatus() == this.statusHolder.billInfo.getStatus();
    }
}

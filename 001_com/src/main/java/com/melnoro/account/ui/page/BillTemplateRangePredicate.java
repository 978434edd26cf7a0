/*
 * Matches bill templates that belong to one account book and whose start-to-end span contains the
 * given time, with both ends inclusive.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillTemplate;

import java.util.function.Predicate;

public final class BillTemplateRangePredicate implements Predicate {
    public final /* synthetic */ long accountBookId;
    public final /* synthetic */ long time;

    public /* synthetic */ BillTemplateRangePredicate(long accountBookId, long time) {
        this.accountBookId = accountBookId;
        this.time = time;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object item) {
        BillTemplate billTemplate = (BillTemplate) item;
        int startPageIndex = BillInfoAddFragment.START_PAGE_INDEX;
        // For a template with start 100 and end 200, the times 100 and 200 match while 99 and 201
        // do not. A template from another account book never matches.
        if (billTemplate.getAccountBookId() != this.accountBookId || billTemplate.getStartTime() > this.time || billTemplate.getEndTime() < this.time) {
            return false;
        }
        return true;
    }
}

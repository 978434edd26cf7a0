/*
 * Forwards a load error to a new MultiActionCallback of the same fragment and kind, created for
 * each error.
 */
package com.melnoro.account.ui.page;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error of the bill list load of the category statistics page, shown as the page's error toast.
 */
public final class BillLoadErrorConsumer implements Consumer<Throwable> {
    public final BillCategoryStatisticsFragment fragment;
    public final int kind;

    public BillLoadErrorConsumer(BillCategoryStatisticsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        new MultiActionCallback(fragment, kind).accept(error);
    }
}

package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.AccountBook;

import java.util.function.Function;

/**
 * Stream mappings of the pages, chosen by kind. Kind 2: a selected account book (the report
 * pages' itemList) to its id, the form the report queries take off the main thread.
 */
public final class BillMapperFunction implements Function {
    public final int kind;

    public BillMapperFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 2:
                return ((AccountBook) obj).getId();
            default:
                throw new IllegalArgumentException("BillMapperFunction has no kind " + kind + " yet");
        }
    }
}

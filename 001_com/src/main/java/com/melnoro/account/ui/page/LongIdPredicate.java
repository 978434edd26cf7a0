/*
 * Matches a BillInfo by sameDate for type 0, or for any other type an AccountBook by id, against
 * the stored Long.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillInfo;

import java.util.function.Predicate;

public final class LongIdPredicate implements Predicate {
    // Selects whether test() matches a bill's date or an account book's id
    public final int type;
    public final Long value;

    public LongIdPredicate(Long l, int i) {
        this.type = i;
        this.value = l;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                // value is unboxed, so a null value throws NullPointerException. The tested object
                // must be of the class its type expects, or the cast fails.
                return ((BillInfo) obj).getSameDate() == this.value.longValue();
            default:
                return ((AccountBook) obj).getId() == this.value.longValue();
        }
    }
}

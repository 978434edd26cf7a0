/*
 * Serves as a stream predicate: each element is cast to BudgetVo, so a stream of any other type
 * fails with ClassCastException.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.vo.BudgetVo;

import java.util.function.Predicate;

/**
 * A stream filter picked by kind; kind 11 keeps the budgets other than the book's total budget
 * (type 0), which the budget center shows in its header instead.
 */
public final class CaseFilter implements Predicate {
    public final int kind;

    public CaseFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        // A type 0 budget gives false and is dropped, while type 1 category budgets and any other
        // type pass.
        return ((BudgetVo) obj).getBudgetType() != 0;
    }
}

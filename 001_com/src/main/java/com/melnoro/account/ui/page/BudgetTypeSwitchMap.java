/*
 * Lookup table from a BudgetTypeEnums ordinal to a switch case number: YEAR_BUDGET gives 1,
 * MONTH_BUDGET gives 2, and any other constant keeps 0.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.enums.BudgetTypeEnums;

public abstract class BudgetTypeSwitchMap {
    public static final int[] $SwitchMap$com$melnoro$account$enums$BudgetTypeEnums = new int[BudgetTypeEnums.values().length];

    static {
        // A NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 instead of
        // failing class setup.
        try {
            $SwitchMap$com$melnoro$account$enums$BudgetTypeEnums[BudgetTypeEnums.YEAR_BUDGET.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$melnoro$account$enums$BudgetTypeEnums[BudgetTypeEnums.MONTH_BUDGET.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}

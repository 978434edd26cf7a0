/*
 * Maps each AssetsAccountGroupSummaryCalculator$Status ordinal to a case number for switch
 * statements: LOADING maps to 1, AVAILABLE to 2, and every other constant keeps 0. Each assignment
 * has its own try, so a constant missing at run time leaves only its own slot at 0.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.ui.helper.AssetsAccountGroupSummaryCalculator$Status;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$melnoro$account$ui$helper$AssetsAccountGroupSummaryCalculator$Status = new int[AssetsAccountGroupSummaryCalculator$Status.values().length];

    static {
        try {
            $SwitchMap$com$melnoro$account$ui$helper$AssetsAccountGroupSummaryCalculator$Status[AssetsAccountGroupSummaryCalculator$Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$ui$helper$AssetsAccountGroupSummaryCalculator$Status[AssetsAccountGroupSummaryCalculator$Status.AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

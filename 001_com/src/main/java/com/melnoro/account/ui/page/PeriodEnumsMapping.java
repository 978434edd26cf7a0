/*
 * Table that maps PeriodEnums ordinals to switch case numbers: everyWeek to 1, everyMonth to 2,
 * every other constant to 0. Each entry sits in its own try, so a constant missing at runtime
 * leaves only its slot at 0.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.enums.PeriodEnums;

public abstract class PeriodEnumsMapping {
    public static final int[] $SwitchMap$com$melnoro$account$enums$PeriodEnums =
            new int[PeriodEnums.values().length];

    static {
        try {
            $SwitchMap$com$melnoro$account$enums$PeriodEnums[PeriodEnums.everyWeek.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$melnoro$account$enums$PeriodEnums[PeriodEnums.everyMonth.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}

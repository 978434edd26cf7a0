/*
 * Table that turns SwitchWeekEnums ordinals into switch case numbers: LAST_WEEK 1, NEXT_WEEK 2,
 * CURRENT_WEEK 3, and 0 for any other constant. Each entry is set in its own try, so a constant
 * missing at runtime leaves only its slot at 0.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.enums.SwitchWeekEnums;

public abstract class SwitchWeekEnumsMapping {
    public static final int[] $SwitchMap$com$melnoro$account$enums$SwitchWeekEnums =
            new int[SwitchWeekEnums.values().length];

    static {
        try {
            $SwitchMap$com$melnoro$account$enums$SwitchWeekEnums[SwitchWeekEnums.LAST_WEEK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$melnoro$account$enums$SwitchWeekEnums[SwitchWeekEnums.NEXT_WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$melnoro$account$enums$SwitchWeekEnums[SwitchWeekEnums.CURRENT_WEEK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}

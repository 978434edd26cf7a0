/*
 * Holds lookup arrays that turn saving plan enum ordinals into case numbers for switch statements,
 * one array for each of the two enums.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.enums.SavingPlanModeEnum;
import com.melnoro.account.enums.SavingPlanTypeEnum;

public abstract class SavingPlanEnumMapping {
    /**
     * The array is sized to the enum's constant count; DAY, WEEK and MONTH map to 1, 2 and 3, and
     * any other constant stays 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$melnoro$account$enums$SavingPlanTypeEnum = new int[SavingPlanTypeEnum.values().length];
    public static final int[] $SwitchMap$com$melnoro$account$enums$SavingPlanModeEnum;

    static {
        // Each assignment sits in its own try, so a constant missing from the enum at run time
        // only leaves its slot at 0 and does not fail class initialisation.
        try {
            $SwitchMap$com$melnoro$account$enums$SavingPlanTypeEnum[SavingPlanTypeEnum.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$SavingPlanTypeEnum[SavingPlanTypeEnum.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$SavingPlanTypeEnum[SavingPlanTypeEnum.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The mode enum uses the same scheme with six entries, DAY 1 through INCREASING 6, so
        // QUOTA maps to 4.
        $SwitchMap$com$melnoro$account$enums$SavingPlanModeEnum = new int[SavingPlanModeEnum.values().length];
        try {
            $SwitchMap$com$melnoro$account$enums$SavingPlanModeEnum[SavingPlanModeEnum.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$SavingPlanModeEnum[SavingPlanModeEnum.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$SavingPlanModeEnum[SavingPlanModeEnum.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$SavingPlanModeEnum[SavingPlanModeEnum.QUOTA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$SavingPlanModeEnum[SavingPlanModeEnum.FREE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$SavingPlanModeEnum[SavingPlanModeEnum.INCREASING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}

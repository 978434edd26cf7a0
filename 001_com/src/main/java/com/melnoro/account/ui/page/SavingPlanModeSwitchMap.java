/*
 * Builds a table indexed by SavingPlanModeEnum ordinal, so that a switch can branch on fixed
 * numbers 1 to 6 for DAY, WEEK, MONTH, QUOTA, INCREASING and FREE, whatever their ordinal
 * positions are.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.enums.SavingPlanModeEnum;

/**
 * Maps each saving plan mode to its switch case index.
 */
public abstract class SavingPlanModeSwitchMap  {
    /**
     * The array is sized from values().length, so any constant not assigned below keeps 0. For
     * example, the slot at WEEK.ordinal() holds 2.
     */
    public static final int[] $SwitchMap$com$melnoro$account$enums$SavingPlanModeEnum = new int[SavingPlanModeEnum.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one absent constant leaves
        // the other entries set.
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
            $SwitchMap$com$melnoro$account$enums$SavingPlanModeEnum[SavingPlanModeEnum.INCREASING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$SavingPlanModeEnum[SavingPlanModeEnum.FREE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}

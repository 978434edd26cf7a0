/*
 * Maps each saving-plan enum constant's ordinal to a fixed case number starting at 1, so switch
 * statements elsewhere can index these arrays and switch on stable ints. Each store sits in its
 * own NoSuchFieldError guard, so if the enum lacks a constant its slot keeps the default 0 and the
 * other stores still run.
 */
package app.data.query;

import com.melnoro.account.enums.SavingPlanModeEnum;
import com.melnoro.account.enums.SavingPlanTypeEnum;

/**
 * 储蓄计划枚举的 switch 映射表
 */
public abstract class SavingPlanSwitchMap {
    /**
     * Sized to the enum's current constant count, so the array covers every ordinal; type
     * constants map to 1 to 3, and any unmapped ordinal reads as 0.
     */
    public static final int[] $SwitchMap$com$melnoro$account$enums$SavingPlanTypeEnum = new int[SavingPlanTypeEnum.values().length];
    /**
     * Assigned in the static block after the type table is filled; mode constants map to 1 to 6.
     */
    public static final int[] $SwitchMap$com$melnoro$account$enums$SavingPlanModeEnum;

    static {
        try {
            // A missing DAY constant throws NoSuchFieldError, and catching it leaves the table
            // usable with that entry at 0.
            $SwitchMap$com$melnoro$account$enums$SavingPlanTypeEnum[SavingPlanTypeEnum.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$SavingPlanTypeEnum[SavingPlanTypeEnum.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$SavingPlanTypeEnum[SavingPlanTypeEnum.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Created here, between the two sets of stores, so the mode assignments below have an
        // array to write into.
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

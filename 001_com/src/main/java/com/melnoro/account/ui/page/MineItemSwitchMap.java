/*
 * Maps each MineItemEnums constant, by its ordinal, to a fixed case number from 1 to 17. A switch
 * can then branch on stable numbers even if the enum's declaration order changes. The static
 * initializer fills the table once, when the class is first loaded. Because the class is abstract
 * and has only static members, it is used only through the array.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.enums.MineItemEnums;

// Ordinal lookup table used by switches over MineItemEnums.
public abstract class MineItemSwitchMap {
    /**
     * The array is sized from values() at load time, so there is one slot per constant. A slot not
     * assigned below keeps 0, and 0 is used by no case number.
     */
    public static final int[] $SwitchMap$com$melnoro$account$enums$MineItemEnums = new int[MineItemEnums.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing from the loaded enum raises
        // NoSuchFieldError and leaves only its own slot at 0. If BILL_IMG were absent, for
        // example, case numbers 1 to 11 and 13 to 17 would still be set.
        try {
            $SwitchMap$com$melnoro$account$enums$MineItemEnums[MineItemEnums.RECYCLE_BILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$MineItemEnums[MineItemEnums.AUTO_BILL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$MineItemEnums[MineItemEnums.TAGS_MANAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$MineItemEnums[MineItemEnums.BUDGET_CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$MineItemEnums[MineItemEnums.REIMBURSEMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$MineItemEnums[MineItemEnums.BILL_CATEGORY_SETTING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$MineItemEnums[MineItemEnums.BILL_DATA_BACKUP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$MineItemEnums[MineItemEnums.BILL_EXPORT_IMPORT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$MineItemEnums[MineItemEnums.DEBT_LIST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$MineItemEnums[MineItemEnums.BILL_REPORT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$MineItemEnums[MineItemEnums.SAVING_PLAN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$MineItemEnums[MineItemEnums.BILL_IMG.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$MineItemEnums[MineItemEnums.BILL_CHECK.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$MineItemEnums[MineItemEnums.ALARM_CLOCK.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$MineItemEnums[MineItemEnums.BILL_TEMPLATE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$MineItemEnums[MineItemEnums.SHOPPING_LIST.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$MineItemEnums[MineItemEnums.POINTS_ACTIVITY.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * A static table maps BillImageOptEnum ordinals to the branch numbers 1 to 5 used by switch
 * statements. Ordinals that are never assigned stay 0.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.enums.BillImageOptEnum;

// com.melnoro.account.ui.page.BillImageOptSwitchMap
public abstract class BillImageOptSwitchMap {
    // 枚举序号到 switch 分支编号的映射
    public static final int[] $SwitchMap$com$melnoro$account$enums$BillImageOptEnum = new int[BillImageOptEnum.values().length];

    static {
        try {
            // Each entry has its own try, so a NoSuchFieldError for one missing constant leaves
            // the other entries filled.
            $SwitchMap$com$melnoro$account$enums$BillImageOptEnum[BillImageOptEnum.VALUE_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$BillImageOptEnum[BillImageOptEnum.VALUE_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$BillImageOptEnum[BillImageOptEnum.VALUE_2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$BillImageOptEnum[BillImageOptEnum.VALUE_3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$BillImageOptEnum[BillImageOptEnum.VALUE_4.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}

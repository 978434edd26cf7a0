/*
 * Maps enum ordinals to fixed case numbers for HandleFeeTypeEnums and RemainderIncludedEnums. Each
 * array is sized to its enum's constant count, and unmapped ordinals stay 0.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.enums.HandleFeeTypeEnums;
import com.melnoro.account.enums.RemainderIncludedEnums;

// Ordinal lookup tables used by switches over these enums.
public abstract class EnumSwitchMaps {

    public static final int[] $SwitchMap$com$melnoro$account$enums$HandleFeeTypeEnums = new int[HandleFeeTypeEnums.values().length];
    public static final int[] $SwitchMap$com$melnoro$account$enums$RemainderIncludedEnums;

    static {
        // Each entry is set in its own try, so a constant missing at run time has its
        // NoSuchFieldError swallowed. That slot stays 0 while the others are still filled.
        try {
            // A switch looking up MONTH_AVG_FEE_TYPE.ordinal() here gets case 1; FIRST_FEE_TYPE
            // and LAST_FEE_TYPE give 2 and 3.
            $SwitchMap$com$melnoro$account$enums$HandleFeeTypeEnums[HandleFeeTypeEnums.MONTH_AVG_FEE_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$HandleFeeTypeEnums[HandleFeeTypeEnums.FIRST_FEE_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$HandleFeeTypeEnums[HandleFeeTypeEnums.LAST_FEE_TYPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Sized inside the static block, after the fee table is filled.
        $SwitchMap$com$melnoro$account$enums$RemainderIncludedEnums = new int[RemainderIncludedEnums.values().length];
        try {
            $SwitchMap$com$melnoro$account$enums$RemainderIncludedEnums[RemainderIncludedEnums.REMAINDER_INCLUDED_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$RemainderIncludedEnums[RemainderIncludedEnums.REMAINDER_INCLUDED_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

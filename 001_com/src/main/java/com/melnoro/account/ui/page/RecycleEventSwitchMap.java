/*
 * Maps RecycleEventEnums ordinals to fixed case numbers: RECYCLE_BILL to 1 and INSTALLMENT_BILL to
 * 2, with every other ordinal left at 0.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.enums.RecycleEventEnums;

/**
 * RecycleEventEnums 的 switch 序号映射
 */
public abstract class RecycleEventSwitchMap {
    public static final int[] $SwitchMap$com$melnoro$account$enums$RecycleEventEnums = new int[RecycleEventEnums.values().length];

    static {
        // Each entry is guarded by NoSuchFieldError, so a constant missing at run time skips that
        // entry instead of failing class initialization.
        try {
            $SwitchMap$com$melnoro$account$enums$RecycleEventEnums[RecycleEventEnums.RECYCLE_BILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$RecycleEventEnums[RecycleEventEnums.INSTALLMENT_BILL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

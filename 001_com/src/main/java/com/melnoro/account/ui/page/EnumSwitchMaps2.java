/*
 * Holds two tables indexed by enum ordinal that turn TemplateGetTypeEnums and BillExportType
 * constants into small case numbers of the kind Java switch statements on enums use. The static
 * initializer fills them once when the class loads, and any slot it does not set stays 0.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.enums.BillExportType;
import com.melnoro.account.enums.TemplateGetTypeEnums;

public abstract class EnumSwitchMaps2 {
    public static final /* synthetic */ int[] $SwitchMap$com$melnoro$account$enums$TemplateGetTypeEnums;
    public static final /* synthetic */ int[] $SwitchMap$com$melnoro$account$enums$BillExportType;

    static {
        int[] iArr = new int[TemplateGetTypeEnums.values().length];
        $SwitchMap$com$melnoro$account$enums$TemplateGetTypeEnums = iArr;
        // Each assignment catches NoSuchFieldError, so a missing constant leaves its slot at 0
        // instead of failing class initialisation; LOCAL_DISK maps to 1, NET_DISK to 2, CSV to 1
        // and EXCEL to 2.
        try {
            iArr[TemplateGetTypeEnums.LOCAL_DISK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$melnoro$account$enums$TemplateGetTypeEnums[TemplateGetTypeEnums.NET_DISK.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        int[] iArr2 = new int[BillExportType.values().length];
        $SwitchMap$com$melnoro$account$enums$BillExportType = iArr2;
        try {
            iArr2[BillExportType.CSV.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$melnoro$account$enums$BillExportType[BillExportType.EXCEL.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
    }
}

/*
 * Holds three lookup tables that turn the ordinal of a BillImportTypeEnums, OtherImportApp or
 * TemplateGetTypeEnums constant into a small case number for switch statements. Each table is
 * sized to its enum's values() length and is filled once in the static initializer. Ordinals that
 * are not listed keep the default 0.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.enums.BillImportTypeEnums;
import com.melnoro.account.enums.OtherImportApp;
import com.melnoro.account.enums.TemplateGetTypeEnums;

public abstract class BillImportSwitchMap {
    /**
     * Index with BillImportTypeEnums.ordinal(): ALIPAY_IMPORT through ZIP_IMPORT map to 1 through
     * 6 in the order listed here.
     */
    public static final int[] $SwitchMap$com$melnoro$account$enums$BillImportTypeEnums = new int[BillImportTypeEnums.values().length];
    public static final int[] $SwitchMap$com$melnoro$account$enums$OtherImportApp;
    public static final int[] $SwitchMap$com$melnoro$account$enums$TemplateGetTypeEnums;

    static {
        // Each assignment sits in its own try. A constant missing from the enum at runtime then
        // raises NoSuchFieldError for that entry alone, its slot stays 0, and the other entries
        // and class initialization still complete.
        try {
            $SwitchMap$com$melnoro$account$enums$BillImportTypeEnums[BillImportTypeEnums.ALIPAY_IMPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$BillImportTypeEnums[BillImportTypeEnums.WECHAT_IMPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$BillImportTypeEnums[BillImportTypeEnums.TEMPLATE_IMPORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$BillImportTypeEnums[BillImportTypeEnums.OTHER_IMPORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$BillImportTypeEnums[BillImportTypeEnums.CUSTOM_IMPORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$BillImportTypeEnums[BillImportTypeEnums.ZIP_IMPORT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melnoro$account$enums$OtherImportApp = new int[OtherImportApp.values().length];
        try {
            // WR_APP maps to 1 and TAKE_NOTES_APP to 2.
            $SwitchMap$com$melnoro$account$enums$OtherImportApp[OtherImportApp.WR_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$OtherImportApp[OtherImportApp.TAKE_NOTES_APP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melnoro$account$enums$TemplateGetTypeEnums = new int[TemplateGetTypeEnums.values().length];
        try {
            // NET_DISK maps to 1 and LOCAL_DISK to 2.
            $SwitchMap$com$melnoro$account$enums$TemplateGetTypeEnums[TemplateGetTypeEnums.NET_DISK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$TemplateGetTypeEnums[TemplateGetTypeEnums.LOCAL_DISK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

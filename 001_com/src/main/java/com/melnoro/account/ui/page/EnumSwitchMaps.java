/*
 * Maps enum ordinals to the 1-based case numbers used by switches over TemplateGetTypeEnums and
 * BillExportType; any constant not listed keeps 0, which matches no case.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.enums.BillExportType;
import com.melnoro.account.enums.TemplateGetTypeEnums;

public abstract class EnumSwitchMaps {

  public static final int[] $SwitchMap$com$melnoro$account$enums$TemplateGetTypeEnums =
      new int[TemplateGetTypeEnums.values().length];
  public static final int[] $SwitchMap$com$melnoro$account$enums$BillExportType;

  static {
    // Each assignment is guarded on its own, so a constant missing at run time leaves its entry at
    // 0 without stopping the others.
    try {
      $SwitchMap$com$melnoro$account$enums$TemplateGetTypeEnums[TemplateGetTypeEnums.LOCAL_DISK.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$melnoro$account$enums$TemplateGetTypeEnums[TemplateGetTypeEnums.NET_DISK.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$melnoro$account$enums$BillExportType = new int[BillExportType.values().length];
    try {
      $SwitchMap$com$melnoro$account$enums$BillExportType[BillExportType.CSV.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$melnoro$account$enums$BillExportType[BillExportType.EXCEL.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
  }
}

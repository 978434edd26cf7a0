/*
 * Maps one object to another, for example inside a stream, with the mapping chosen by the kind
 * fixed at construction. Each case casts its input to the type that case expects, so callers must
 * pair each kind with matching elements, or a ClassCastException is thrown. Some cases read one
 * field or look up an enum value, and others write data onto the wrapped entity before returning
 * it.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.enums.BillExportType;
import com.melnoro.account.enums.BillInfoItemFieldsEnums;

import app.account.adapter.AssetAccountItem;
import app.account.adapter.BillInfoItem;

import java.util.function.Function;

public final class BillDataMappingFunction implements Function {

  /**
   * Selects the case in apply; any value outside 0 to 28, negative ones included, falls to the
   * default field lookup.
   */
  public final int kind;

  public BillDataMappingFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object p0) {
    switch (kind) {
      case 0:
      // The input must be a boxed Long; the result is whatever list
      // ReconciliationPreviewCalculator builds for it.
      return ReconciliationPreviewCalculator.newMovementList((Long)p0);
      case 1:
      return BillExportType.titleOf((BillExportType)p0);
      case 2:
      return com.melnoro.account.enums.AppWidgetDisplayFieldsEnums.getAppWidgetDisplayFieldsEnums((String)p0);
      case 3:
      // Unwraps to the id of the bill held by the display object; a null bill throws
      // NullPointerException.
      return ((DisplayBillInfoVo)p0).getBillInfo().getId();
      case 4:
      return ((com.melnoro.account.data.entity.AssetsAccount)p0).getCurrencyCode();
      case 5:
      return ((com.melnoro.account.enums.AssetAccountTypeEnums)p0).getName();
      case 6:
      return ((AssetAccountItem)p0).accountType.getName();
      case 7:
      {
        BillCategoryVo vo = (BillCategoryVo)p0;
        BillCategory billCategory = vo.getBillCategory();
        // Sets the tags on the category returned by getBillCategory, so the caller receives a
        // category whose tags come from the view object.
        billCategory.setTags(vo.getTags());
        return billCategory;
      }
      case 8:
      {
        DisplayBillInfoVo vo = (DisplayBillInfoVo)p0;
        BillInfo billInfo = vo.getBillInfo();
        // Copies the view object's bill day onto the bill before returning it.
        billInfo.setBillDay(vo.getBillDay());
        return billInfo;
      }
      case 9:
      return ((com.melnoro.account.enums.XlsBillAttributeEnums)p0).getZhName();
      case 10:
      return ((com.melnoro.account.enums.XlsBillAttributeEnums)p0).getZhName();
      case 11:
      {
        DisplayBillInfoVo vo = (DisplayBillInfoVo)p0;
        // Same effect as kind 8, written with two getBillInfo calls.
        vo.getBillInfo().setBillDay(vo.getBillDay());
        return vo.getBillInfo();
      }
      case 12:
      return ((BillInfoItem)p0).billInfo;
      case 13:
      return ((com.melnoro.account.data.entity.vo.FileVo)p0).getFile().getAbsolutePath();
      case 14:
      return ((com.melnoro.account.enums.BillImportTypeEnums)p0).getName();
      case 15:
      // Kinds 15 to 21 only cast, returning the input itself typed as BillInfoItem.
      return ((BillInfoItem)(MultiItemEntity)p0);
      case 16:
      return ((BillInfoItem)(MultiItemEntity)p0);
      case 17:
      return ((BillInfoItem)(MultiItemEntity)p0);
      case 18:
      return ((BillInfoItem)(MultiItemEntity)p0);
      case 19:
      return ((BillInfoItem)(MultiItemEntity)p0);
      case 20:
      return ((BillInfoItem)(MultiItemEntity)p0);
      case 21:
      return ((BillInfoItem)(MultiItemEntity)p0);
      case 22:
      return ((java.io.File)p0).getName();
      case 23:
      return ((com.melnoro.account.data.entity.BillInfo)p0);
      case 24:
      return ((com.melnoro.account.data.entity.Tag)p0).getId();
      case 25:
      return ((java.io.File)p0).getAbsolutePath();
      case 26:
      return ((com.melnoro.account.data.entity.ReimbursementDocument)p0).getReimbursementDocumentId();
      case 27:
      return ((com.melnoro.account.data.entity.BillCategory)p0).getName();
      case 28:
      return ((com.melnoro.account.data.entity.AccountBook)p0).getName();
      default:
      // The input must be a String naming a bill info field.
      return BillInfoItemFieldsEnums.getBillInfoFieldsEnums((String)p0);
    }
  }
}

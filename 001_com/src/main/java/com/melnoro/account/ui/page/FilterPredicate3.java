/*
 * Filters items of many different types with one predicate class, where kind picks one of thirty
 * tests and the item is cast to that test's type. Several kinds repeat the same test, such as
 * selection flags, parentId checks against -1, unchecked items, category literal checks and
 * BigDecimal zero checks. A kind applied to the wrong item type fails with ClassCastException. Any
 * kind above 28 uses the zero-income test.
 */
package com.melnoro.account.ui.page;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.AppWidgetDisplayFieldsVo;
import com.melnoro.account.data.entity.vo.TagsReportVo;
import app.account.adapter.BillInfoItem;

import java.math.BigDecimal;
import java.util.Optional;
import java.util.function.Predicate;

public final class FilterPredicate3 implements Predicate<Object> {
   public final int kind;

   public FilterPredicate3(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final boolean test(Object acc) {
      switch(this.kind) {
         case 0:
            return ((AccountBook) acc).isSelect();
         case 1:
            return ((AppWidgetDisplayFieldsVo) acc).isSelected();
         case 2:
            return ((AssetsAccount) acc).isIncluded();
         case 3: {
            BillInfo billInfo = (BillInfo) acc;
            // A bill matches only when its status is 1 and its bill type is 1 or 2.
            return billInfo.getStatus() == 1 && (billInfo.getBillType() == 1 || billInfo.getBillType() == 2);
         }
         case 4:
            // Kinds 4, 7, 15, 19, 21 and 24 keep categories whose parentId is exactly -1; kinds 5,
            // 8, 16, 20, 22 and 25 keep the rest, so each pair splits a list into two disjoint
            // parts.
            return ((BillCategory) acc).getParentId() == -1L;
         case 5:
            return ((BillCategory) acc).getParentId() != -1L;
         case 6:
            // Only a parent category id above 0 passes, so 0 and negative ids are rejected.
            return ((BillInfo) acc).getParentBillCategoryId() > 0L;
         case 7:
            return ((BillCategory) acc).getParentId() == -1L;
         case 8:
            return ((BillCategory) acc).getParentId() != -1L;
         case 9:
            return ((BillCategory) acc).isSelect;
         case 10:
            // Kinds 10 and 11 keep items that are not checked.
            return !((BillInfoItem) acc).checked;
         case 11:
            return !((BillInfoItem) acc).checked;
         case 12:
            return ((String) acc).contains("微信支付账单明细列表");
         case 13: {
            BillInfo billInfo = (BillInfo) acc;
            // A null category is mapped to "" by Optional, so it never matches any of the three
            // literals and never throws.
            return "支出".equals(Optional.ofNullable(billInfo.getCategory()).orElse(""))
                  || "收入".equals(Optional.ofNullable(billInfo.getCategory()).orElse(""))
                  || "\u8f6c\u8d26".equals(Optional.ofNullable(billInfo.getCategory()).orElse(""));
         }
         case 14: {
            BillInfo billInfo = (BillInfo) acc;
            return "支出".equals(Optional.ofNullable(billInfo.getCategory()).orElse(""))
                  || "收入".equals(Optional.ofNullable(billInfo.getCategory()).orElse(""))
                  || "\u8f6c\u8d26".equals(Optional.ofNullable(billInfo.getCategory()).orElse(""));
         }
         case 15:
            return ((BillCategory) acc).getParentId() == -1L;
         case 16:
            return ((BillCategory) acc).getParentId() != -1L;
         case 17: {
            BillCategory category = (BillCategory) acc;
            // The name is compared literal-first, so a null name simply fails; getCategoryName is
            // dereferenced directly and must be non-null.
            return "其他".equals(category.getName()) && category.getCategoryName().equals("支出");
         }
         case 18: {
            BillCategory category = (BillCategory) acc;
            return "其他".equals(category.getName()) && category.getCategoryName().equals("收入");
         }
         case 19:
            return ((BillCategory) acc).getParentId() == -1L;
         case 20:
            return ((BillCategory) acc).getParentId() != -1L;
         case 21:
            return ((BillCategory) acc).getParentId() == -1L;
         case 22:
            return ((BillCategory) acc).getParentId() != -1L;
         case 23:
            return ((BillCategory) acc).isSelect;
         case 24:
            return ((BillCategory) acc).getParentId() == -1L;
         case 25:
            return ((BillCategory) acc).getParentId() != -1L;
         case 26: {
            MultiItemEntity entity = (MultiItemEntity) acc;
            // Only item types 3 and 4 pass.
            return entity.getItemType() == 3 || entity.getItemType() == 4;
         }
         case 27: {
            MultiItemEntity entity = (MultiItemEntity) acc;
            return entity.getItemType() == 3 || entity.getItemType() == 4;
         }
         case 28:
            // compareTo ignores scale, so a value of 0.00 counts as zero here, whereas
            // BigDecimal.equals would reject it.
            return ((TagsReportVo) acc).getConsume().compareTo(BigDecimal.ZERO) == 0;
         default:
            return ((TagsReportVo) acc).getIncome().compareTo(BigDecimal.ZERO) == 0;
      }
   }
}

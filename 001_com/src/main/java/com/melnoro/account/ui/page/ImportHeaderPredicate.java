/*
 * Filters rows of an imported bill sheet, keeping only rows whose category cell holds one of two
 * fixed labels, "支出" or "收入". The column position comes from the fragment's sheetColumnIndexMap,
 * looked up by the category attribute's zhName from AliBillAttributeEnums for kind 0 or
 * WxBillAttributeEnums for any other kind.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.enums.AliBillAttributeEnums;
import com.melnoro.account.enums.WxBillAttributeEnums;

import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

public final class ImportHeaderPredicate implements Predicate<Object> {
    public final int kind;
    public final BillImportFragment fragment;

    public ImportHeaderPredicate(BillImportFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean test(Object o) {
        BillImportFragment fragment = this.fragment;
        List row = (List) o;
        switch (this.kind) {
            case 0:
                Integer columnIndex = fragment.sheetColumnIndexMap.get(AliBillAttributeEnums.CATEGORY.getZhName());
                // The checks run in order, so a missing column, a row too short for the index or
                // an empty cell each reject the row before the cell is cast or compared.
                return columnIndex != null && row.size() > columnIndex.intValue() &&
                        !com.blankj.utilcode.util.ObjectUtils.isEmpty((CharSequence) row.get(columnIndex)) &&
                        (((String) row.get(columnIndex)).equals("支出") || ((String) row.get(columnIndex)).equals("收入"));
            default:
                HashMap columnIndexMap = fragment.sheetColumnIndexMap;
                Integer columnIndex2 = (Integer) columnIndexMap.get(WxBillAttributeEnums.CATEGORY.getZhName());
                // Rows must have exactly as many cells as the map has columns, so rows with extra
                // or missing cells are rejected; e.g. a 3-cell row under a 5-column map fails.
                return row.size() == columnIndexMap.size() && columnIndex2 != null &&
                        !com.blankj.utilcode.util.ObjectUtils.isEmpty((CharSequence) row.get(columnIndex2)) &&
                        (((String) row.get(columnIndex2)).equals("支出") || ((String) row.get(columnIndex2)).equals("收入"));
        }
    }
}

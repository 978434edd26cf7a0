/*
 * A single Predicate class whose kind picks one of many tests over different entity types, for use
 * in stream filters. The cast in each branch fixes the type that kind accepts. Passing any other
 * type throws ClassCastException.
 */
package com.melnoro.account.ui.page;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.IconItem;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.dto.BackupInfoEntity;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.data.entity.vo.TagsReportVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.wdsyncer.model.DavData;

import app.account.adapter.BillInfoItem;

import java.math.BigDecimal;
import java.util.function.Predicate;

// com.melnoro.account.ui.page.IndexedPredicate
public final class IndexedPredicate implements Predicate {
    public final int kind;

    public IndexedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        // Kinds 0 and 1 match multi-item types 3 and 4. Kinds 6, 7 and 28 match any BillInfoItem.
        // Kinds 24 to 27 match checked bill items.
        switch (this.kind) {
            case 0:
                MultiItemEntity multiItem = (MultiItemEntity) obj;
                return multiItem.getItemType() == 3 || multiItem.getItemType() == 4;
            case 1:
                return ((MultiItemEntity) obj).getItemType() == 3 || ((MultiItemEntity) obj).getItemType() == 4;
            case 2:
                // compareTo ignores scale, so both 0 and 0.00 count as zero, which equals would
                // not do.
                return ((TagsReportVo) obj).getConsume().compareTo(BigDecimal.ZERO) == 0;
            case 3:
                return ((TagsReportVo) obj).getIncome().compareTo(BigDecimal.ZERO) == 0;
            case 4:
                return ((AccountBook) obj).isSelect();
            case 5:
                return ((BudgetVo) obj).getBudgetType() == 0;
            case 6:
                return ((MultiItemEntity) obj) instanceof BillInfoItem;
            case 7:
                return ((MultiItemEntity) obj) instanceof BillInfoItem;
            case 8:
                // Kinds 8 to 11 separate entries with parentId -1 from all others.
                return ((CategoryBillSelectVo) obj).getParentId() == -1;
            case 9:
                return ((CategoryBillSelectVo) obj).getParentId() != -1;
            case 10:
                return ((BillCategory) obj).getParentId() == -1;
            case 11:
                return ((BillCategory) obj).getParentId() != -1;
            case 12:
                return ((BillCategory) obj).isSelect;
            case 13:
                MultiItemEntity multiItemEntity = (MultiItemEntity) obj;
                // Because && short-circuits, the cast to IconItem only happens for item type 1.
                return multiItemEntity.getItemType() == 1 && ((IconItem) multiItemEntity).isSelect;
            case 14:
                return ((CurrencyEnums) obj) != CurrencyEnums.CUSTOM;
            case 15:
                return ((BackupInfoEntity) obj).isSelected();
            case 16:
                return ((BackupInfoEntity) obj).isSelected();
            case 17:
                return ((DavData) obj).isSelected();
            case 18:
                return ((DavData) obj).isSelected();
            case 19:
                // Kinds 19 and 21 are the inverses of the selected tests in kinds 17 and 20.
                return !((DavData) obj).isSelected();
            case 20:
                return ((FileVo) obj).isSelected();
            case 21:
                return !((FileVo) obj).isSelected();
            case 22:
                return ((BudgetVo) obj).getBudgetType() == 0;
            case 23:
                // Keeps only monetary units that are not disabled.
                return !((MonetaryUnit) obj).isDisable();
            case 24:
                MultiItemEntity billInfo = (MultiItemEntity) obj;
                // Anything that is not a BillInfoItem gives false rather than failing the cast.
                return billInfo instanceof BillInfoItem ? ((BillInfoItem) billInfo).checked : false;
            case 25:
                MultiItemEntity billInfo2 = (MultiItemEntity) obj;
                return billInfo2 instanceof BillInfoItem ? ((BillInfoItem) billInfo2).checked : false;
            case 26:
                MultiItemEntity billInfo3 = (MultiItemEntity) obj;
                return billInfo3 instanceof BillInfoItem ? ((BillInfoItem) billInfo3).checked : false;
            case 27:
                MultiItemEntity billInfoItem = (MultiItemEntity) obj;
                return billInfoItem instanceof BillInfoItem ? ((BillInfoItem) billInfoItem).checked : false;
            case 28:
                return ((MultiItemEntity) obj) instanceof BillInfoItem;
            default:
                // Any kind not listed, including negative values, reaches this branch. It matches
                // checked bill items whose bill status is 0.
                MultiItemEntity billInfoItem2 = (MultiItemEntity) obj;
                if (billInfoItem2 instanceof BillInfoItem) {
                    return ((BillInfoItem) billInfoItem2).checked && ((BillInfoItem) billInfoItem2).billInfo.getStatus() == 0;
                }
                return false;
        }
    }
}

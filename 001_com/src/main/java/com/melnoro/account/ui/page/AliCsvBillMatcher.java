/*
 * Decides whether a list item matches one AliCSVBillVo row, and the constructor's type picks the
 * rule. Type 0 treats items as BillCategory and compares both category levels. Any other type
 * treats items as AssetsAccount and compares the account name.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.vo.AliCSVBillVo;

import java.util.function.Predicate;

public final class AliCsvBillMatcher implements Predicate {
    public final /* synthetic */ int type;
    public final /* synthetic */ AliCSVBillVo vo;

    public /* synthetic */ AliCsvBillMatcher(AliCSVBillVo aliCSVBillVo, int type) {
        this.type = type;
        this.vo = aliCSVBillVo;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object item) {
        switch (this.type) {
            case 0:
                BillCategory billCategory = (BillCategory) item;
                AliCSVBillVo aliCSVBillVo = this.vo;
                // Both the row's category and its category name must be non-empty, so a row
                // missing either one matches no category.
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(aliCSVBillVo.getCategoryName()) && !com.blankj.utilcode.util.ObjectUtils.isEmpty(aliCSVBillVo.getCategory())) {
                    // The row's category is compared with the item's categoryName, and the row's
                    // categoryName with the item's name. For example, a row ("Food", "Lunch")
                    // matches only an item whose categoryName is "Food" and whose name is "Lunch".
                    if (billCategory.getCategoryName().equals(aliCSVBillVo.getCategory()) && billCategory.getName().equals(aliCSVBillVo.getCategoryName())) {
                        return true;
                    }
                    return false;
                }
                return false;
            default:
                AssetsAccount assetsAccount = (AssetsAccount) item;
                AliCSVBillVo accountBillVo = this.vo;
                // A row with no account name matches no account, and the comparison is an exact,
                // case-sensitive equals.
                if (accountBillVo.getAssetsAccountName() == null || !accountBillVo.getAssetsAccountName().equals(assetsAccount.getName())) {
                    return false;
                }
                return true;
        }
    }
}

/*
 * Matches a parsed CSV bill row against app data: type 0 tests a BillCategory by category name,
 * and any other type tests an AssetsAccount by account name. A null name on the bill row never
 * matches, and names are compared exactly with String.equals, case-sensitive with no trimming.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.vo.WxCSVBillVo;

import java.util.function.Predicate;

public final class WxCsvMatcher implements Predicate {
    public final int type;
    public final WxCSVBillVo billVo;

    public WxCsvMatcher(WxCSVBillVo wxCSVBillVo, int type) {
        this.type = type;
        this.billVo = wxCSVBillVo;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                BillCategory billCategory = (BillCategory) obj;
                WxCSVBillVo wxCSVBillVo = this.billVo;
                return wxCSVBillVo.getCategory() != null && wxCSVBillVo.getCategory().equals(billCategory.getCategoryName());
            default:
                AssetsAccount assetsAccount = (AssetsAccount) obj;
                WxCSVBillVo wxCSVBillVo2 = this.billVo;
                return wxCSVBillVo2.getAssetsAccountName() != null && wxCSVBillVo2.getAssetsAccountName().equals(assetsAccount.getName());
        }
    }
}

/*
 * Comparator whose ordering rule is picked by a type fixed at construction. Each type expects its
 * own element class and casts both arguments, so a mismatch throws ClassCastException. The rules
 * sort account icons, account groups, category reports, bill items, sync files, tags, accounts,
 * points members, installment bills, icon classes and plain floats. Most sort by order number,
 * enum ordinal, money total, time or weight, and several types repeat the same rule.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.IconCls;
import com.melnoro.account.data.entity.InstallmentBill;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;
import com.melnoro.account.data.entity.vo.CategoryReportVo;
import com.melnoro.account.enums.AccountIconMappingEnums;
import com.melnoro.account.ui.state.PointsMemberState;
import com.melnoro.account.wdsyncer.model.DavData;

import app.account.adapter.BillInfoItem;

import java.util.Comparator;

// The sort order used is chosen by the type passed in
public final class MultiSortComparator implements Comparator<Object> {
    /**
     * Must stay fixed for the life of a sort; any value not listed uses the same rule as 19.
     */
    public final int type;

    public MultiSortComparator(int i) {
        this.type = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                AccountIconMappingEnums accountIconMappingEnums = (AccountIconMappingEnums) obj;
                // Type 0 sorts by order number, descending: with 2 and 5, obj2 minus obj gives 3,
                // so 5 comes first.
                return ((AccountIconMappingEnums) obj2).getOrderNum() - accountIconMappingEnums.getOrderNum();
            case 1:
                AssetsAccountGroupVo assetsAccountGroupVo = (AssetsAccountGroupVo) obj;
                AssetsAccountGroupVo assetsAccountGroupVo2 = (AssetsAccountGroupVo) obj2;
                // Types 1, 17 and 18 sort groups ascending by the declaration order of their
                // account type enum.
                return assetsAccountGroupVo.getAssetsAccountType().ordinal() - assetsAccountGroupVo2.getAssetsAccountType().ordinal();
            case 2:
                CategoryReportVo categoryReportVo = (CategoryReportVo) obj;
                CategoryReportVo categoryReportVo2 = (CategoryReportVo) obj2;
                // Types 2 and 3 sort descending by consume plus income, compared as BigDecimal, so
                // no rounding occurs.
                return categoryReportVo2.getConsume().add(categoryReportVo2.getIncome()).compareTo(categoryReportVo.getConsume().add(categoryReportVo.getIncome()));
            case 3:
                CategoryReportVo categoryReportVo3 = (CategoryReportVo) obj;
                CategoryReportVo categoryReportVo4 = (CategoryReportVo) obj2;
                return categoryReportVo4.getConsume().add(categoryReportVo4.getIncome()).compareTo(categoryReportVo3.getConsume().add(categoryReportVo3.getIncome()));
            case 4:
                BillInfoItem billInfoItem = (BillInfoItem) obj;
                BillInfoItem billInfoItem2 = (BillInfoItem) obj2;
                // A missing billInfo on either item makes the pair compare equal; otherwise the
                // larger income plus consume comes first.
                if (billInfoItem.billInfo != null && billInfoItem2.billInfo != null) {
                    return billInfoItem2.billInfo.getIncome().add(billInfoItem2.billInfo.getConsume()).compareTo(billInfoItem.billInfo.getIncome().add(billInfoItem.billInfo.getConsume()));
                }
                return 0;
            case 5:
                BillInfoItem billInfoItem3 = (BillInfoItem) obj;
                // Type 5 reads obj2's billInfo without a null check, so both items need one. The
                // result comes from a helper given obj's billInfo, 1000 and obj2's getCreateBy
                // value divided by 1000, cast to int.
                long createSeconds = ((BillInfoItem) obj2).billInfo.getCreateBy() / 1000L;
                return (int) com.umeng.commonsdk.a_2.unitsSinceCreation(billInfoItem3.billInfo, 1000L, createSeconds);
            case 6:
                BillInfoItem billInfoItem4 = (BillInfoItem) obj;
                BillInfoItem billInfoItem5 = (BillInfoItem) obj2;
                if (billInfoItem4.billInfo != null && billInfoItem5.billInfo != null) {
                    // Descending by the exact income plus consume total, fractions included.
                    return billInfoItem5.billInfo.getIncome().add(billInfoItem5.billInfo.getConsume()).compareTo(billInfoItem4.billInfo.getIncome().add(billInfoItem4.billInfo.getConsume()));
                }
                return 0;
            case 7:
                CategoryReportVo categoryReportVo5 = (CategoryReportVo) obj;
                CategoryReportVo categoryReportVo6 = (CategoryReportVo) obj2;
                // Only obj's category is checked: when it equals the literal 支出 the consume
                // amounts are compared, otherwise the income amounts, both descending.
                return categoryReportVo5.getCategory().equals("支出") ? categoryReportVo6.getConsume().compareTo(categoryReportVo5.getConsume()) : categoryReportVo6.getIncome().compareTo(categoryReportVo5.getIncome());
            case 8:
                DavData davData = (DavData) obj;
                // Types 8 and 9 put newer files first, using whole seconds. Modified times of
                // 10,000 ms and 70,000 ms give 70 minus 10, so the 70,000 ms file sorts ahead;
                // times within the same second compare equal.
                return (int) ((((DavData) obj2).getModified().getTime() / 1000) - (davData.getModified().getTime() / 1000));
            case 9:
                DavData davData2 = (DavData) obj;
                return (int) ((((DavData) obj2).getModified().getTime() / 1000) - (davData2.getModified().getTime() / 1000));
            case 10:
                Tag tag = (Tag) obj;
                // Types 10 and 11 sort tags by weight, heaviest first.
                return ((Tag) obj2).getWeight() - tag.getWeight();
            case 11:
                Tag tag2 = (Tag) obj;
                return ((Tag) obj2).getWeight() - tag2.getWeight();
            case 12:
                AssetsAccount assetsAccount = (AssetsAccount) obj;
                AssetsAccount assetsAccount2 = (AssetsAccount) obj2;
                // Types 12, 13 and 16 sort ascending by order number.
                return assetsAccount.getOrderNum() - assetsAccount2.getOrderNum();
            case 13:
                AssetsAccount assetsAccount3 = (AssetsAccount) obj;
                AssetsAccount assetsAccount4 = (AssetsAccount) obj2;
                return assetsAccount3.getOrderNum() - assetsAccount4.getOrderNum();
            case 14:
                PointsMemberState pointsMemberState = (PointsMemberState) obj;
                PointsMemberState pointsMemberState2 = (PointsMemberState) obj2;
                int i = pointsMemberState2.pointsTotal;
                int i2 = pointsMemberState.pointsTotal;
                // Type 14 puts the higher points total first and breaks ties by the higher yearly
                // points: totals of 30 and 50 give 50 minus 30, so 50 leads.
                return i != i2 ? i - i2 : pointsMemberState2.pointsYear - pointsMemberState.pointsYear;
            case 15:
                InstallmentBill installmentBill = (InstallmentBill) obj;
                InstallmentBill installmentBill2 = (InstallmentBill) obj2;
                // Type 15 sorts installments earliest first, by date in whole seconds.
                return (int) ((installmentBill.getInstallmentDate() / 1000) - (installmentBill2.getInstallmentDate() / 1000));
            case 16:
                IconCls iconCls = (IconCls) obj;
                IconCls iconCls2 = (IconCls) obj2;
                return iconCls.getOrderNum() - iconCls2.getOrderNum();
            case 17:
                AssetsAccountGroupVo assetsAccountGroupVo3 = (AssetsAccountGroupVo) obj;
                AssetsAccountGroupVo assetsAccountGroupVo4 = (AssetsAccountGroupVo) obj2;
                return assetsAccountGroupVo3.getAssetsAccountType().ordinal() - assetsAccountGroupVo4.getAssetsAccountType().ordinal();
            case 18:
                AssetsAccountGroupVo assetsAccountGroupVo5 = (AssetsAccountGroupVo) obj;
                AssetsAccountGroupVo assetsAccountGroupVo6 = (AssetsAccountGroupVo) obj2;
                return assetsAccountGroupVo5.getAssetsAccountType().ordinal() - assetsAccountGroupVo6.getAssetsAccountType().ordinal();
            case 19:
                AssetsAccount assetsAccount5 = (AssetsAccount) obj;
                AssetsAccount assetsAccount6 = (AssetsAccount) obj2;
                // Types 19 and up sort by similarity ascending, scaled by 100 and truncated. 0.75
                // against 0.5 gives 25, while gaps under 0.01 truncate to 0 and count as equal.
                return (int) ((assetsAccount5.getSimilar() - assetsAccount6.getSimilar()) * 100.0f);
            case 20:
                Float f = (Float) obj;
                Float f2 = (Float) obj2;
                // Type 20 applies the same scaled rule to Float values; a null element fails on
                // unboxing.
                return (int) ((f - f2) * 100.0f);
            default:
                AssetsAccount assetsAccount7 = (AssetsAccount) obj;
                AssetsAccount assetsAccount8 = (AssetsAccount) obj2;
                return (int) ((assetsAccount7.getSimilar() - assetsAccount8.getSimilar()) * 100.0f);
        }
    }
}

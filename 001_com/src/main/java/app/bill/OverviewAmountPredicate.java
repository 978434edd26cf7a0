/*
 * Picks one filter rule by kind and applies it to report rows, categories, installments, debts or
 * text values in a stream. Most kinds keep a row only when one chosen total is strictly above
 * zero; others test category nesting, item type or a type code. The argument is cast to the
 * expected type, so a mismatched kind and element throws ClassCastException.
 */
package app.bill;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.InstallmentBill;
import com.melnoro.account.data.entity.vo.BillTagIncomeConsumeOverview;
import com.melnoro.account.data.entity.vo.TagsReportVo;

import java.math.BigDecimal;
import java.util.function.Predicate;

public final class OverviewAmountPredicate implements Predicate {
    public final int kind;

    public OverviewAmountPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object t) {
        // Kinds 0 to 28 are listed; every higher or negative kind uses the default text check.
        switch (this.kind) {
            case 0:
                // Keeps installments whose status code is 1.
                return ((InstallmentBill) t).getStatus() == 1;
            case 1:
                // A parent id of -1 marks a top-level category; kind 2 keeps the rest, and kinds
                // 22 and 23 repeat the same pair.
                return ((BillCategory) t).getParentId() == -1;
            case 2:
                return ((BillCategory) t).getParentId() != -1;
            case 3:
                // Kinds 3 and 4 keep tag report rows with a positive consume or income figure; an
                // amount of exactly 0 is dropped.
                return ((TagsReportVo) t).getConsume().compareTo(BigDecimal.ZERO) > 0;
            case 4:
                return ((TagsReportVo) t).getIncome().compareTo(BigDecimal.ZERO) > 0;
            case 5:
                // Kinds 5 to 21 each keep overview rows whose one named total is above zero, so
                // kind 5 passes a consume total of 12.50 and drops 0.
                return ((BillTagIncomeConsumeOverview) t).getConsumeAmountTotal().compareTo(BigDecimal.ZERO) > 0;
            case 6:
                return ((BillTagIncomeConsumeOverview) t).getIncomeAmountTotal().compareTo(BigDecimal.ZERO) > 0;
            case 7:
                return ((BillTagIncomeConsumeOverview) t).getNoConsumeAmountTotal().compareTo(BigDecimal.ZERO) > 0;
            case 8:
                return ((BillTagIncomeConsumeOverview) t).getNoIncomeAmountTotal().compareTo(BigDecimal.ZERO) > 0;
            case 9:
                return ((BillTagIncomeConsumeOverview) t).getNoConsumeBudgetAmountTotal().compareTo(BigDecimal.ZERO) > 0;
            case 10:
                return ((BillTagIncomeConsumeOverview) t).getForwardAmountTotal().compareTo(BigDecimal.ZERO) > 0;
            case 11:
                return ((BillTagIncomeConsumeOverview) t).getServiceAmountTotal().compareTo(BigDecimal.ZERO) > 0;
            case 12:
                return ((BillTagIncomeConsumeOverview) t).getReimbursementAmountTotal().compareTo(BigDecimal.ZERO) > 0;
            case 13:
                return ((BillTagIncomeConsumeOverview) t).getNormalReimbursementAmountTotal().compareTo(BigDecimal.ZERO) > 0;
            case 14:
                return ((BillTagIncomeConsumeOverview) t).getAlreadyReimbursementAmountTotal().compareTo(BigDecimal.ZERO) > 0;
            case 15:
                return ((BillTagIncomeConsumeOverview) t).getRealAlreadyReimbursementAmountTotal().compareTo(BigDecimal.ZERO) > 0;
            case 16:
                return ((BillTagIncomeConsumeOverview) t).getRefundAmountTotal().compareTo(BigDecimal.ZERO) > 0;
            case 17:
                return ((BillTagIncomeConsumeOverview) t).getDiscountAmountTotal().compareTo(BigDecimal.ZERO) > 0;
            case 18:
                return ((BillTagIncomeConsumeOverview) t).getDebtConsumeAmountTotal().compareTo(BigDecimal.ZERO) > 0;
            case 19:
                return ((BillTagIncomeConsumeOverview) t).getDebtIncomeAmountTotal().compareTo(BigDecimal.ZERO) > 0;
            case 20:
                return ((BillTagIncomeConsumeOverview) t).getRepaymentAmountTotal().compareTo(BigDecimal.ZERO) > 0;
            case 21:
                return ((BillTagIncomeConsumeOverview) t).getCollectionAmountTotal().compareTo(BigDecimal.ZERO) > 0;
            case 22:
                return ((BillCategory) t).getParentId() == -1;
            case 23:
                return ((BillCategory) t).getParentId() != -1;
            case 24:
                // Keeps items whose item type is 0.
                return ((MultiItemEntity) t).getItemType() == 0;
            case 25:
                // Both texts are compared exactly, so only the 其他 category under 支出 passes.
                return ((BillCategory) t).getCategoryName().equals("支出") && ((BillCategory) t).getName().equals("其他");
            case 26:
                // Rejects text failing the ObjectUtils.isEmpty check and the literal 无账户 placeholder.
                return !ObjectUtils.isEmpty((String) t) && !"无账户".equals(t);
            case 27:
                // Kinds 27 and 28 split debts by type code, 1 and 0; other codes pass neither.
                return ((DebtInfo) t).getType() == 1;
            case 28:
                return ((DebtInfo) t).getType() == 0;
            default:
                // Any later kind keeps only text that passes the ObjectUtils.isEmpty check.
                return !ObjectUtils.isEmpty((String) t);
        }
    }
}

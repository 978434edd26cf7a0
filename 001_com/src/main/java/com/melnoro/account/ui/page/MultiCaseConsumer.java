/*
 * Applies a side effect to each element it is given, chosen by kind and using the object supplied
 * at construction as context. Several kinds fill default fields of a BillInfo through
 * BillUtils.fillBillInfoDefaults with a fragment's shared view model, and several stamp a theme
 * taken from a view model onto list items. Others accumulate totals, reset copied budgets, attach
 * currencies and categories to debt bills, or mark tags as selected. The target's type depends on
 * kind, so a consumer must be built with the matching object or the cast fails.
 */
package com.melnoro.account.ui.page;

import androidx.databinding.ObservableField;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.SavingPlanItem;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.UserCurrenciesEntity;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.data.entity.vo.BudgetWithCategoryBudgetVo;
import com.melnoro.account.data.entity.vo.ReimbursementDocumentVo;
import com.melnoro.account.data.entity.vo.SavingPlanSummaryVo;
import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.data.entity.vo.UserCurrenciesVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;

import app.accountbook.util.BillUtils;
import account.points.BillRoomQueries;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.function.Consumer;

public final class MultiCaseConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public MultiCaseConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                // Kinds 0, 3, 7, 10 and 12 all fill BillInfo defaults from the owning fragment's
                // shared view model; they differ only in where that fragment is found.
                BillCategoryStatisticsFragment fragment = (BillCategoryStatisticsFragment) obj2;
                BillInfo info = (BillInfo) obj;
                BillUtils.fillBillInfoDefaults(fragment.sharedViewModel, info);
                return;
            }
            case 1: {
                BillInfo info = (BillInfo) obj;
                BillRoomQueries.applyBillInfo(info);
                return;
            }
            case 2: {
                // The target view object is fixed, so when this runs over several entities each
                // call overwrites localName and the last entity's currency name remains.
                UserCurrenciesVo vo = (UserCurrenciesVo) obj2;
                UserCurrenciesEntity entity = (UserCurrenciesEntity) obj;
                vo.setLocalName(entity.getCurrencyName());
                return;
            }
            case 3: {
                BillListCheckFragment fragment = (BillListCheckFragment) obj2;
                BillInfo info = (BillInfo) obj;
                BillUtils.fillBillInfoDefaults(fragment.sharedViewModel, info);
                return;
            }
            case 4: {
                BudgetCenterFragment fragment = (BudgetCenterFragment) obj2;
                ((BudgetVo) obj).setTheme(fragment.budgetCenterViewModel.theme.get());
                return;
            }
            case 5: {
                BudgetCopyDialogFragment fragment = (BudgetCopyDialogFragment) obj2;
                BudgetWithCategoryBudgetVo vo = (BudgetWithCategoryBudgetVo) obj;
                // Each copied budget gets the dialog's date range and start and end days plus a
                // creation time taken as it passes through, so the fragment's fields must be set
                // before the stream runs.
                vo.getBudget().setId(0L);
                vo.getBudget().setStartDate(fragment.startDate);
                vo.getBudget().setEndDate(fragment.endDate);
                vo.getBudget().setStartDay(fragment.currentStartDay);
                vo.getBudget().setEndDay(fragment.currentEndDay);
                vo.getBudget().setCreateBy(System.currentTimeMillis());
                return;
            }
            case 6: {
                DebtBillInfoDetailsObserver observer = (DebtBillInfoDetailsObserver) obj2;
                BillInfo info = (BillInfo) obj;
                DebtBillInfoDetailsFragment fragment = observer.fragment;
                BillUtils.fillBillInfoDefaults(fragment.sharedViewModel, info);
                // A currency unit is built from the bill's unit id and icon and added to the view
                // model's list unless an existing entry satisfies BillFilterPredicate(unit, 9).
                MonetaryUnit unit = new MonetaryUnit();
                unit.setId(info.getMonetaryUnitId());
                unit.setIcon(info.getMonetaryUnitIcon());
                if (fragment.viewModel.monetaryUnits.stream().noneMatch(new BillFilterPredicate(unit, 9))) {
                    fragment.viewModel.monetaryUnits.add(unit);
                }
                // Assumes the user details and their current account book are present; if either
                // is missing this line throws a NullPointerException.
                Collection billCategoryList = fragment.sharedViewModel.getUserDetailsLiveData().getValue()
                        .getCurrentAccountBookVo().getBillCategoryList();
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(billCategoryList)) {
                    // The first category matching BillInfoMatchPredicate(info, 13) is taken
                    // through categoryOrEmpty, and the bill's category is replaced only when the
                    // result's id is non-zero.
                    BillCategory category = (BillCategory) org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(billCategoryList.stream()
                            .filter(new BillInfoMatchPredicate(info, 13)).findFirst());
                    if (category.getId() != 0L) {
                        info.setBillCategory(category);
                    }
                }
                return;
            }
            case 7: {
                ImportBillInfoListReviewFragment fragment = (ImportBillInfoListReviewFragment) obj2;
                BillInfo info = (BillInfo) obj;
                BillUtils.fillBillInfoDefaults(fragment.sharedViewModel, info);
                return;
            }
            case 8: {
                MainFragment fragment = (MainFragment) obj2;
                BillCollect collect = (BillCollect) obj;
                // Totals are added only after they have been set; a null total is left null. Each
                // sum is rounded to 2 places, half up.
                if (fragment.viewModel.expenseAmount.get() != null) {
                    // Example: a running expense of 12.30 plus a consume of 4.555 gives 16.855,
                    // stored as 16.86.
                    ObservableField field = fragment.viewModel.expenseAmount;
                    field.set(((BigDecimal) field.get()).add(collect.getConsume()).setScale(2, RoundingMode.HALF_UP));
                }
                if (fragment.viewModel.incomeAmount.get() != null) {
                    ObservableField field = fragment.viewModel.incomeAmount;
                    field.set(((BigDecimal) field.get()).add(collect.getIncome()).setScale(2, RoundingMode.HALF_UP));
                }
                return;
            }
            case 9: {
                SwitchObserver observer = (SwitchObserver) obj2;
                ReimbursementDocumentVo vo = (ReimbursementDocumentVo) obj;
                // Kinds 9 and 11 differ only in the observer type the SwitchObserver's target is
                // cast to; both take the current theme from that fragment's shared view model.
                vo.getReimbursementDocument().setTheme(((ReimbursementDocumentArchiveListObserver) observer.target).fragment.sharedViewModel.getThemeLiveData().getValue());
                return;
            }
            case 10: {
                ReimbursementDocumentObserver2 observer = (ReimbursementDocumentObserver2) obj2;
                BillInfo info = (BillInfo) obj;
                BillUtils.fillBillInfoDefaults(observer.fragment.sharedViewModel, info);
                return;
            }
            case 11: {
                SwitchObserver observer = (SwitchObserver) obj2;
                ReimbursementDocumentVo vo = (ReimbursementDocumentVo) obj;
                vo.getReimbursementDocument().setTheme(((ReimbursementDocumentListObserver) observer.target).fragment.sharedViewModel.getThemeLiveData().getValue());
                return;
            }
            case 12: {
                ReimbursementManageFragment fragment = (ReimbursementManageFragment) obj2;
                BillInfo info = (BillInfo) obj;
                BillUtils.fillBillInfoDefaults(fragment.sharedViewModel, info);
                return;
            }
            case 13: {
                SavingPlanDetailsObserver observer = (SavingPlanDetailsObserver) obj2;
                ((SavingPlanItem) obj).setTheme(observer.fragment.sharedViewModel.getThemeLiveData().getValue());
                return;
            }
            case 14: {
                SavingPlanSummaryVo vo = (SavingPlanSummaryVo) obj2;
                SavingPlanVo planVo = (SavingPlanVo) obj;
                // Adds each plan's current amount and target total onto the summary with no
                // rounding, so both summary amounts must be non-null beforehand; e.g. a current
                // amount of 100 plus a plan's 50 leaves 150.
                vo.setCurrentAmount(vo.getCurrentAmount().add(planVo.getCurrentAmount()));
                vo.setTotalAmount(vo.getTotalAmount().add(planVo.savingPlan.getTotalAmount()));
                return;
            }
            case 15: {
                SavingPlanListObserver observer = (SavingPlanListObserver) obj2;
                ((SavingPlanVo) obj).setTheme(observer.fragment.listViewModel.theme.get());
                return;
            }
            default: {
                TagCategoryVo vo = (TagCategoryVo) obj2;
                Tag tag = (Tag) obj;
                // Any unlisted kind marks the tag selected, puts it in mode 1 and links it to the
                // target tag category.
                tag.setSelect(true);
                tag.setMode(1);
                tag.setTagCategoryVo(vo);
                return;
            }
        }
    }
}

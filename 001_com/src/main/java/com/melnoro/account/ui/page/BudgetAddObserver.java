/*
 * Observers for the budget add page, each mode keeping the view model's budgetParam in step with a
 * different source. Mode 0 builds a fresh param from the user's current account book, mode 1 maps
 * selected categories and rebuilds the param from the stored budget, mode 2 takes a new category
 * selection, and any other mode applies a picked start or end date. Modes 0 and 1 finish by
 * setting budgetParam. Mode 2 does so only while the page is shown and budgetParam already exists,
 * and the date mode only when budgetParam already exists. Modes 2 and 3 edit the current value in
 * place and then set it again through toBudgetAddParam.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.data.entity.param.BudgetAddParam;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.event.TitleDate;

import app.core.DateUtils;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.base.BaseDateTime;

public final class BudgetAddObserver implements Observer {
    public final int mode;
    public final BudgetAddFragment fragment;

    public BudgetAddObserver(BudgetAddFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                BudgetAddParam budgetAddParam = new BudgetAddParam();
                budgetAddParam.setAccountBookId(userDetailsVo.getCurrentAccountBookVo().getAccountBook().getId());
                budgetAddParam.setMonetaryUnitId(userDetailsVo.getCurrentAccountBook().getMonetaryUnitId());
                budgetAddParam.setMonetaryUnitIcon(userDetailsVo.getCurrentAccountBook().getMonetaryUnitIcon());
                budgetAddParam.setUserId(userDetailsVo.getUser().getId());
                // New budgets start with type 1 and status 1. The book, currency and user all come
                // from the user details.
                budgetAddParam.setBudgetType(1);
                budgetAddParam.setStatus(1);
                BudgetAddFragment budgetAddFragment = this.fragment;
                // Name and icon come from the first selected category, so an empty list is
                // skipped here, as get(0) would throw.
                if (!(budgetAddFragment.viewModel.selectedCategories.getValue() == null ||
                        budgetAddFragment.viewModel.budgetParam.getValue() == null ||
                        budgetAddFragment.viewModel.selectedCategories.getValue().isEmpty())) {
                    budgetAddParam.setName(((CategoryBillSelectVo) budgetAddFragment.viewModel.selectedCategories.getValue().get(0)).getName());
                    budgetAddParam.setIcon(((CategoryBillSelectVo) budgetAddFragment.viewModel.selectedCategories.getValue().get(0)).getIcon());
                    StringBuffer stringBuffer = new StringBuffer();
                    for (CategoryBillSelectVo categoryBillSelectVo : (List<CategoryBillSelectVo>) budgetAddFragment.viewModel.selectedCategories.getValue()) {
                        stringBuffer.append(categoryBillSelectVo.getName()).append(",");
                    }
                    // Dropping the last character removes the trailing comma: categories A and B
                    // build "A,B," and are stored as "A,B".
                    budgetAddParam.setSelectBillCategoryNames(stringBuffer.subSequence(0, stringBuffer.length() - 1).toString());
                }
                budgetAddFragment.viewModel.budgetParam.setValue(budgetAddParam);

                return;
            case 1:
                // Each incoming item is mapped with BillInfoCategoryMapper mode 25, and the mapped
                // list becomes the new selection.
                List collect = (List) ((List) obj).stream().map(new BillInfoCategoryMapper(25)).collect(Collectors.toList());
                BudgetAddFragment fragment = this.fragment;
                fragment.viewModel.selectedCategories.setValue(collect);
                // The param is rebuilt from the stored budget, so any edits held in the previous
                // budgetParam are replaced. Category names are then added only when the selection
                // is non-empty and budgetParam was already set.
                BudgetAddParam budgetAddParam2 = BudgetAddParam.toBudgetAddParam(fragment.viewModel.budget.getValue());
                if (!(fragment.viewModel.selectedCategories.getValue() == null
                        || fragment.viewModel.budgetParam.getValue() == null
                        || fragment.viewModel.selectedCategories.getValue().isEmpty())) {
                    StringBuffer stringBuffer2 = new StringBuffer();
                    for (CategoryBillSelectVo categoryBillSelectVo2 : (List<CategoryBillSelectVo>) fragment.viewModel.selectedCategories.getValue()) {
                        stringBuffer2.append(categoryBillSelectVo2.getName()).append(",");
                    }
                    budgetAddParam2.setSelectBillCategoryNames(stringBuffer2.subSequence(0, stringBuffer2.length() - 1).toString());
                }
                fragment.viewModel.budgetParam.setValue(budgetAddParam2);

                return;
            case 2:
                List list = (List) obj;
                BudgetAddFragment fragment2 = this.fragment;
                // A selection that arrives while the page is hidden is dropped completely, and the
                // selection LiveData is not updated either.
                if (!fragment2.isHidden()) {
                    fragment2.viewModel.selectedCategories.setValue(list);
                    // An empty selection clears the shown names; the trimming below only runs
                    // when there is a trailing comma.
                    if (!(fragment2.viewModel.selectedCategories.getValue() == null
                            || fragment2.viewModel.budgetParam.getValue() == null)) {
                        StringBuffer stringBuffer3 = new StringBuffer();
                        for (CategoryBillSelectVo categoryBillSelectVo3 : (List<CategoryBillSelectVo>) fragment2.viewModel.selectedCategories.getValue()) {
                            stringBuffer3.append(categoryBillSelectVo3.getName()).append(",");
                        }
                        fragment2.viewModel.budgetParam.getValue().setSelectBillCategoryNames(stringBuffer3.length() == 0 ? "" : stringBuffer3.subSequence(0, stringBuffer3.length() - 1).toString());
                        // The names were changed on the current object, so it is set again through
                        // toBudgetAddParam, which makes the LiveData emit the change.
                        fragment2.viewModel.budgetParam.setValue(BudgetAddParam.toBudgetAddParam(fragment2.viewModel.budgetParam.getValue()));
                    }
                }

                return;
            default:
                TitleDate titleDate = (TitleDate) obj;
                BudgetAddFragment fragment3 = this.fragment;
                // A date picked before budgetParam exists is dropped.
                if (!(fragment3.viewModel.budgetParam.getValue() == null)) {
                    String str = titleDate.title;
                    BaseDateTime dateTime = titleDate.date;
                    // The title tells which picker answered: it must equal the page name plus
                    // -onStartDateSelect or -onEndDateSelect. Any other title, including one from
                    // another page, is ignored.
                    if (str.equals(fragment3.getPageName().concat("-onStartDateSelect"))) {
                        // The start is stored as DateUtils.getDayStartMillis of the picked
                        // instant. The end takes the picked instant through a Calendar with
                        // setEndOfDay applied.
                        fragment3.viewModel.budgetParam.getValue().setStartDate(DateUtils.getDayStartMillis(dateTime.getMillis()));
                        fragment3.viewModel.budgetParam.setValue(BudgetAddParam.toBudgetAddParam(fragment3.viewModel.budgetParam.getValue()));
                    } else if (str.equals(fragment3.getPageName().concat("-onEndDateSelect"))) {
                        BudgetAddParam value = fragment3.viewModel.budgetParam.getValue();
                        Calendar calendar = DateUtils.getCalendar(dateTime.getMillis());
                        DateUtils.setEndOfDay(calendar);
                        value.setEndDate(calendar.getTimeInMillis());
                        fragment3.viewModel.budgetParam.setValue(BudgetAddParam.toBudgetAddParam(fragment3.viewModel.budgetParam.getValue()));
                    }
                }

        }
    }
}

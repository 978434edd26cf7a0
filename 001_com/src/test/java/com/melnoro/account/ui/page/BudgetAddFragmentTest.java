/*
 * Checks that opening the budget edit page for an existing category budget loads that budget's
 * linked categories into the page's view model, in the order they were picked. The test writes a
 * budget and its category links straight through the budget DAO on a worker thread. It then builds
 * the BudgetVo the page receives as its navigation argument and navigates with it. Finally it
 * waits for selectedCategories to fill and compares the category names.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.navigation.Navigation;

import app.accountbook.util.BillUtils;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillCategoryBudget;
import com.melnoro.account.data.entity.Budget;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.event.DateSelectEvent;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A saved budget with two categories opens again on the budget edit page, with its categories. */
@RunWith(RobolectricTestRunner.class)
public class BudgetAddFragmentTest {

    @Test
    public void aBudgetWithTwoCategoriesOpensForEditing() throws Exception {
        long book = SeededBills.book();
        // Takes the first two top-level categories (parent id -1) whose getCategoryName is 支出 in
        // the seeded book. The test needs at least two, since get(0) and the links below use them.
        List<BillCategory> two = SeededBills.onWorker(() -> RoomDatabaseManager.getDatabase().billCategoryDao().findByUserId(book))
                .stream().filter(c -> c.getParentId() == -1L && "支出".equals(c.getCategoryName())).limit(2)
                .collect(Collectors.toList());
        // The budget spans the bill period that holds now, so its start and end days match the
        // period the app builds for today.
        DateSelectEvent month = BillUtils.createBillPeriodForDate(DateTime.now());
        Budget saved = new Budget();
        saved.setUserId(1L);
        saved.setAccountBookId(book);
        // Type 1 is the type BudgetCategoriesSaveTest reads back as the category budget; a type-0
        // total budget is the kind BudgetCenterFragmentTest saves.
        saved.setBudgetType(1);
        saved.setStatus(1);
        saved.setName(two.get(0).getName());
        saved.setAmount(new BigDecimal("300"));
        saved.setStartDay(month.getStartDay());
        saved.setEndDay(month.getEndDay());
        saved.setStartDate(month.getStartDate().getTime());
        saved.setEndDate(month.getEndDate().getTime());
        // insertBudgetWithCategories returns the id that the BudgetVo below must carry. Each link
        // sets only its category id here.
        long id = SeededBills.onWorker(() -> RoomDatabaseManager.getDatabase().budgetDao()
                .insertBudgetWithCategories(saved, two.stream().map(c -> {
                    BillCategoryBudget link = new BillCategoryBudget();
                    link.setBillCategoryId(c.getId());
                    return link;
                }).collect(Collectors.toList())));
        // the budget as the budget center's row hands it to the edit page
        BudgetVo budget = new BudgetVo();
        // The page is given the inserted id; the other fields mirror the saved row, so the vo and
        // the database agree on period and amount.
        budget.setId(id);
        budget.setUserId(1L);
        budget.setAccountBookId(book);
        budget.setBudgetType(1);
        budget.setStatus(1);
        budget.setName(saved.getName());
        budget.setAmount(saved.getAmount());
        budget.setStartDay(month.getStartDay());
        budget.setEndDay(month.getEndDay());
        budget.setStartDate(saved.getStartDate());
        budget.setEndDate(saved.getEndDate());

        MainActivity activity = ServerPages.start();
        // BudgetAddFragmentArgs is built from a map keyed by argument name, so the key must read
        // budgetVo for the page to receive the budget.
        HashMap<String, Object> args = new HashMap<>();
        args.put("budgetVo", budget);
        Navigation.findNavController(activity, R.id.main_fragment_host)
                .navigate(R.id.budgetAddFragment, new BudgetAddFragmentArgs(args).toBundle());
        BudgetAddFragment edit = page(activity, BudgetAddFragment.class);
        // The categories arrive after navigation rather than with it, so the test polls until
        // selectedCategories has a value instead of reading it at once.
        waitFor("the budget's categories", () -> edit.viewModel.selectedCategories.getValue() != null);
        // The expected list keeps the two categories in query order, so the page must list them in
        // that same order for the lists to be equal.
        assertEquals(two.stream().map(BillCategory::getName).collect(Collectors.toList()),
                ((List<CategoryBillSelectVo>) edit.viewModel.selectedCategories.getValue()).stream()
                        .map(CategoryBillSelectVo::getName).collect(Collectors.toList()));
    }
}

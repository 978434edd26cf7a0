/*
 * Runs a category budget from picking to editing. It picks 三餐 and 交通 as a member, confirms them
 * again from the budget page and saves a 300 budget. It then finds the row on the budget center
 * and checks the spent and remaining sums and the saved category links. Next it reopens the budget
 * from the row's more sheet, changes the amount to 350, and checks the new remaining sum and that
 * the links are unchanged. Saving finishes off the main thread, so each step polls with waitFor
 * while advancing the main looper; row, amount and links read the center's list and the database
 * for those checks.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.accountbook.util.BillUtils;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategoryBudget;
import com.melnoro.account.data.entity.vo.BudgetWithCategoryBudgetVo;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentBudgetAddBindingImpl;
import com.melnoro.account.databinding.FragmentBudgetCenterBindingImpl;
import com.melnoro.account.databinding.ItemCategoryBudgetBindingImpl;
import com.melnoro.account.ui.event.DateSelectEvent;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A 300 budget for 三餐 and 交通, picked again on the budget page, is saved with both (the center stays shown), listed with its spent and remaining sums, and an edit to 350 is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BudgetCategoriesSaveTest {

    @Test
    public void aBudgetForTwoCategoriesIsSavedListedAndEdited() throws Exception {
        SeededBills.book();
        // An expense of 120 dated now falls in the current bill period; it is what the row's spent
        // sum shows later.
        SeededBills.addExpense("120", System.currentTimeMillis(), "");
        MainActivity activity = ServerPages.start();
        FragmentBudgetAddBindingImpl budget = BudgetCategoryPickTest.pick(activity, "13800000012", "三餐", "交通");
        // The picked ids are sorted so they compare equal to links(), which also sorts, whatever
        // order the picks or the save used.
        List<Long> picked = ((List<CategoryBillSelectVo>) page(activity, BudgetAddFragment.class).viewModel.selectedCategories.getValue())
                .stream().map(CategoryBillSelectVo::getId).sorted().collect(Collectors.toList());
        // the page's own "Category bill" row opens the picker again; its Confirm is the page's
        ServerPages.tap(budget.statusRow);
        CategoryBillSelectFragment picker = page(activity, CategoryBillSelectFragment.class);
        waitFor("both ticked", () -> picker.categoryBillSelectViewModel.items.stream().filter(CategoryBillSelectVo::isSelected).count() == 2);
        ServerPages.tap(BillInfoAddFragmentTest.textView(picker.requireView(), activity.getString(R.string.label_confirm)));
        // The amount is set before the typeFrame tap, and that tap is what the test uses to save:
        // it then waits for the center to come back.
        budget.amountEdit.setText("300");
        ServerPages.tap(budget.typeFrame);
        backOnTheCenter(activity); // saved off the main thread, then the page closes
        // The looper runs a bit longer after reaching the center, so a late navigation away from
        // it would show in the assertion below.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals("the center stays shown", R.id.budgetCenterFragment,
                Navigation.findNavController(activity, R.id.main_fragment_host).getCurrentDestination().getId());

        BudgetCenterFragment center = page(activity, BudgetCenterFragment.class);
        // Polls because the list is refilled after the save. amount() also rejects a row that
        // still shows a different total.
        waitFor("the budget listed", () -> row(center) != null && amount(center, "300"));
        // the seeded expense of 120 is in 三餐
        assertEquals("支:120.00", row(center).consumeView.getText().toString());
        // 300 budgeted minus 120 spent leaves 180.
        assertEquals("余:180.00", row(center).residueView.getText().toString());
        // Both category ids must be saved as links of the type-1 budget, not only the first.
        assertEquals(picked, links(center));

        // the row's more: the sheet's Edit opens the budget again
        ServerPages.tap(row(center).clickableLayout);
        BudgetMoreFragment sheet = page(activity, BudgetMoreFragment.class);
        assertNotNull("the sheet's delete reads Delete", BillInfoAddFragmentTest.textView(sheet.requireView(), activity.getString(R.string.label_delete)));
        TextView editLabel = BillInfoAddFragmentTest.textView(sheet.requireView(), activity.getString(R.string.label_edit));
        assertNotNull("the sheet's edit reads Edit", editLabel);
        ServerPages.tap(editLabel);
        // Gives the sheet's Edit time to navigate to the budget page.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        FragmentBudgetAddBindingImpl edit = DataBindingUtil.getBinding(page(activity, BudgetAddFragment.class).requireView());
        // The page fills its fields from the budget after it opens. startsWith accepts a formatted
        // amount such as 300.00.
        waitFor("the budget on the page", () -> {
            edit.executePendingBindings();
            return edit.amountEdit.getText().toString().startsWith("300");
        });
        // 350 replaces the amount; the edit is saved by the same typeFrame tap.
        edit.amountEdit.setText("350");
        ServerPages.tap(edit.typeFrame);
        backOnTheCenter(activity);
        // Waiting for 350, not just any row, makes sure the list shows the edited budget and not
        // the old one.
        waitFor("the edit listed", () -> row(center) != null && amount(center, "350"));
        // 350 minus the same 120 spent leaves 230. The links must still be the same two ids, so
        // the edit neither drops nor duplicates them.
        assertEquals("余:230.00", row(center).residueView.getText().toString());
        assertEquals(picked, links(center));
    }

    /**
     * Runs the main looper in 100 ms steps until the nav controller's current destination is the
     * budget center; the page closes only after its save completes.
     */
    private static void backOnTheCenter(MainActivity activity) {
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        waitFor("the budget center", () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return nav.getCurrentDestination().getId() == R.id.budgetCenterFragment;
        });
    }

    /** Whether the row lists that budget amount ("总:300.00"). */
    private static boolean amount(BudgetCenterFragment center, String amount) {
        // substring(2) drops the two-character prefix, so "总:300.00" becomes "300.00". compareTo
        // ignores scale, so 300.00 matches "300".
        return row(center) != null && new BigDecimal(row(center).amountView.getText().toString().substring(2))
                .compareTo(new BigDecimal(amount)) == 0;
    }

    /**
     * Finds the laid-out budget row named 三餐, the budget's name taken from its first category as
     * BudgetCategoryPickTest checks. Returns null when the page has no view or the row is not laid
     * out.
     */
    private static ItemCategoryBudgetBindingImpl row(BudgetCenterFragment center) {
        // The center may have no view while the edit page is on top; returning null here lets
        // waitFor keep polling instead of failing.
        if (center.getView() == null) {
            return null;
        }
        RecyclerView list = DataBindingUtil.<FragmentBudgetCenterBindingImpl>getBinding(center.requireView()).budgetList;
        for (int i = 0; i < list.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof ItemCategoryBudgetBindingImpl) {
                ((ItemCategoryBudgetBindingImpl) binding).executePendingBindings();
                if ("三餐".contentEquals(((ItemCategoryBudgetBindingImpl) binding).nameView.getText())) {
                    return (ItemCategoryBudgetBindingImpl) binding;
                }
            }
        }
        return null;
    }

    /** The categories saved with the month's category budget. */
    private static List<Long> links(BudgetCenterFragment center) throws Exception {
        // User and book come from the page's shared user details, so the query uses the signed-in
        // member's ids.
        long user = center.sharedViewModel.getUserDetails().getValue().getUser().getId();
        long book = center.sharedViewModel.getUserDetails().getValue().getCurrentAccountBook().getId();
        DateSelectEvent month = BillUtils.createBillPeriodForDate(DateTime.now());
        List<BudgetWithCategoryBudgetVo> budgets = SeededBills.onWorker(() -> RoomDatabaseManager.getDatabase()
                .budgetDao().queryBudgetsWithCategories(user, book, month.getStartDay(), month.getEndDay()));
        // Only type-1 budgets count, which leaves out any type-0 total budget for the same period.
        // Their link category ids are flattened and sorted.
        return budgets.stream().filter(b -> b.getBudget().getBudgetType() == 1)
                .flatMap(b -> b.getBillCategoryBudget().stream()).map(BillCategoryBudget::getBillCategoryId)
                .sorted().collect(Collectors.toList());
    }
}

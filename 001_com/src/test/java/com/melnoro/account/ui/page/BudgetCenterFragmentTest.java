/*
 * Checks the budget center for the month's total budget. It opens from the mine tab's menu entry
 * and shows the current month as its period. An amount typed in the money editor, opened by the
 * header's edit button, is saved, and the page then shows that amount and what remains after a
 * seeded 150 expense. The test also checks that the mine tab's header budget layout opens the same
 * page. openBudgetCenter is shared with other tests, and onWorker runs Room queries off the main
 * thread with a 60-second limit.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import app.accountbook.util.BillUtils;
import com.melnoro.account.data.entity.Budget;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentBudgetCenterBindingImpl;
import com.melnoro.account.databinding.FragmentBudgetMoneyEditBindingImpl;
import com.melnoro.account.databinding.FragmentMineBindingImpl;
import com.melnoro.account.databinding.LayoutHeaderBudgetCenterBindingImpl;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;

import java.math.BigDecimal;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The budget center, opened from the mine tab's entry and its header, shows the month's period; the
 * month's budget typed on the page's money editor is saved and shown with what is left.
 */
@RunWith(RobolectricTestRunner.class)
public class BudgetCenterFragmentTest {

    @Test
    public void monthBudgetTypedOnThePageIsSavedAndShown() throws Exception {
        SeededBills.book();
        // 150 spent now falls in this month's period, so the balance later should be 1500 minus
        // 150, which is 1350.
        SeededBills.addExpense("150", System.currentTimeMillis(), "");
        MainActivity activity = ServerPages.start();
        // the mine tab's "Budget center" entry opens the page
        BudgetCenterFragment page = openBudgetCenter(activity);
        waitFor("user details", () -> page.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        // the period shown is the month (bills start on the 1st), not a period from today's day of month
        FragmentBudgetCenterBindingImpl center = DataBindingUtil.getBinding(page.requireView());
        center.executePendingBindings();
        assertEquals(SharedViewModel.formatDate(DateTime.now()), center.textView.getText().toString());

        // the header's edit opens the money editor for the month's total budget
        LayoutHeaderBudgetCenterBindingImpl header = header(page);
        assertNotNull("the budget header is a header of the page's list", header);
        header.editButton.performClick();
        idle();
        FragmentBudgetMoneyEditBindingImpl editor =
                DataBindingUtil.getBinding(page(activity, BudgetMoneyEditFragment.class).requireView());
        editor.amountEditText.setText("1500");
        // Clicking the editor's textView is what saves the amount; the database is then polled
        // because the write does not happen on the main thread.
        editor.textView.performClick();
        idle();

        UserDetailsVo user = page.sharedViewModel.getUserDetailsLiveData().getValue();
        DateSelectEvent month = BillUtils.createBillPeriodForDate(DateTime.now());
        // A one-element array lets the lambda pass the found budget out of waitFor.
        Budget[] saved = new Budget[1];
        waitFor("the budget in the database", () -> {
            // findBudget is keyed by user, current book and the period's start and end days, so it
            // must use the same period built just above.
            saved[0] = onWorker(() -> RoomDatabaseManager.Singleton.INSTANCE.getInstance().budgetDao()
                    .findBudget(user.getUser().getId(), user.getCurrentAccountBook().getId(),
                            month.getStartDay(), month.getEndDay()));
            return saved[0] != null;
        });
        // Type 0 is the total budget, as opposed to the type-1 category budgets read in
        // BudgetCategoriesSaveTest.
        assertEquals(0, saved[0].getBudgetType());
        assertEquals(1500.0, saved[0].getAmount().doubleValue(), 0.001);
        // the header shows the month's budget once the page's budget query has it
        waitFor("the budget on the page", () -> {
            header.executePendingBindings();
            String shown = header.totalMonthBudgetMoney.getText().toString();
            // An empty text means the value has not loaded yet. compareTo ignores scale, so
            // "1500.00" and "1500" both match.
            return !shown.isEmpty() && new BigDecimal(shown).compareTo(new BigDecimal("1500")) == 0;
        });
        // 150 spent leaves 1,350
        waitFor("the balance on the page", () -> {
            header.executePendingBindings();
            String left = header.monthBudgetBalance.getText().toString();
            return !left.isEmpty() && new BigDecimal(left).compareTo(new BigDecimal("1350")) == 0;
        });

        // back on the mine tab, its header's "Budget" opens the page too
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        // navigateUp leaves the center so the mine tab can be opened again for the second entry
        // point.
        nav.navigateUp();
        idle();
        MineFragment again = MineFragmentMenuTest.openMine(activity);
        DataBindingUtil.<FragmentMineBindingImpl>getBinding(again.requireView()).budgetCenterLayout.performClick();
        idle();
        assertEquals(R.id.budgetCenterFragment, nav.getCurrentDestination().getId());
    }

    /**
     * Walks the adapter's header layout for the budget header binding; returns null when none is
     * laid out.
     */
    private static LayoutHeaderBudgetCenterBindingImpl header(BudgetCenterFragment page) {
        LinearLayout headers = page.budgetCenterViewModel.bindingAdapter.getHeaderLayout();
        for (int i = 0; headers != null && i < headers.getChildCount(); i++) {
            View view = headers.getChildAt(i);
            if (DataBindingUtil.getBinding(view) instanceof LayoutHeaderBudgetCenterBindingImpl) {
                return (LayoutHeaderBudgetCenterBindingImpl) DataBindingUtil.getBinding(view);
            }
        }
        return null;
    }

    /** Room refuses the main thread, so the database is read on a worker as in the app. */
    private static <T> T onWorker(Callable<T> work) {
        // Each call uses a new single-thread executor, shut down in finally so its thread does not
        // outlive the call. Any failure, including the 60-second timeout, is rethrown as an
        // IllegalStateException.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(work).get(60, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            worker.shutdown();
        }
    }

    /** The mine tab's "Budget center" entry, tapped; returns the page it opens. */
    static BudgetCenterFragment openBudgetCenter(MainActivity activity) {
        MineFragment mine = MineFragmentMenuTest.openMine(activity);
        RecyclerView menu = mine.requireView().findViewById(R.id.v_recycler);
        // The entry is matched by its string resource text, so the match follows the test's
        // locale.
        String entry = activity.getString(R.string.enum_mine_budget_center);
        // The mine menu fills after the tab opens, so the entry is polled before it is clicked.
        waitFor("the budget center entry", () -> MineFragmentMenuTest.entry(menu, entry) != null);
        MineFragmentMenuTest.entry(menu, entry).performClick();
        idle();
        return page(activity, BudgetCenterFragment.class);
    }
}

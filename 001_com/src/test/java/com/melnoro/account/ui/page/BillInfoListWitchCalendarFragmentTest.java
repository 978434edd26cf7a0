/*
 * Seeds a 1500 budget for the seeded book's current billing period, opens the calendar bills page
 * through MainActivity's nav controller, and checks three behaviours in order. First, the header
 * item carries the budget divided by the period's days. Second, making another book current makes
 * the list show that book's bill. Third, clicking the header row's base layout navigates to the
 * budget center. Database writes go through onWorker while the page runs on Robolectric's main
 * looper, and each waitFor condition calls later() first so the page's delayed posts get to run.
 * header, bills and headerRow read the view model's items or the recycler's attached rows, so they
 * give null or an empty list until the page has produced them.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.SeededBills.onWorker;
import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.account.adapter.BillInfoItem;
import app.account.adapter.OverBudgetItem;
import app.accountbook.util.BillUtils;

import account.points.BillRoomQueries;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.Budget;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.LayoutHeaderCalenderTabBillInfoBindingImpl;
import com.melnoro.account.ui.event.DateSelectEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import statistics.DateRangeUtils;

/**
 * The calendar page: its header shows the month's budget a day, after a switch of book it lists
 * that book's bills, and a tap on the header opens the budget center.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoListWitchCalendarFragmentTest {

    @Test
    public void showsTheBudgetFollowsTheBookAndOpensTheBudgetCenter() throws Exception {
        long book = SeededBills.book();
        // The budget's days and dates come from the period BillUtils builds for today, and the
        // expected daily figure below counts the days of that same period.
        DateSelectEvent month = BillUtils.createBillPeriodForDate(DateTime.now());
        Budget total = new Budget();
        total.setUserId(1L);
        total.setAccountBookId(book);
        total.setStatus(1);
        total.setAmount(new BigDecimal("1500"));
        total.setStartDay(month.getStartDay());
        total.setEndDay(month.getEndDay());
        total.setStartDate(month.getStartDate().getTime());
        total.setEndDate(month.getEndDate().getTime());
        // Inserted before the activity starts, so the page's first load can already find it.
        onWorker(() -> RoomDatabaseManager.getDatabase().budgetDao().insertBudget(total));
        // Expected header value is 1500 over the period's inclusive day count, to 2 places, half
        // up: a 30-day period gives 50.00, and a 31-day period gives 48.387… → 48.39.
        int days = DateRangeUtils.daysInclusive(new DateTime(month.getStartDate()), new DateTime(month.getEndDate()));
        BigDecimal daily = new BigDecimal("1500").divide(BigDecimal.valueOf(days), 2, RoundingMode.HALF_UP);

        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        // Navigated after start, so the calendar page replaces the start destination on the same
        // controller that the final assertion reads.
        nav.navigate(R.id.billInfoListWitchCalendarFragment);
        idle();
        // The fragment instance is kept so the helpers below can read its viewModel directly.
        BillInfoListWitchCalendarFragment page = page(activity, BillInfoListWitchCalendarFragment.class);
        // the bills load a moment after the calendar has laid out
        waitFor("the month's budget a day", () -> later() && header(page) != null && header(page).budget.compareTo(daily) == 0);

        // another book made the current one, with a bill of its own
        long other = onWorker(() -> {
            AccountBook made = new AccountBook();
            made.setUserId(1L);
            made.setName("Trip");
            made.setMonetaryUnitId(1L);
            made.setMonetaryUnitName("RMB");
            made.setCreateBy(System.currentTimeMillis());
            long id = RoomDatabaseManager.getDatabase().accountBookDao().insertAccountBook(made);
            // The user row is read back, changed and written whole, so only its account book id
            // moves to the new book and its other fields keep their values.
            User user = RoomDatabaseManager.getDatabase().userDao().getUserDetails(1L).getUser();
            user.setAccountBookId(id);
            RoomDatabaseManager.getDatabase().userDao().updateUser(user);
            // The new book's id is returned for the bill below and for the list the wait expects.
            return id;
        });
        BillInfo bill = new BillInfo();
        bill.setUserId(1L);
        bill.setAccountBookId(other);
        bill.setName("Dinner");
        bill.setCategory("支出");
        bill.setConsume(new BigDecimal("42.00"));
        bill.setCreateBy(System.currentTimeMillis());
        bill.setOriginalCurrencyCode("CNY");
        bill.setBaseCurrencyCode("CNY");
        bill.setBaseCurrencyRate(BigDecimal.ONE);
        // Inserted after the switch of book, so this bill belongs to the book that is now current.
        onWorker(() -> BillRoomQueries.insertBill(bill));
        // equals(List.of(other)) needs exactly one bill row, from the new book; a row still listed
        // from the first book fails the check.
        waitFor("the other book's bill", () -> later() && bills(page).equals(List.of(other)));

        // a tap on the header
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        // Waits because the header row exists only once the recycler has laid out and bound it.
        waitFor("the header row", () -> headerRow(list) != null);
        // The click goes to the binding's baseLayout, not to the row's root view.
        headerRow(list).baseLayout.performClick();
        idle();
        // The click's navigation is run by idle() above, so the current destination is already the
        // budget center here.
        assertEquals(R.id.budgetCenterFragment, nav.getCurrentDestination().getId());
    }

    /** Lets the page's delayed work run. */
    private static boolean later() {
        // Advances the main looper's clock by 100 ms and runs whatever falls due. Returning true
        // lets it lead an && chain, so every poll moves time on before checking.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return true;
    }

    private static OverBudgetItem header(BillInfoListWitchCalendarFragment page) {
        // Returns the first OverBudgetItem in list order, or null while the items hold none; the
        // cast follows the instanceof filter.
        return (OverBudgetItem) page.viewModel.items.stream().filter(i -> i instanceof OverBudgetItem).findFirst().orElse(null);
    }

    /** The books of the bills listed. */
    private static List<Long> bills(BillInfoListWitchCalendarFragment page) {
        // Maps each BillInfoItem to its bill's account book id, in list order, skipping header and
        // other item types.
        return page.viewModel.items.stream().filter(i -> i instanceof BillInfoItem)
                .map(i -> ((BillInfoItem) i).billInfo.getAccountBookId()).collect(Collectors.toList());
    }

    private static LayoutHeaderCalenderTabBillInfoBindingImpl headerRow(RecyclerView list) {
        // Scans only the attached children, so a header scrolled out of view is reported as null,
        // just as before layout.
        for (int i = 0; i < list.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof LayoutHeaderCalenderTabBillInfoBindingImpl) {
                return (LayoutHeaderCalenderTabBillInfoBindingImpl) binding;
            }
        }
        return null;
    }
}

/*
 * Checks the year list reached from the calendar page's header. With one expense in the current
 * book, the list shows days of that book only. Once a new empty book becomes the user's current
 * book, the list reloads to empty. The book and the bill are seeded before the app starts, and the
 * book switch is written straight to the database on a worker. Each poll advances the main looper
 * by 100 ms so the page's delayed reload gets to run.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.SeededBills.onWorker;
import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentBillInfoListWitchCalenderBindingImpl;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The calendar page's year header opens the year's list, which lists the current book's days and
 * follows a switch of book.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class FullYearBillInfoListFragmentTest {

    @Test
    public void theYearListShowsTheCurrentBooksDays() throws Exception {
        // The current book's id, the only one expected in the list at first.
        long book = SeededBills.book();
        // A 12.50 expense dated now, so it falls within the current year.
        SeededBills.addExpense("12.50", System.currentTimeMillis(), "lunch");
        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billInfoListWitchCalendarFragment);
        idle();
        BillInfoListWitchCalendarFragment calendar = page(activity, BillInfoListWitchCalendarFragment.class);
        DataBindingUtil.<FragmentBillInfoListWitchCalenderBindingImpl>findBinding(
                calendar.requireView().findViewById(R.id.recycler_view)).headerLayout.performClick();
        idle();
        FullYearBillInfoListFragment year = page(activity, FullYearBillInfoListFragment.class);
        // later() always returns true; calling it inside the condition advances the clock on each
        // poll before books(year) is read.
        waitFor("the book's day", () -> later() && books(year).equals(List.of(book)));

        // another book, with no bills yet, made the current one
        onWorker(() -> {
            AccountBook made = new AccountBook();
            made.setUserId(1L);
            made.setName("Trip");
            made.setMonetaryUnitId(1L);
            made.setMonetaryUnitName("RMB");
            made.setCreateBy(System.currentTimeMillis());
            long id = RoomDatabaseManager.getDatabase().accountBookDao().insertAccountBook(made);
            // Setting the new id on user 1 and updating the row is the switch of book, done in the
            // database with no tap on the page.
            User user = RoomDatabaseManager.getDatabase().userDao().getUserDetails(1L).getUser();
            user.setAccountBookId(id);
            RoomDatabaseManager.getDatabase().userDao().updateUser(user);
            return id;
        });
        // An empty list shows the page reloaded for the new book, which holds no bills.
        waitFor("the other book's days (none)", () -> later() && books(year).isEmpty());
    }

    /** Lets the page's delayed reload run. */
    private static boolean later() {
        // Runs the main looper's tasks that fall due within the next 100 ms.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return true;
    }

    /** The books of the days listed. */
    private static List<Long> books(FullYearBillInfoListFragment year) {
        // A null value before the first load counts as no days. Each listed day gives its
        // BillCollect's book id, so a book appears once per day.
        List<?> days = year.yearListViewModel.billList.getValue();
        return days == null ? List.of() : days.stream().map(day -> ((BillCollect) day).getAccountBookId()).collect(Collectors.toList());
    }
}

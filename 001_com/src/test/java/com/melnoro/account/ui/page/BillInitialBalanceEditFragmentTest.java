/*
 * Opens the initial balance list from the home page and creates a balance of 1234.5 dated on the
 * 15th two months back. The test checks that the balance is saved for that month's period and the
 * current book. It then uses the list's button to carry the balance into the following month. The
 * helper home finds the visible home fragment under the tab page.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.melnoro.account.MainActivity;
import com.melnoro.account.data.entity.BillInitialBalance;
import com.melnoro.account.databinding.FragmentBillInitialBalanceBindingImpl;
import com.melnoro.account.databinding.FragmentBillInitialEditBindingImpl;
import com.melnoro.account.databinding.FragmentDateTimePickerBindingImpl;
import com.melnoro.account.databinding.FragmentMainBindingImpl;

import app.accountbook.util.BillUtils;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Initial balance: set from the home page's entry, saved for its month, listed, then carried over a month. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInitialBalanceEditFragmentTest {

    @Test
    public void initialBalanceSetOnTheEditPageIsSavedListedAndCarriedOver() throws Exception {
        MainActivity activity = ServerPages.start();
        MainTabFragment tabs = page(activity, MainTabFragment.class);
        // The user details must be loaded, because the saved balance is later compared with their
        // book id.
        waitFor("the home page", () -> home(tabs) != null
                && tabs.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        FragmentMainBindingImpl main = DataBindingUtil.getBinding(home(tabs).requireView());
        main.layoutInitialBalance.performClick();
        idle();

        // an empty list: its button opens the editor for the first balance
        BillInitialBalanceListFragment list = page(activity, BillInitialBalanceListFragment.class);
        // A footer and a loaded month mean the empty list is ready and its button can start an
        // entry.
        waitFor("the list loaded with its month", () -> Boolean.TRUE.equals(list.viewModel.hasFooter.get())
                && list.viewModel.balanceLiveData.getValue() != null);
        FragmentBillInitialBalanceBindingImpl listBinding = DataBindingUtil.getBinding(list.requireView());
        listBinding.actionButton.performClick();
        idle();

        BillInitialBalanceEditFragment edit = page(activity, BillInitialBalanceEditFragment.class);
        FragmentBillInitialEditBindingImpl editBinding = DataBindingUtil.getBinding(edit.requireView());
        editBinding.dateLayout.performClick();
        idle();
        // the picker's wheels on the 15th two months ago
        DateTimePickerFragment picker = page(activity, DateTimePickerFragment.class);
        // If the current month is m, the wheels are set to day 15 of month m-2, which is always a
        // past month.
        DateTime start = DateTime.now().minusMonths(2).withDayOfMonth(15);
        // The wheels named hourText, minuteText and secondText take the year, the month and the
        // day here.
        picker.dateTimePickerViewModel.hourText.set(start.getYear());
        picker.dateTimePickerViewModel.minuteText.set(start.getMonthOfYear());
        picker.dateTimePickerViewModel.secondText.set(15);
        ((FragmentDateTimePickerBindingImpl) DataBindingUtil.getBinding(picker.requireView())).mboundView7.performClick();
        waitFor("the picked date on the editor", () -> edit.viewModel.editParam.getValue().getStartDate() != 0L);
        editBinding.mboundView8.setText("1234.5");
        // The looper runs a second so the typed amount reaches the edit model before the save tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        editBinding.fragment.performClick();

        // saved for that month and book, back on the list
        waitFor("the balance on the list", () -> list.getView() != null && list.viewModel.items.size() == 1);
        BillInitialBalance saved = list.viewModel.items.get(0);
        // compareTo ignores scale, so a stored 1234.50 still matches 1234.5.
        assertEquals(0, new BigDecimal("1234.5").compareTo(saved.getInitialAmount()));
        // The saved start date is the start of the bill period that contains the picked day, not
        // the day itself.
        assertEquals(BillUtils.createBillPeriodForDate(start).getStartDate().getTime(), saved.getStartDate());
        assertEquals(tabs.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getAccountBookId(),
                saved.getAccountBookId());

        // the list's button now carries it over the ended month that follows
        FragmentBillInitialBalanceBindingImpl shown = DataBindingUtil.getBinding(list.requireView());
        waitFor("the button enabled", () -> {
            // Pending bindings are run so that isEnabled reflects the latest model state.
            shown.executePendingBindings();
            return shown.actionButton.isEnabled();
        });
        shown.actionButton.performClick();
        // A second row and no more pages mean the carry-over has finished.
        waitFor("the month carried over", () -> list.viewModel.items.size() == 2
                && Boolean.FALSE.equals(list.viewModel.hasLoadMore.get()));
        // The new month is taken as the first item in the list.
        BillInitialBalance next = list.viewModel.items.get(0);
        // The carried row belongs to the period of the month after the picked one.
        assertEquals(BillUtils.createBillPeriodForDate(start.plusMonths(1)).getStartDate().getTime(), next.getStartDate());
        // The new initial amount equals the old initial amount plus the new row's balance; for
        // example, 1234.5 + b.
        assertEquals(0, saved.getInitialAmount().add(next.getBalance()).compareTo(next.getInitialAmount()));
    }

    /**
     * Returns the first MainFragment child that has a view, or null before one has been created.
     */
    private static MainFragment home(MainTabFragment tabs) {
        for (Fragment child : tabs.getChildFragmentManager().getFragments()) {
            if (child instanceof MainFragment && child.getView() != null) {
                return (MainFragment) child;
            }
        }
        return null;
    }
}

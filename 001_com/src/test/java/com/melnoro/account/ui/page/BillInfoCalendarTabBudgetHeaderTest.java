/*
 * Checks that tapping the budget header on the calendar tab's list navigates to the budget center.
 * The list is polled until a header row is bound. The header's baseLayout is then tapped, and the
 * navigation controller's current destination is compared with budgetCenterFragment.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.LayoutHeaderCalenderTabBillInfoBindingImpl;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The Calendar tab's budget header opens the budget center. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoCalendarTabBudgetHeaderTest {

    @Test
    public void theBudgetHeaderOpensTheBudgetCenter() {
        MainActivity activity = ServerPages.start();
        MainTabFragment main = ServerPages.page(activity, MainTabFragment.class);
        RecyclerView list = BillInfoListWitchCalendarTabFragmentTest.openCalendarTab(main).requireView().findViewById(R.id.recycler_view);
        // Each poll advances the main looper by 100 ms so the delayed layout can run before the
        // list is scanned.
        ServerPages.waitFor("the budget header", () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the list is laid out after the calendar
            return header(list) != null;
        });
        ServerPages.tap(header(list).baseLayout);
        assertEquals(R.id.budgetCenterFragment,
                Navigation.findNavController(activity, R.id.main_fragment_host).getCurrentDestination().getId());
    }

    /**
     * Scans only the children currently attached to the list and returns the first whose data
     * binding is a header binding. It returns null until the header is bound, and the wait above
     * relies on that.
     */
    private static LayoutHeaderCalenderTabBillInfoBindingImpl header(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof LayoutHeaderCalenderTabBillInfoBindingImpl) {
                return (LayoutHeaderCalenderTabBillInfoBindingImpl) binding;
            }
        }
        return null;
    }
}

/*
 * Opens the search page from Mine, opens the filter drop-down and taps its OK button. The test
 * then polls the main looper until the drop-down reports that it is no longer showing.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.ui.widget.DropDownMenu;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search page (Mine → "Search bills"): the filter's OK closes the drop-down it was opened in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoSearchFilterCloseTest {

    @Test
    public void theFiltersOkClosesTheDropDown() throws Exception {
        SeededBills.book();
        MainActivity activity = ServerPages.start();
        MineFragmentMenuTest.openMine(activity).requireView().findViewById(R.id.bill_info_search_layout).performClick();
        BillInfoSearchFragment search = page(activity, BillInfoSearchFragment.class);
        DropDownMenu menu = search.requireView().findViewById(R.id.drop_down_menu);

        // The virtual clock moves a second so the page finishes showing before the filter tab is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page shown a moment
        ServerPages.tapText(activity, activity.getString(R.string.filter));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // and the filter
        // The drop-down must be open at this point, so the later closed check cannot pass
        // trivially.
        assertTrue("the filter drop-down is open", menu.isShowing());
        ServerPages.tapText(activity, activity.getString(R.string.sure));
        // the layout closes it 50 ms after the search is asked
        waitFor("the drop-down closed", () -> {
            // Each poll moves the clock 100 ms, which is more than the 50 ms close delay, so one
            // pass can be enough.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !menu.isShowing();
        });
    }
}

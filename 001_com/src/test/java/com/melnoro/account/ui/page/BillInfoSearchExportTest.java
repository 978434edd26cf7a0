/*
 * Seeds three expenses with distinct remarks, opens the search page from Mine, turns on choosing,
 * ticks the lunch and tea rows and exports them as CSV. The test then reads the one CSV file in
 * the app's cache and checks that its rows name exactly lunch and tea. The helper tick scrolls a
 * row to the top and taps its check box. The helper row finds a bound row by its remark, and only
 * among the list's attached children.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.tap;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.ContentBillInfoSearchBindingImpl;
import com.melnoro.account.databinding.ItemIndexDetailListBindingImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Search page (Mine → "Search bills"): with choosing on, ticking the check boxes of two of three
 * bills and exporting to CSV writes those two bills.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoSearchExportTest {

    @Test
    public void tickedRowsAreExported() throws Exception {
        // Each remark is unique, so row() can tell the bills apart; their times are a minute
        // apart.
        SeededBills.book();
        long now = System.currentTimeMillis();
        SeededBills.addExpense("12.50", now, "lunch");
        SeededBills.addExpense("7.00", now - 60_000L, "bus");
        SeededBills.addExpense("3.00", now - 120_000L, "tea");

        MainActivity activity = ServerPages.start();
        MineFragmentMenuTest.openMine(activity).requireView().findViewById(R.id.bill_info_search_layout).performClick();
        BillInfoSearchFragment search = page(activity, BillInfoSearchFragment.class);
        RecyclerView list = search.requireView().findViewById(R.id.recycler_view);
        // row() sees only attached children, so all three rows must be laid out before anything is
        // tapped.
        waitFor("three rows", () -> row(list, "lunch") != null && row(list, "bus") != null && row(list, "tea") != null);

        tap(search.topBarRightText); // the top bar's select: the rows show their check boxes
        waitFor("the check boxes", () -> row(list, "tea").verifyCheckBox.isShown());
        tick(list, "lunch");
        tick(list, "tea"); // the list's end: it looks for more bills
        // The export waits until this load is done, so it does not run while the list is still
        // changing.
        waitFor("the next page looked for", () -> !search.viewModel.loadingMore.get());
        // findBinding walks up from the list to the page's content binding, which holds the export
        // button.
        ContentBillInfoSearchBindingImpl content = DataBindingUtil.findBinding(list);
        tap(content.mboundView6); // export
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // CSV
        // A started share activity shows that the CSV file has been written.
        waitFor("the file shared", () -> shadowOf(activity).getNextStartedActivity() != null);

        // Only .csv files are counted; any other cache file is ignored.
        File[] files = RuntimeEnvironment.getApplication().getCacheDir().listFiles((d, name) -> name.endsWith(".csv"));
        assertEquals(1, files.length);
        List<String> lines = Files.readAllLines(files[0].toPath());
        // This skips the header line, strips the quotes and splits each line into cells. It keeps
        // only cells equal to a remark and sorts them, so row order does not matter. For example,
        // "lunch",12.50 gives lunch.
        assertEquals(lines.toString(), List.of("lunch", "tea"), lines.stream().skip(1)
                .flatMap(line -> Arrays.stream(line.replace("\"", "").split(",")))
                .filter(List.of("lunch", "bus", "tea")::contains).sorted().collect(Collectors.toList()));
    }

    /** Scrolls the bill's row up into view, as a user does, and taps its check box. */
    private static void tick(RecyclerView list, String remark) {
        // getTop is the row's offset inside the list, so scrolling by it brings the row to the
        // top.
        list.scrollBy(0, row(list, remark).getRoot().getTop());
        // After the scroll the rows can be rebound or recycled, so the row is looked up again
        // before the tap.
        ServerPages.idle();
        tap(row(list, remark).verifyCheckBox);
    }

    /** The shown row of the bill with that remark. */
    private static ItemIndexDetailListBindingImpl row(RecyclerView list, String remark) {
        // Only attached children are searched, so a bill scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof ItemIndexDetailListBindingImpl
                    && remark.equals(((ItemIndexDetailListBindingImpl) binding).mItemState.billInfo.getRemark())) {
                return (ItemIndexDetailListBindingImpl) binding;
            }
        }
        // Null while no attached row has the remark; the waitFor callers poll until it appears.
        return null;
    }
}

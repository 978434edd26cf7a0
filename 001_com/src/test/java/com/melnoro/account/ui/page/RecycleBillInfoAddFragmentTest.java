/*
 * Drives the cycle task manager's add flow from start to finish and then checks the stored row.
 * The flow opens the manager through RecycleBillTagsInstallmentTest.manager, takes the dialog's
 * first item and sets the category on the shared model. It types an amount, checks every label on
 * the period page against PeriodEnums order, takes the fourth period and saves. The recycle_info
 * row is then read straight from Room through firstRow, which runs each query on its own worker
 * thread.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.PeriodEnums;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A recurring bill added from the cycle task manager is saved as a recycle_info row; its period
 * page names each period.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class RecycleBillInfoAddFragmentTest {

    @Test
    public void addingARecurringBillSavesIt() throws Exception {
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        RecycleTaskManagerFragment manager = RecycleBillTagsInstallmentTest.manager(activity, nav);
        manager.requireView().findViewById(R.id.fab).performClick();
        ServerPages.idle();
        // "recurring bill", the first of the dialog's items
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The add page is found only after the navigation has reached its destination, so it is
        // waited on by destination id.
        ServerPages.waitFor("the add page", () -> nav.getCurrentDestination().getId() == R.id.recycleBillInfoAddFragment);
        RecycleBillInfoAddFragment add = ServerPages.page(activity, RecycleBillInfoAddFragment.class);
        // Built here and not picked from a list. Its name "Rent" is what the bill_category_name
        // assertion reads back later.
        BillCategory category = new BillCategory();
        category.setId(7);
        category.setName("Rent");
        // the category page hands its pick back on the shared model
        add.sharedViewModel.selectedBillCategory.setValue(category);
        ((EditText) add.requireView().findViewById(R.id.money_input)).setText("1200");
        // every month, the fourth period on the period page (the binding opens it from next_date_layout
        // and saves from tags_frame_layout)
        add.requireView().findViewById(R.id.next_date_layout).performClick();
        ServerPages.waitFor("the period page", () -> nav.getCurrentDestination().getId() == R.id.recyclePeriodSelectFragment);
        RecyclerView periods = ServerPages.page(activity, RecyclePeriodSelectFragment.class).requireView().findViewById(R.id.recycler_view);
        // More than three rows must be shown, because index 3 is clicked after the loop.
        ServerPages.waitFor("the periods", () -> periods.getChildCount() > 3);
        // each period row shows its name
        for (int i = 0; i < periods.getChildCount(); i++) {
            // Each row's first child is taken as its label. Row i is matched against
            // PeriodEnums.values()[i], so reordering either the list or the enum breaks this
            // check.
            String shown = ((TextView) ((ViewGroup) periods.getChildAt(i)).getChildAt(0)).getText().toString();
            assertEquals(PeriodEnums.values()[i].getLocalizedName(), shown);
        }
        // Row 3 is the fourth period, the one stored as "everyMonth" in the assertion below.
        periods.getChildAt(3).performClick();
        ServerPages.waitFor("the add page again", () -> nav.getCurrentDestination().getId() == R.id.recycleBillInfoAddFragment);
        add.requireView().findViewById(R.id.tags_frame_layout).performClick();
        // firstRow returns every column as a string, so the count is compared with "1". Waiting
        // here keeps the column read below from running before the save lands.
        ServerPages.waitFor("the saved task", () -> "1".equals(firstRow("select count(*) from recycle_info")[0]));
        String[] row = firstRow("select category, bill_category_name, money, type, period from recycle_info");
        // category is expected as "支出", and type is read as the text "1" because getString is used
        // for every column.
        assertEquals("支出", row[0]);
        assertEquals("Rent", row[1]);
        // The money column is parsed and compared with a tolerance, so the test does not depend on
        // how the stored number turns into text.
        assertEquals(1200.0, Double.parseDouble(row[2]), 0.001);
        assertEquals("1", row[3]);
        assertEquals("everyMonth", row[4]);
    }

    /** The first row's columns as text; Room refuses the main thread, so it runs on a worker. */
    private static String[] firstRow(String sql) {
        // Each call makes a new single-thread executor. The get caps the wait at 20 seconds.
        try {
            return Executors.newSingleThreadExecutor().submit(() -> {
                try (Cursor c = RoomDatabaseManager.getDatabase().query(sql, null)) {
                    // The array is sized by column count before the cursor moves, so a query with
                    // no rows returns all nulls and not an empty array.
                    String[] row = new String[c.getColumnCount()];
                    if (c.moveToFirst()) {
                        for (int i = 0; i < row.length; i++) {
                            row[i] = c.getString(i);
                        }
                    }
                    return row;
                }
            }).get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            // Timeouts, query errors and interrupts all become an AssertionError, so callers need
            // no checked exception handling.
            throw new AssertionError(e);
        }
    }
}

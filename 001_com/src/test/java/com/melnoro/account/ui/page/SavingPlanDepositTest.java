/*
 * Drives the saving plan flow. From the plan list, the add button opens the add form, where a name
 * is typed and the form's control is tapped. The test waits for the list's view model to hold one
 * plan and checks its stored name. Tapping that plan's card opens its details, and tapping the
 * first day's card must leave exactly one saving_plan_item row with status 1. row and first find a
 * row binding of a given type among a list's laid-out children, and sql reads one value off the
 * main thread.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentSavingPlanAddBindingImpl;
import com.melnoro.account.databinding.ItemSavingPlanBindingImpl;
import com.melnoro.account.databinding.ItemSavingPlanItemBindingImpl;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A saving plan added on its page shows in the list; a tap on one of its days deposits that day's amount. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class SavingPlanDepositTest {

    @Test
    public void addAPlanThenDepositItsFirstDay() throws Exception {
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.savingPlanListFragment);
        ServerPages.idle();
        SavingPlanListFragment list = ServerPages.page(activity, SavingPlanListFragment.class);
        // The add button is clicked only after the user details have loaded.
        ServerPages.waitFor("the seeded user", () -> list.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        list.requireView().findViewById(R.id.add_button).performClick();
        ServerPages.idle();

        SavingPlanAddFragment add = ServerPages.page(activity, SavingPlanAddFragment.class);
        FragmentSavingPlanAddBindingImpl form = DataBindingUtil.getBinding(add.requireView());
        ((EditText) form.mboundView16).setText("Bike");
        // This click stores the plan, as the waits and the name check that follow show.
        form.mboundView4.performClick();
        // list is the fragment looked up before the add page opened, and its view model is polled
        // while the add page is in front.
        ServerPages.waitFor("the plan in the list", () -> list.listViewModel.items.size() == 1);
        assertEquals("Bike", sql("select name from saving_plan"));

        // The list may hold bindings of other types, so row takes the first
        // ItemSavingPlanBindingImpl.
        row(list.requireView().findViewById(R.id.recycler_view), ItemSavingPlanBindingImpl.class).cardView.performClick();
        ServerPages.idle();
        SavingPlanDetailsFragment details = ServerPages.page(activity, SavingPlanDetailsFragment.class);
        ServerPages.waitFor("the plan's days", () -> !details.viewModel.items.isEmpty());
        row(details.requireView().findViewById(R.id.rv_adapter), ItemSavingPlanItemBindingImpl.class).cardView.performClick();
        // The count is compared as the string "1" because sql reads the first column with
        // getString.
        ServerPages.waitFor("the deposit stored", () -> "1".equals(sql(
                "select count(*) from saving_plan_item where status = 1")));
    }

    /** The binding of the list's first row of that kind (headers aside). */
    private static <T> T row(RecyclerView list, Class<T> type) {
        // Polls until a row of that type is bound, then searches once more to return it.
        ServerPages.waitFor("a row of " + type.getSimpleName(), () -> first(list, type) != null);
        return first(list, type);
    }

    private static <T> T first(RecyclerView list, Class<T> type) {
        // Attached children are scanned in order, so the match is the first such row on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (type.isInstance(binding)) {
                return type.cast(binding);
            }
        }
        return null;
    }

    /** The first column of the query's first row, read on a worker as Room wants. */
    private static String sql(String query) {
        try {
            // get() blocks until the worker returns. Any failure, including one wrapped by the
            // executor, becomes an AssertionError so the test fails at this point.
            return Executors.newSingleThreadExecutor().submit(() -> {
                try (Cursor c = RoomDatabaseManager.getDatabase().getOpenHelper().getReadableDatabase().query(query)) {
                    // Gives null when the query returns no rows.
                    return c.moveToFirst() ? c.getString(0) : null;
                }
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

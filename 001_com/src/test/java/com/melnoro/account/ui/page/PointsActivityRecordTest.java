/*
 * Builds a points activity through its edit page, ticks task days on the week page, and checks the
 * result in the Room tables and on the points history page. choresHistory repeats the same path
 * with two members, two tasks and three ticks, and other history tests reuse it. fillDialog drives
 * the add dialogs behind the member and task containers. collect flattens a view tree for text
 * searches, and firstRow reads SQL results on a worker thread as text.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.ItemPointsWeekTaskBindingImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A points activity made on its edit page records a task's points when its day is ticked on the
 * week page; its points history lists the record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class PointsActivityRecordTest {

    @Test
    public void tickingATaskRecordsItsPoints() {
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.pointsActivityListFragment);
        ServerPages.idle();
        PointsActivityListFragment list = ServerPages.page(activity, PointsActivityListFragment.class);
        // Add is tapped only after the shared view model holds the user details.
        ServerPages.waitFor("the user", () -> list.sharedViewModel.getUserDetails().getValue() != null);
        list.requireView().findViewById(R.id.add_button).performClick();
        ServerPages.idle();
        PointsActivityEditFragment edit = ServerPages.page(activity, PointsActivityEditFragment.class);
        ((EditText) edit.requireView().findViewById(R.id.name_edit)).setText("Chores");
        // A member dialog takes one text, the name. A task dialog takes two: the name and then the
        // points.
        fillDialog(edit, edit.memberContainer, "Ann");
        fillDialog(edit, edit.taskContainer, "Dishes", "5");
        edit.requireView().findViewById(R.id.save_text).performClick();
        // saved, the edit page closes; the activity opens on its week page from the list
        ServerPages.waitFor("the list again", () -> nav.getCurrentDestination().getId() == R.id.pointsActivityListFragment);
        RecyclerView activities = ServerPages.page(activity, PointsActivityListFragment.class).requireView().findViewById(R.id.recycler_view);
        ServerPages.waitFor("the activity", () -> activities.getChildCount() == 1);
        activities.getChildAt(0).performClick();
        ServerPages.waitFor("the week page", () -> nav.getCurrentDestination().getId() == R.id.pointsWeekFragment);
        // Only one activity exists, so the first row's id is the one the record must carry.
        long activityId = Long.parseLong(firstRow("select points_activity_id from points_activity")[0]);
        PointsWeekFragment week = ServerPages.page(activity, PointsWeekFragment.class);
        RecyclerView grid = week.requireView().findViewById(R.id.recycler_view);
        ServerPages.waitFor("the task row", () -> grid.getChildCount() == 1);
        ItemPointsWeekTaskBindingImpl row = DataBindingUtil.getBinding(grid.getChildAt(0));
        row.dayViews[0].performClick();
        // firstRow returns all nulls while the table is empty, so a non-null points column means
        // the tick's record exists.
        ServerPages.waitFor("the record", () -> firstRow("select points from points_record")[0] != null);
        // All values come back as text, so points compares to "5", and each id compares to the
        // only task, member and activity row.
        String[] record = firstRow("select points, task_id, member_id, activity_id from points_record");
        assertEquals("5", record[0]);
        assertEquals(firstRow("select points_task_id from points_task")[0], record[1]);
        assertEquals(firstRow("select points_member_id from points_member")[0], record[2]);
        assertEquals(String.valueOf(activityId), record[3]);

        // the points history, with no period chosen, lists the recorded day
        List<View> views = new ArrayList<>();
        collect(week.requireView(), views);
        // Every TextView whose text equals the history label is clicked; the loop does not stop at
        // the first match.
        for (View view : views) {
            if (view instanceof TextView && week.getString(R.string.ui_points_history_72446b5).contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        PointsRecordFragment history = ServerPages.page(activity, PointsRecordFragment.class);
        ServerPages.waitFor("the history's record", () -> history.viewModel.recordList.getValue().size() == 1);
        // The history's one record carries the 5 points of Dishes.
        assertEquals(5, history.viewModel.recordList.getValue().get(0).getPoints());
    }

    /**
     * Makes activity Chores with members Ann and Bob and tasks Dishes 5 and Laundry 3 on its edit
     * page, ticks for Ann Dishes on the week's first two days and Laundry on the first, and opens
     * its points history once it lists the three.
     */
    static PointsRecordFragment choresHistory(MainActivity activity) {
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.pointsActivityListFragment);
        ServerPages.idle();
        PointsActivityListFragment list = ServerPages.page(activity, PointsActivityListFragment.class);
        ServerPages.waitFor("the user", () -> list.sharedViewModel.getUserDetails().getValue() != null);
        list.requireView().findViewById(R.id.add_button).performClick();
        ServerPages.idle();
        PointsActivityEditFragment edit = ServerPages.page(activity, PointsActivityEditFragment.class);
        ((EditText) edit.requireView().findViewById(R.id.name_edit)).setText("Chores");
        fillDialog(edit, edit.memberContainer, "Ann");
        fillDialog(edit, edit.memberContainer, "Bob");
        fillDialog(edit, edit.taskContainer, "Dishes", "5");
        fillDialog(edit, edit.taskContainer, "Laundry", "3");
        edit.requireView().findViewById(R.id.save_text).performClick();
        ServerPages.waitFor("the list again", () -> nav.getCurrentDestination().getId() == R.id.pointsActivityListFragment);
        RecyclerView activities = ServerPages.page(activity, PointsActivityListFragment.class).requireView().findViewById(R.id.recycler_view);
        ServerPages.waitFor("the activity", () -> activities.getChildCount() == 1);
        activities.getChildAt(0).performClick();
        ServerPages.waitFor("the week page", () -> nav.getCurrentDestination().getId() == R.id.pointsWeekFragment);
        PointsWeekFragment week = ServerPages.page(activity, PointsWeekFragment.class);
        RecyclerView grid = week.requireView().findViewById(R.id.recycler_view);
        ServerPages.waitFor("the task rows", () -> grid.getChildCount() == 2);
        // Each pair is {task row, day index}. Dishes is ticked on days 0 and 1 and Laundry on day
        // 0, giving 5 + 5 + 3 points in three records.
        int[][] ticks = {{0, 0}, {0, 1}, {1, 0}}; // task row, day
        for (int i = 0; i < ticks.length; i++) {
            ItemPointsWeekTaskBindingImpl row = DataBindingUtil.getBinding(grid.getChildAt(ticks[i][0]));
            row.dayViews[ticks[i][1]].performClick();
            String count = String.valueOf(i + 1);
            // Each tick must raise count(*) to i + 1 before the next is tapped. For example, the
            // third tick must read "3", so every tick adds exactly one row.
            ServerPages.waitFor("record " + count, () -> count.equals(firstRow("select count(*) from points_record")[0]));
        }
        List<View> views = new ArrayList<>();
        collect(week.requireView(), views);
        for (View view : views) {
            if (view instanceof TextView && week.getString(R.string.ui_points_history_72446b5).contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        PointsRecordFragment history = ServerPages.page(activity, PointsRecordFragment.class);
        ServerPages.waitFor("the history's records", () -> history.viewModel.recordList.getValue().size() == 3);
        // After the three records arrive, the test idles once more so the rows are bound before
        // callers read the views.
        ServerPages.idle();
        return history;
    }

    /** Taps the "+" row below the container, types the texts in the dialog's fields and saves. */
    private static void fillDialog(PointsActivityEditFragment edit, LinearLayout container, String... texts) {
        // The container's last child is the "+" row, and tapping it opens the add dialog.
        container.getChildAt(container.getChildCount() - 1).performClick();
        ServerPages.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        int field = 0;
        // EditTexts are filled in the pre-order that collect produces. The task dialog gets
        // "Dishes" and then "5"; any extra fields stay empty.
        for (View view : views) {
            if (view instanceof EditText && field < texts.length) {
                ((EditText) view).setText(texts[field++]);
            }
        }
        for (View view : views) {
            // Any TextView reading str_save is clicked, including buttons, since Button is a
            // TextView.
            if (view instanceof TextView && edit.getString(R.string.str_save).contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        ServerPages.idle();
    }

    /**
     * Adds the view and then its children recursively, parent before children and in child order.
     */
    static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first row's columns as text; Room refuses the main thread, so it runs on a worker. */
    private static String[] firstRow(String sql) {
        // Each call submits to a new single-thread executor and waits up to 20 seconds. A timeout,
        // SQL error or interruption becomes an AssertionError that fails the test.
        try {
            return Executors.newSingleThreadExecutor().submit(() -> {
                try (Cursor c = RoomDatabaseManager.getDatabase().query(sql, null)) {
                    // The array is sized by the column count. When moveToFirst finds no row, every
                    // entry stays null.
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
            throw new AssertionError(e);
        }
    }
}

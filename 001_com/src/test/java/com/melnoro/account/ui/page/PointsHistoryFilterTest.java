/*
 * Checks that the points history's member and day filters change the listed records, and that the
 * overview counts follow them. It starts from the three Chores records built by choresHistory and
 * reads the overview texts and the dialog choices by their text.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsRecordEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The points history lists what its member and day filters pick, under counts labelled for what they count. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class PointsHistoryFilterTest {

    @Test
    public void memberAndDayFiltersPickTheListedRows() {
        MainActivity activity = ServerPages.start();
        PointsRecordFragment history = PointsActivityRecordTest.choresHistory(activity);
        List<PointsRecordEntity> all = history.viewModel.recordList.getValue();
        // The last listed record's date is taken as the first day. Dishes and Laundry were both
        // ticked on day 0, so filtering by it leaves 2 of the 3.
        long firstDay = all.get(all.size() - 1).getDate();
        assertShows(history, "3 records, 3 not undone");

        ServerPages.tapText(activity, activity.getString(R.string.ui_points_member));
        // Bob has no ticks, so choosing him empties the list and the counts become 0.
        tapInDialog("Bob");
        ServerPages.waitFor("no rows", () -> history.viewModel.recordList.getValue().isEmpty());
        assertShows(history, "0 records, 0 not undone");

        // The member filter now reads Bob, so tapping that text reopens the chooser to restore all
        // members.
        ServerPages.tapText(activity, "Bob");
        tapInDialog(activity.getString(R.string.ui_all_members));
        ServerPages.tapText(activity, activity.getString(R.string.ui_points_date));
        tapInDialog(PointsRecordFragment.formatDate(firstDay));
        ServerPages.waitFor("the day's rows", () -> history.viewModel.recordList.getValue().size() == 2);
        for (PointsRecordEntity record : history.viewModel.recordList.getValue()) {
            assertEquals(firstDay, record.getDate());
        }
        assertShows(history, "2 records, 2 not undone");
    }

    /**
     * All TextView texts in the overview are joined with newlines and searched for the substring.
     * On failure the message shows the whole text.
     */
    private static void assertShows(PointsRecordFragment history, String counts) {
        List<View> views = new ArrayList<>();
        PointsActivityRecordTest.collect(history.overviewContainer, views);
        StringBuilder texts = new StringBuilder();
        for (View view : views) {
            if (view instanceof TextView) {
                texts.append(((TextView) view).getText()).append('\n');
            }
        }
        assertTrue(texts.toString(), texts.toString().contains(counts));
    }

    private static void tapInDialog(String text) {
        TextView view = BillInfoAddFragmentTest.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        // A missing choice fails with its text rather than a null pointer.
        assertNotNull("no " + text + " in the dialog", view);
        ServerPages.tap(view);
    }
}

/*
 * Checks that each points history row names its member and task, reading the rows built by
 * choresHistory.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.melnoro.account.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The points history's rows read the member's and the task's names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class PointsHistoryNamesTest {

    @Test
    public void rowsNameTheMemberAndTheTask() {
        MainActivity activity = ServerPages.start();
        PointsRecordFragment history = PointsActivityRecordTest.choresHistory(activity);
        List<View> views = new ArrayList<>();
        PointsActivityRecordTest.collect(history.recordRecycler, views);
        List<String> rows = new ArrayList<>();
        for (View view : views) {
            // Only texts starting with Ann are kept, so headers and other labels in the list are
            // ignored.
            if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("Ann")) {
                rows.add(((TextView) view).getText().toString());
            }
        }
        // The expected order puts Laundry's single tick between the two Dishes ticks, so the
        // assertion also fixes the row order.
        assertEquals(List.of("Ann  Dishes  5+", "Ann  Laundry  3+", "Ann  Dishes  5+"), rows);
    }
}

/*
 * Plays a full Schulte grid game through the UI. The mine tab is chosen as the last item of the
 * bottom navigation, and its game entry is opened. Once the game timer passes 100 ms, the cells
 * showing 1 to 25 are tapped in order. The end dialog must then report a time. The user's record
 * is read from game_records on a worker, and its mode, time and step count are checked against the
 * dialog. Finally, the dialog's session time and best time texts must both show the record's
 * formatted time.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.GameRecords;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.DialogSchulteGridBindingImpl;
import com.melnoro.account.databinding.FragmentMineBindingImpl;
import com.melnoro.account.databinding.ItemSchulteCellBindingImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Schulte grid game, opened from the mine tab: the 25 numbers tapped in order end the game,
 * the result is stored in game_records and the end dialog shows its time and the best time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class SchulteGridFragmentTest {

    @Test
    public void numbersTappedInOrderEndTheGameAndStoreItsTime() throws Exception {
        MainActivity activity = ServerPages.start();
        MainTabFragment tabs = page(activity, MainTabFragment.class);
        waitFor("user details", () -> tabs.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        AHBottomNavigation bottom = tabs.requireView().findViewById(R.id.bottom_navigation);
        // The mine tab is taken to be the last item in the bottom navigation.
        bottom.setCurrentItem(bottom.getItemsCount() - 1);
        idle();
        waitFor("the mine tab's page", () -> mine(tabs) != null && mine(tabs).getView() != null);
        FragmentMineBindingImpl menu = DataBindingUtil.getBinding(mine(tabs).requireView());
        menu.gameLayout.performClick();
        idle();

        SchulteGridFragment game = page(activity, SchulteGridFragment.class);
        // a tenth of a second on the clock, so the times shown are not the dialog's zeros
        waitFor("the timer", () -> game.viewModel.elapsedTime >= 100);
        RecyclerView grid = game.requireView().findViewById(R.id.recycler_view);
        // Each number's cell is looked up afresh by its text rather than by position. Idling after
        // every tap lets the game advance before the next lookup.
        for (int number = 1; number <= 25; number++) {
            // A copy that stays effectively final, for use in the lambda.
            int next = number;
            waitFor("the cell of " + next, () -> cell(grid, next) != null);
            cell(grid, number).performClick();
            idle();
        }

        SchulteGridEndDialog end = page(activity, SchulteGridEndDialog.class);
        waitFor("the game's time on the end dialog", () -> end.viewModel.timeUsed.get() >= 100);
        // Read once after the wait. The stored completion time must equal this value exactly.
        long time = end.viewModel.timeUsed.get();
        long user = end.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
        // A one-element array lets the lambda pass out the record it read.
        GameRecords[] saved = new GameRecords[1];
        waitFor("the game record", () -> {
            // Every poll runs the query on a new worker and blocks for up to 60 seconds.
            saved[0] = onWorker(() -> onlyRecord(user));
            return saved[0] != null;
        });
        assertEquals("COUNT_5_5", saved[0].getGameMode());
        assertEquals(time, saved[0].getCompletionTime());
        // 25 steps, one for each tapped number.
        assertEquals(25, saved[0].getSteps());

        DialogSchulteGridBindingImpl shown = DataBindingUtil.getBinding(end.requireView());
        // Only one game is recorded for this user, so its time is also the best time, and both
        // dialog texts must contain the same formatted value.
        String formatted = saved[0].getFormattedTime();
        waitFor("the times on the end dialog", () -> {
            // Pending bindings are flushed inside the poll, so each check reads current text.
            shown.executePendingBindings();
            return shown.textSessionTime.getText().toString().equals(
                    activity.getString(R.string.ui_session_time, formatted))
                    && shown.textBestTime.getText().toString().equals(
                    activity.getString(R.string.ui_best_session_time, formatted));
        });
    }

    private static MineFragment mine(MainTabFragment tabs) {
        // The mine page is found by type rather than by position, and the method returns null
        // until the tab's fragment manager holds it.
        for (Fragment child : tabs.getChildFragmentManager().getFragments()) {
            if (child instanceof MineFragment) {
                return (MineFragment) child;
            }
        }
        return null;
    }

    /** The grid's cell that shows the number, or null while it is not laid out. */
    private static View cell(RecyclerView grid, int number) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            // getBinding gives null for children without a binding, and those children are
            // skipped.
            ItemSchulteCellBindingImpl cell = DataBindingUtil.getBinding(grid.getChildAt(i));
            if (cell != null && cell.numberText.getText().toString().equals(String.valueOf(number))) {
                return cell.getRoot();
            }
        }
        return null;
    }

    /** The user's one game record, or null while there is none. */
    private static GameRecords onlyRecord(long user) {
        List<GameRecords> rows = new ArrayList<>();
        // Reads raw columns instead of going through a DAO. Each GameRecords is built from mode,
        // user and time, and the step count is set afterwards.
        Cursor c = RoomDatabaseManager.Singleton.INSTANCE.getInstance().getOpenHelper().getReadableDatabase()
                .query("select game_mode, completion_time, steps from game_records where user_id = ?",
                        new Object[] {user});
        try {
            while (c.moveToNext()) {
                GameRecords row = new GameRecords(c.getString(0), user, c.getLong(1));
                row.setSteps(c.getInt(2));
                rows.add(row);
            }
        } finally {
            c.close();
        }
        // Fails the test if the user has more than one record, since a single game should write
        // exactly one.
        assertTrue("one game, one record", rows.size() <= 1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Room refuses the main thread, so the database is read on a worker as in the app. */
    private static <T> T onWorker(Callable<T> work) {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // Waits at most 60 seconds. A timeout or a failure in the task is rethrown as
            // IllegalStateException, and the worker is shut down in either case.
            return worker.submit(work).get(60, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            worker.shutdown();
        }
    }
}

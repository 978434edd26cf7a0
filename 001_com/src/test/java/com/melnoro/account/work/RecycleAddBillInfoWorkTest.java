/*
 * Checks that the app's periodic recurring-bill work turns a due recurring record into one bill.
 * The @Before step sets up MMKV, AppUtils and Utils on a plain Application and runs InitDBTask off
 * the main thread. The test then installs a test WorkManager, inserts a record due an hour ago,
 * and has RecycleBillTaskObserver schedule the work. It reads the work id back from MMKV and
 * triggers one more period. Raw SQL via firstRow then checks bill_info and recycle_info. All
 * database access goes through offMain.
 */
package com.melnoro.account.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.melnoro.account.data.entity.RecycleInfo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.page.RecycleBillTaskObserver;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.core.AppUtils;
import com.melnoro.account.task.InitDBTask;
import com.blankj.utilcode.util.Utils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The periodic work the app schedules turns a due recurring bill into a bill. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // App's start tasks need the analytics SDK; its store and data are set up below
public class RecycleAddBillInfoWorkTest {

    @Before
    public void seedLocalUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV must be initialized before any defaultMMKV() call; the test later reads WORKER_UUID
        // from it.
        MMKV.initialize(app);
        AppUtils.setApplication(app);
        Utils.init(app); // as the manifest's UtilsFileProvider does
        offMain(() -> {
            // The test's queries rely on what this creates for user 1 and account book 1,
            // including a bill category with the name firstExpenseCategoryId looks up.
            new InitDBTask().run();
            return null;
        });
    }

    @Test
    public void dueRecurringBillIsCreatedWhenThePeriodicWorkRuns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // SynchronousExecutor runs each piece of work on the calling thread, so a run has finished
        // when the triggering call returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());

        // a daily expense of 30.00, created two days ago and due an hour ago
        long now = System.currentTimeMillis();
        RecycleInfo recycle = new RecycleInfo();
        recycle.setUserId(1L);
        recycle.setAccountBookId(1L);
        recycle.setType(1);
        recycle.setPeriod("everyDay");
        recycle.setCategory("支出");
        recycle.setBillCategoryId(firstExpenseCategoryId());
        recycle.setMoney(new BigDecimal("30.00"));
        recycle.setCreateBy(now - TimeUnit.DAYS.toMillis(2));
        recycle.setStartDate(now - TimeUnit.DAYS.toMillis(2));
        // Due one hour before now: with now = T, nextDate is T − 3,600,000 ms, so the first run
        // finds the record due.
        recycle.setNextDate(now - TimeUnit.HOURS.toMillis(1));
        // The returned row id is the recycle_id that the bill and template queries filter on.
        long recycleId = offMain(() -> RoomDatabaseManager.Singleton.INSTANCE.getInstance().recycleInfoDao().insertRecycleInfo(recycle));

        // the app schedules the work when none is pending; WorkManager runs it off the main thread
        offMain(() -> {
            // The observer is called directly, not through LiveData, so no lifecycle owner is
            // needed.
            new RecycleBillTaskObserver().onChanged(new ArrayList<>());
            return null;
        });
        // If no id was stored, the empty default makes UUID.fromString throw and the test fails
        // here.
        UUID workId = UUID.fromString(MMKV.defaultMMKV().getString("WORKER_UUID", ""));
        // and once more a period later
        offMain(() -> {
            // Makes the test driver treat the period as elapsed, so the periodic work runs again.
            WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(workId);
            return null;
        });

        WorkInfo info = WorkManager.getInstance(app).getWorkInfoById(workId).get();
        // Periodic work goes back to ENQUEUED after each run, so ENQUEUED means it is still
        // scheduled, not failed or cancelled.
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        Object[] bills = firstRow("select count(*), sum(consume) from bill_info where recycle_id=?", recycleId);
        // firstRow returns numbers as Double, so the count of 1 compares as 1.0.
        assertEquals(1.0, (Double) bills[0], 0.0);
        assertEquals(30.0, (Double) bills[1], 0.001);
        // the next due date moved a day on, so the second run made no second bill
        Object[] template = firstRow("select next_date, run_count from recycle_info where recycle_id=?", recycleId);
        // Due at T − 1 h plus one day gives T + 23 h; the check only asks that it is later than
        // now.
        assertTrue((Double) template[0] > now);
        // Two runs but one counted run: the second found the record not yet due.
        assertEquals(1.0, (Double) template[1], 0.0);
    }

    private static long firstExpenseCategoryId() throws Exception {
        // Takes the lowest order_num row for account book 1 and that name. With no such row the
        // cell is null and longValue() throws a NullPointerException.
        return ((Double) firstRow("select bill_category_id from bill_category where account_book_id=? and category_name=? order by order_num limit 1",
                1L, "支出")[0]).longValue();
    }

    /** The first row of a query, read off the main thread: text as String, numbers as Double. */
    private static Object[] firstRow(String sql, Object... args) throws Exception {
        return offMain(() -> {
            // Room's query binds args to the ? placeholders in order. The cursor is closed by
            // try-with-resources.
            try (Cursor cursor = RoomDatabaseManager.Singleton.INSTANCE.getInstance().query(new SimpleSQLiteQuery(sql, args))) {
                // Sized by column count even when nothing matches, so an empty result gives an
                // array of nulls, not an empty array.
                Object[] row = new Object[cursor.getColumnCount()];
                if (cursor.moveToFirst()) {
                    for (int i = 0; i < row.length; i++) {
                        // Strings stay String and NULL stays null; integer and float columns are
                        // both read as Double.
                        row[i] = cursor.getType(i) == Cursor.FIELD_TYPE_STRING ? cursor.getString(i)
                                : cursor.isNull(i) ? null : (Object) cursor.getDouble(i);
                    }
                }
                return row;
            }
        });
    }

    /** Room keeps the database off the main thread, as the app's own tasks do. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            // Unlike a timed get, this waits without limit. An exception thrown by work arrives
            // wrapped in ExecutionException.
            return thread.submit(work).get();
        } finally {
            thread.shutdown();
        }
    }
}

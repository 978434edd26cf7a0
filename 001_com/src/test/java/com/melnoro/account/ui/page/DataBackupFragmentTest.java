/*
 * Drives the backup page end to end against the app's server. A member adds a bill and backs the
 * database up under a name. The test finds that backup on the list page, deletes the bill,
 * restores, and then reads the restored database file to see the bill back. The static helpers
 * open the page, write and delete bills on their own thread, and count bills straight from the
 * file; the WebDAV test reuses them. Steps are separated by idle() or a wait, so each navigation,
 * toast or list load has finished before the next step acts.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static com.melnoro.account.ui.page.ServerPages.waitForToast;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentDataBackupBindingImpl;

import java.io.File;
import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A backup of the database to the app's server, its listing and its restore, on the backup page. */
@RunWith(RobolectricTestRunner.class)
public class DataBackupFragmentTest {
    @Test
    public void serverBackupIsListedAndRestoringItBringsTheBillBack() throws Exception {
        MainActivity activity = ServerPages.start();
        // server backups are for members
        NavController nav = ServerPages.signInAsMember(activity, "13800000001");
        // The row id is kept so the bill can be deleted just before the restore; its coming back
        // then shows the restore brought it.
        long bill = addBill("server copy");
        DataBackupFragment page = open(activity, nav);

        // the server backup button and its note
        ViewGroup content = (ViewGroup) page.requireView();
        ((FragmentDataBackupBindingImpl) DataBindingUtil.getBinding(content.getChildAt(content.getChildCount() - 1)))
                .mboundView1.performClick();
        // The click only posts work, so idling lets the name prompt appear before enterName fills
        // it.
        idle();
        ServerPages.enterName(activity, "before the move");
        // The "ok" toast marks the end of the upload, and the list is opened only after it.
        waitForToast("ok");

        // the backup list shows it
        nav.navigate(R.id.action_dataBackupFragment_to_dataBackupListSelectFragment);
        idle();
        DataBackupListSelectFragment list = page(activity, DataBackupListSelectFragment.class);
        // The list loads asynchronously, so the test polls until exactly one item is there.
        waitFor("backup list", () -> list.mDataBackupListSelectViewModel.items.size() == 1);
        assertEquals("before the move", list.mDataBackupListSelectViewModel.items.get(0).getRemark());

        // pick it, confirm, and the database comes back from the server
        deleteBill(bill);
        // Posting the item on selectEvent selects it as a tap on the row would; idling lets that
        // selection be handled before the confirmation below.
        list.mDataBackupListSelectViewModel.selectEvent.setValue(list.mDataBackupListSelectViewModel.items.get(0));
        idle();
        // Setting resetDataBackupEvent to true plays the confirmation, and the restore-complete
        // toast marks its end.
        page.sharedViewModel.resetDataBackupEvent.setValue(Boolean.TRUE);
        waitForToast(activity.getString(R.string.ui_restore_complete_the_app_will_cl_2ad20eb));
        // Exactly one row with this remark shows that the deleted bill came back, and came back
        // once.
        assertEquals(1, countBills(activity, "server copy"));
    }

    /**
     * Navigates straight to the backup page and returns its fragment once the main looper is idle,
     * so its view and view models exist.
     */
    static DataBackupFragment open(MainActivity activity, NavController nav) {
        nav.navigate(R.id.dataBackupFragment);
        idle();
        return page(activity, DataBackupFragment.class);
    }

    /**
     * Inserts a 12.50 expense for user 1 in book 1 with the given remark and returns its row id.
     * The one-element array carries the id out of the lambda, because a lambda can only capture
     * effectively final locals.
     */
    static long addBill(String remark) throws InterruptedException {
        BillInfo bill = new BillInfo();
        bill.setUserId(1);
        bill.setAccountBookId(1);
        bill.setConsume(new BigDecimal("12.50"));
        bill.setRemark(remark);
        long[] id = new long[1];
        offMainThread(() -> id[0] = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao().insertBillRow(bill));
        return id[0];
    }

    static void deleteBill(long id) throws InterruptedException {
        offMainThread(() -> RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao().deleteBillById(id));
    }

    /** Room refuses queries on the main thread. */
    private static void offMainThread(Runnable work) throws InterruptedException {
        // join() blocks until the work ends, so the caller sees its writes and its id. An
        // exception thrown by the work ends that thread only and is not rethrown here.
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    /** Reads the database file the restore put in place. */
    static int countBills(MainActivity activity, String remark) {
        // Opens the file read-only with plain SQLite rather than through Room, so the count
        // reflects what the restore wrote to disk.
        File file = activity.getDatabasePath("account_record.db");
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("select count(*) from bill_info where remark = ?", new String[]{remark})) {
            // count(*) always yields one row, so moveToFirst lands on it and column 0 holds the
            // count.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}

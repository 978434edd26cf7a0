/*
 * Builds a one-row spreadsheet from the app's own export template asset and opens it through an
 * ACTION_VIEW intent, as another app would. The row uses the current book, its top-level expense
 * category and its first own asset account from the database, so every named value can be matched
 * on import. After the Excel-template choice, the review page lists the row, and its import button
 * must write one import record plus a bill tied to the newest record id. The test then requires
 * that no dialog is showing once the import page is back. openWithTheApp is shared with other
 * tests; count and onWorker read the database off the main thread with a one-minute limit.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import app.core.DateUtils;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentImportBillInfoListReviewBindingImpl;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Import: a file in the app's export format (its own template's header, one expense row) opened
 * with the app from another app is saved and goes to the import page, the Excel-template choice
 * reads it into the review page, and its import button writes the bill and its import record; back
 * on the import page, the method is not asked again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillImportFragmentTest {

    @Test
    public void anExportedExcelFileIsImportedAfterReview() throws Exception {
        // Waits up to 60 seconds, in 50 ms steps, for the MMKV key "isFirst" to read false, then
        // carries on either way.
        long deadline = System.currentTimeMillis() + 60_000;
        while (MMKV.defaultMMKV().getBoolean("isFirst", true) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        // Database reads go through onWorker rather than the test thread; user 1L's details supply
        // the book, its name and its asset accounts.
        UserDetailsVo user = onWorker(() -> RoomDatabaseManager.getDatabase().userDao().getUserDetails(1L));
        long book = user.getUser().getAccountBookId();
        List<BillCategory> categories = onWorker(() -> RoomDatabaseManager.getDatabase().billCategoryDao().findByUserId(book));
        // Keeps the top-level category (parentId -1) whose name equals the type text written in
        // the row; get() throws NoSuchElementException if the book has none.
        BillCategory expense = categories.stream()
                .filter(c -> c.getParentId() == -1L && "支出".equals(c.getCategoryName())).findFirst().get();

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bills.xlsx");
        try (XSSFWorkbook workbook = new XSSFWorkbook(RuntimeEnvironment.getApplication().getAssets().open("xls/账单导出模板.xlsx"));
             FileOutputStream out = new FileOutputStream(file)) {
            // The template's header occupies row 0, so the bill goes in row 1.
            Row row = workbook.getSheetAt(0).createRow(1);
            // Nine cells in the template's column order: time now, amount as text, book name,
            // type, category name, an empty cell, the remark, another empty cell and the asset
            // account name.
            String[] cells = {DateUtils.formatSecond(System.currentTimeMillis()), "25.50", user.getCurrentAccountBook().getName(),
                    "支出", expense.getName(), "", "导入的午饭", "", user.getOwnAssetsAccount().get(0).getName()};
            // Every cell is written as a string, so the import has to parse the time and the
            // amount from text.
            for (int i = 0; i < cells.length; i++) {
                row.createCell(i).setCellValue(cells[i]);
            }
            workbook.write(out);
        }

        MainActivity activity = openWithTheApp(file);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2); // Excel template
        waitFor("the review page", () -> activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof ImportBillInfoListReviewFragment);
        ImportBillInfoListReviewFragment review = page(activity, ImportBillInfoListReviewFragment.class);
        waitFor("the bill under review", () -> review.viewModel.items.size() == 1);
        BillExportFragmentTest.<FragmentImportBillInfoListReviewBindingImpl>binding(review).reconciliationUiImport.performClick();
        // A count of exactly 1 shows that one import record was written for the single file.
        waitFor("the import", () -> count("select count(*) from bill_import_record") == 1);
        // "25.50" must come through as the number 25.5, and the subquery ties the bill to the
        // newest import record.
        waitFor("the bill", () -> count("select count(*) from bill_info where remark='导入的午饭' and consume=25.5"
                + " and bill_import_record_id=(select max(bill_import_record_id) from bill_import_record)") == 1);
        // back on the import page, which does not ask again for the same file
        waitFor("the import page", () -> activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof BillImportFragment);
        idle();
        // Looks at every dialog shown during the test, so the method chooser from the start must
        // have closed and none may have opened again on return.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    private static long count(String sql) {
        try {
            return onWorker(() -> {
                try (Cursor cursor = RoomDatabaseManager.getDatabase().getOpenHelper().getReadableDatabase().query(sql)) {
                    cursor.moveToFirst();
                    return cursor.getLong(0);
                }
            });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Each call makes a new single-thread executor and blocks for up to 60 seconds; a timeout
     * surfaces as TimeoutException, and an exception thrown by work surfaces as
     * ExecutionException.
     */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(60, TimeUnit.SECONDS);
    }

    /**
     * Opens a spreadsheet with the app from another app, as a user who accepted the agreement before
     * and gave the app all-files access to save it; returns once the import method is asked.
     */
    static MainActivity openWithTheApp(File file) {
        MMKV.defaultMMKV().putBoolean("isShowUserAgreement", false);
        // An external storage dir plus the all-files permission let the app save the opened file
        // somewhere it can read back.
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        MainActivity activity = ServerPages.start(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file),
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"));
        // Gives the start-up work half a second on the main looper before polling for the dialog.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Callers pick the import method by clicking this dialog's list at an index.
        waitFor("the import method asked", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return activity;
    }
}

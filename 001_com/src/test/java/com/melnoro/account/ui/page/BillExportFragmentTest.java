/*
 * Exports one freshly inserted bill to an Excel file and reads the file back. The test waits for
 * the default MMKV first-run flag to turn false, reads user 1's details, finds the first top-level
 * expense category and first own account, and inserts a bill through BillRoomQueries. The UI path
 * runs: import page, local-disk row, export page, type select, list of the period's bills, its
 * mboundView5 button, then the first item of the format dialog. Success is judged by a started
 * intent wrapping ACTION_SEND. The single .xlsx in the cache directory is then opened with POI and
 * its second row checked.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import account.points.BillRoomQueries;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentBillExportBindingImpl;
import com.melnoro.account.databinding.FragmentBillExportListSelectBindingImpl;
import com.melnoro.account.databinding.FragmentBillImportBindingImpl;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Export: the import page's local-disk export row opens the export page for this month, its button the
 * list of the period's bills, and the Excel choice writes them to an .xlsx that is read back with POI.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillExportFragmentTest {

    @Test
    public void theMonthsBillsGoToAnExcelFile() throws Exception {
        // Polls every 50 ms, for at most 60 s, until the flag reads false; a missing key counts as
        // true, so the loop waits until it is written. On timeout the loop simply falls through.
        long deadline = System.currentTimeMillis() + 60_000;
        while (MMKV.defaultMMKV().getBoolean("isFirst", true) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        UserDetailsVo user = onWorker(() -> RoomDatabaseManager.getDatabase().userDao().getUserDetails(1L));
        long book = user.getUser().getAccountBookId();
        List<BillCategory> categories = onWorker(() -> RoomDatabaseManager.getDatabase().billCategoryDao().findByUserId(book));
        BillCategory expense = categories.stream()
                .filter(c -> c.getParentId() == -1L && "支出".equals(c.getCategoryName())).findFirst().get();
        AssetsAccount account = user.getOwnAssetsAccount().get(0);
        // The bill is inserted before the activity starts, so the export list's first load already
        // includes it.
        onWorker(() -> BillRoomQueries.insertBill(bill(expense, account, "36.80", "午饭导出")));

        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.billImportFragment);
        idle();
        BillExportFragmentTest.<FragmentBillImportBindingImpl>binding(page(activity, BillImportFragment.class))
                .localDiskRow.performClick();
        idle();
        BillExportFragment export = page(activity, BillExportFragment.class);
        BillExportFragmentTest.<FragmentBillExportBindingImpl>binding(export).textViewTypeSelect.performClick();
        idle();
        BillExportListSelectFragment list = page(activity, BillExportListSelectFragment.class);
        // Exactly one item is expected, because the inserted bill is the only one listed for the
        // period.
        waitFor("the month's bill listed", () -> list.viewModel.items.size() == 1);
        BillExportFragmentTest.<FragmentBillExportListSelectBindingImpl>binding(list).mboundView5.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // Excel
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        Intent[] share = new Intent[1];
        // The assignment inside the lambda keeps the started intent for the assertion;
        // getNextStartedActivity consumes it, so it is read only once.
        waitFor("the file shared", () -> (share[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The started intent carries another intent under EXTRA_INTENT, and that inner intent is
        // the one expected to be ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, ((Intent) share[0].getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        List<String> cells = new ArrayList<>();
        try (XSSFWorkbook book2 = new XSSFWorkbook(new FileInputStream(xlsx(cache)))) {
            assertEquals(2, book2.getSheetAt(0).getPhysicalNumberOfRows()); // the header and the bill
            for (Cell cell : book2.getSheetAt(0).getRow(1)) {
                // DataFormatter returns the text a cell displays, so a numeric amount comes out
                // as, say, 36.8 rather than as a raw double.
                cells.add(new DataFormatter().formatCellValue(cell));
            }
        }
        assertTrue(cells.toString(), cells.contains("午饭导出"));
        assertTrue(cells.toString(), cells.contains(expense.getName()));
        // A prefix match accepts 36.8, 36.80 and any other format of the amount that begins that
        // way.
        assertTrue(cells.toString(), cells.stream().anyMatch(c -> c.startsWith("36.8")));
    }

    /** The page's binding: its view, or the content under the page's top bar. */
    static <T> T binding(Fragment page) {
        View view = page.requireView();
        Object binding = DataBindingUtil.getBinding(view);
        return (T) (binding != null ? binding : DataBindingUtil.getBinding(((ViewGroup) view).getChildAt(1)));
    }

    /**
     * Fails unless exactly one .xlsx file is in the directory, so a leftover file from another
     * export breaks the test.
     */
    private static File xlsx(File dir) {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".xlsx"));
        assertEquals(1, files.length);
        return files[0];
    }

    /**
     * Builds an unsaved expense bill for user 1 in the category's book, with the same currency on
     * both sides and a rate of 1, so its original and base amounts agree.
     */
    private static BillInfo bill(BillCategory category, AssetsAccount account, String amount, String remark) {
        BillInfo bill = new BillInfo();
        bill.setUserId(1L);
        bill.setAccountBookId(category.getAccountBookId());
        bill.setAssetsAccountId(account.getId());
        bill.setAssetsAccountName(account.getName());
        bill.setBillCategoryId(category.getId());
        bill.setName(category.getName());
        bill.setCategory("支出");
        bill.setConsume(new BigDecimal(amount));
        bill.setRemark(remark);
        bill.setCreateBy(System.currentTimeMillis());
        bill.setOriginalCurrencyCode("CNY");
        bill.setBaseCurrencyCode("CNY");
        bill.setBaseCurrencyRate(BigDecimal.ONE);
        return bill;
    }

    /**
     * Runs the work on a new single-thread executor and waits up to 60 s for it, keeping database
     * calls off the test's main thread.
     */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(60, TimeUnit.SECONDS);
    }
}

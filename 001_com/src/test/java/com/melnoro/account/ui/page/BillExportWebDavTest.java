/*
 * Drives the export-to-WebDAV path end to end under Robolectric. It seeds a book with one expense
 * dated now, starts a WebDAV server over a temporary folder and saves its address through the
 * import page's settings. It then walks from the import page's net disk row to the export page,
 * the bill list and the Excel choice. Finally it polls the folder until exactly one non-empty
 * .xlsx appears under the app-name folder, and reads it back with POI to check that it holds a
 * header row plus the seeded bill.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentBillExportBindingImpl;
import com.melnoro.account.databinding.FragmentBillExportListSelectBindingImpl;
import com.melnoro.account.databinding.FragmentBillImportBindingImpl;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.WebDavStubServer;

/**
 * Export to WebDAV: with the WebDAV account kept on the import page's settings, the net disk export
 * lists this month's bills, and the Excel choice uploads an .xlsx holding them to the app's folder
 * on the drive (the stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillExportWebDavTest {
    /**
     * A fresh directory for each test serves as the WebDAV root, so nothing left over can break
     * the one-file check below.
     */
    @Rule
    public TemporaryFolder davRoot = new TemporaryFolder();

    @Test
    public void theMonthsBillsAreUploadedToWebDav() throws Exception {
        SeededBills.book();
        // Dated now so that it falls in the current month, which is what the export list shows;
        // the remark is the text looked for among the uploaded cells.
        SeededBills.addExpense("36.80", System.currentTimeMillis(), "午饭上传");
        WebDavStubServer dav = new WebDavStubServer(davRoot.getRoot(), "me", "pw");
        // start returns the base URL that the settings form is filled with; the credentials given
        // here are the same ones setUpWebDav types in.
        String url = dav.start();

        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billImportFragment);
        idle();
        BillImportFragment page = page(activity, BillImportFragment.class);
        BillImportAlipayTest.setUpWebDav(activity, page, url);
        // The import page's binding is used again just below, so the settings page must be popped
        // first to put the import page back on top.
        Navigation.findNavController(activity, R.id.main_fragment_host).popBackStack(); // back from the settings
        idle();
        BillExportFragmentTest.<FragmentBillImportBindingImpl>binding(page).netDiskExportRow.performClick();
        idle();
        BillExportFragmentTest.<FragmentBillExportBindingImpl>binding(page(activity, BillExportFragment.class))
                .textViewTypeSelect.performClick();
        idle();
        BillExportListSelectFragment list = page(activity, BillExportListSelectFragment.class);
        // Polled because the list fills asynchronously; a size of exactly 1 means only the seeded
        // bill falls in range.
        waitFor("the month's bill listed", () -> list.viewModel.items.size() == 1);
        BillExportFragmentTest.<FragmentBillExportListSelectBindingImpl>binding(list).mboundView5.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // Excel

        File folder = new File(davRoot.getRoot(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // A one-element array lets the lambda below hand the found file out, since a local
        // captured by a lambda must be effectively final.
        File[] uploaded = new File[1];
        waitFor("the file uploaded", () -> {
            File[] files = folder.listFiles((d, name) -> name.endsWith(".xlsx"));
            // Requiring a non-zero length waits out a file that already exists but has no content
            // yet.
            return files != null && files.length == 1 && (uploaded[0] = files[0]).length() > 0;
        });
        List<String> cells = new ArrayList<>();
        try (XSSFWorkbook book = new XSSFWorkbook(new FileInputStream(uploaded[0]))) {
            assertEquals(2, book.getSheetAt(0).getPhysicalNumberOfRows()); // the header and the bill
            // DataFormatter gives each cell's displayed text, so the check does not depend on
            // whether the remark was written as a string or some other cell type.
            book.getSheetAt(0).getRow(1).forEach(cell -> cells.add(new DataFormatter().formatCellValue(cell)));
        }
        assertTrue(cells.toString(), cells.contains("午饭上传"));
        dav.stop();
    }
}

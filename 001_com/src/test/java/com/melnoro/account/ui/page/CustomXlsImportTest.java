/*
 * Writes an .xlsx into the app's cache with Apache POI, with a header row of the user's own names,
 * an empty row, then one bill. It opens the file through BillImportFragmentTest.openWithTheApp.
 * The first item of the method list chooses custom import, the first item of the next list picks
 * the sheet, and the sheet page's icon opens the column mapping page. pick maps one column to one
 * field through the field list dialog. The test maps Amount alone and checks that OK gives the
 * date-required toast. It then maps the rest, imports the single bill under review and checks
 * three things: the stored row, the return to the import page, and the one toast shown since OK.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.core.DateUtils;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentImportBillInfoListReviewBindingImpl;
import com.melnoro.account.databinding.FragmentSheetInfoEditBindingImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Custom import of an .xlsx with the user's own headers and a blank row under them: each field picked for a column shows on its
 * row; OK asks for the date while it is not mapped; with each column mapped on the column mapping page, OK reads the row into the review page,
 * whose Import stores the bill and goes back to the import page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class CustomXlsImportTest {

    @Test
    public void ownHeadersMappedAreImported() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "own.xlsx");
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            Sheet sheet = workbook.createSheet("Sheet1");
            String[][] cells = {{"When", "Amount", "Kind", "Category", "Memo", "Account"},
                    {DateUtils.formatSecond(System.currentTimeMillis()), "12.50", "支出", "餐饮", "自定义午饭", "钱包"}};
            for (int r = 0; r < cells.length; r++) {
                // Row 0 is the header and data row r goes to r + 1, so the single bill lands at
                // index 2 and index 1 stays empty.
                Row row = sheet.createRow(r == 0 ? 0 : r + 1); // a blank row under the header
                for (int c = 0; c < cells[r].length; c++) {
                    row.createCell(c).setCellValue(cells[r][c]);
                }
            }
            workbook.write(out);
        }
        MainActivity activity = BillImportFragmentTest.openWithTheApp(file);
        AlertDialog methods = (AlertDialog) ShadowDialog.getLatestDialog();
        methods.getListView().performItemClick(null, 0, 0); // custom import
        // Waits for a different dialog object, the sheet list, before clicking its first item.
        waitFor("the sheet asked", () -> ShadowDialog.getLatestDialog() != methods);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ServerPages.tap(DataBindingUtil.<FragmentSheetInfoEditBindingImpl>getBinding(
                page(activity, SheetInfoEditFragment.class).requireView()).iconContainer);
        CustomXlsMappingListFragment mapping = page(activity, CustomXlsMappingListFragment.class);
        // The user's header names appear as rows once the mapping page has read the file.
        waitFor("the columns", () -> BillInfoAddFragmentTest.textView(mapping.requireView(), "When") != null);

        // the date unmapped: OK says so
        pick(activity, mapping, "Amount", "金额");
        // Only Amount is mapped at this point, so OK must stop with the date-required toast rather
        // than opening the review page.
        ServerPages.tapText(activity, activity.getString(R.string.sure));
        ServerPages.waitForToast(activity.getString(R.string.ui_date_is_required_select_the_date_123cca9));

        pick(activity, mapping, "When", "日期");
        pick(activity, mapping, "Kind", "类型");
        pick(activity, mapping, "Category", "分类");
        pick(activity, mapping, "Memo", "备注");
        pick(activity, mapping, "Account", "账户");
        // The toast count before OK marks where this step's toasts begin, so the earlier
        // date-required toast is left out of the final check.
        int toasts = ServerPages.toasts().size();
        ServerPages.tapText(activity, activity.getString(R.string.sure));
        ImportBillInfoListReviewFragment review = page(activity, ImportBillInfoListReviewFragment.class);
        // Exactly one item: the blank row under the header must not become a bill.
        waitFor("the bill under review", () -> review.viewModel.items.size() == 1);
        BillExportFragmentTest.<FragmentImportBillInfoListReviewBindingImpl>binding(review).reconciliationUiImport.performClick();
        // Matches by remark and a positive import record id, so only a bill stored through an
        // import counts.
        String bill = "select consume, b.category, c.name, assets_account_name from bill_info b join bill_category c"
                + " using (bill_category_id) where remark='自定义午饭' and bill_import_record_id>0";
        waitFor("the bill", () -> !BillInfoAddFragmentTest.rows(bill).isEmpty());
        // 12.50 in the sheet is expected back as 12.5 in the stored row.
        assertEquals(Arrays.asList(Arrays.asList("12.5", "支出", "餐饮", "钱包")), BillInfoAddFragmentTest.rows(bill));
        // The import page is found as the primary navigation fragment of the nav host's child
        // fragment manager.
        waitFor("the import page", () -> activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof BillImportFragment);
        // Only toasts after the count taken before OK, which must be the success message alone.
        List<String> after = ServerPages.toasts().subList(toasts, ServerPages.toasts().size());
        assertEquals(Arrays.asList(activity.getString(R.string.ui_imported_successfully_425516b)), after);
    }

    /** Taps the column's field cell on the mapping page and the field on the field list. */
    private static void pick(MainActivity activity, CustomXlsMappingListFragment mapping, String column, String field) {
        // The header text's parent is taken as the column's row, so name_view must sit in that
        // same parent.
        View row = (View) BillInfoAddFragmentTest.textView(mapping.requireView(), column).getParent();
        ServerPages.tap(row.findViewById(R.id.name_view));
        XlsBillAttributeListSelectDialogFragment fields = page(activity, XlsBillAttributeListSelectDialogFragment.class);
        waitFor("the fields", () -> BillInfoAddFragmentTest.textView(fields.getDialog().getWindow().getDecorView(), field) != null);
        ServerPages.tap(BillInfoAddFragmentTest.textView(fields.getDialog().getWindow().getDecorView(), field));
        // Done once the dialog is gone and the field's name shows on the mapping page; the field
        // names differ from the sheet's own headers, so finding one shows the cell took it.
        waitFor(column + " mapped to " + field, () -> !fields.isAdded() && mapping.getView() != null
                && BillInfoAddFragmentTest.textView(mapping.requireView(), field) != null);
    }
}

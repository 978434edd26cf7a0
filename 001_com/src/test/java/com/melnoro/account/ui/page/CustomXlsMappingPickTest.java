package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentSheetInfoEditBindingImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Custom import: a field picked for a column on the column mapping page shows on that column's row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class CustomXlsMappingPickTest {

    @Test
    public void aFieldPickedForAColumnShowsOnItsRow() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "own.xlsx");
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            Row header = workbook.createSheet("Sheet1").createRow(0);
            header.createCell(0).setCellValue("When");
            header.createCell(1).setCellValue("How much");
            workbook.write(out);
        }
        // opened with the app from another app, custom import, its one sheet
        MainActivity activity = BillImportFragmentTest.openWithTheApp(file);
        AlertDialog methods = (AlertDialog) ShadowDialog.getLatestDialog();
        methods.getListView().performItemClick(null, 0, 0); // custom import
        waitFor("the sheet asked", () -> ShadowDialog.getLatestDialog() != methods);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        SheetInfoEditFragment sheet = page(activity, SheetInfoEditFragment.class);
        ServerPages.tap(DataBindingUtil.<FragmentSheetInfoEditBindingImpl>getBinding(sheet.requireView()).iconContainer);

        // the field under the column's name, then the date field on the field list
        CustomXlsMappingListFragment mapping = page(activity, CustomXlsMappingListFragment.class);
        waitFor("the columns", () -> BillInfoAddFragmentTest.textView(mapping.requireView(), "When") != null);
        View column = (View) BillInfoAddFragmentTest.textView(mapping.requireView(), "When").getParent();
        ServerPages.tap(column.findViewById(R.id.name_view));
        XlsBillAttributeListSelectDialogFragment fields = page(activity, XlsBillAttributeListSelectDialogFragment.class);
        waitFor("the fields", () -> BillInfoAddFragmentTest.textView(fields.getDialog().getWindow().getDecorView(), "日期") != null);
        ServerPages.tap(BillInfoAddFragmentTest.textView(fields.getDialog().getWindow().getDecorView(), "日期"));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        waitFor("the field on the column's row", () -> mapping.getView() != null
                && BillInfoAddFragmentTest.textView(mapping.requireView(), "日期") instanceof TextView);
    }
}

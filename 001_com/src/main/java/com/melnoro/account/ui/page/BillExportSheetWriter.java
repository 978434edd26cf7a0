/*
 * Writes a captured list of bills into an export sheet by handing it to the fragment's
 * fillSheetRows. Both type values take the same path, so type does not change the output.
 */
package com.melnoro.account.ui.page;

import java.text.SimpleDateFormat;
import java.util.List;

import app.accountbook.util.SheetCopier;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFSheet;

public final class BillExportSheetWriter implements SheetCopier {
    public final /* synthetic */ int type;
    public final /* synthetic */ BillExportListSelectFragment fragment;
    public final /* synthetic */ List bills;

    public /* synthetic */ BillExportSheetWriter(BillExportListSelectFragment billExportListSelectFragment, List list, int type) {
        this.type = type;
        this.fragment = billExportListSelectFragment;
        this.bills = list;
    }

    @Override // app.accountbook.util.SheetCopier
    public final void copySheetContent(XSSFSheet xssfSheet, Sheet sheet) {
        switch (this.type) {
            case 0:
                SimpleDateFormat simpleDateFormat = BillExportListSelectFragment.fileNameDateFormat;
                // Both sheets are passed through unchanged, and the row layout is decided entirely
                // by fillSheetRows.
                this.fragment.fillSheetRows(xssfSheet, sheet, this.bills);
                return;
            default:
                SimpleDateFormat simpleDateFormat2 = BillExportListSelectFragment.fileNameDateFormat;
                this.fragment.fillSheetRows(xssfSheet, sheet, this.bills);
                return;
        }
    }
}

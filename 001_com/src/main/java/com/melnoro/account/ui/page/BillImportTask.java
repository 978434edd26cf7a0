/*
 * Wraps one file-import job for a bill-import fragment as a Runnable: the constructor stores the
 * fragment, the file and an integer kind, and run() uses the kind to pick which fragment method
 * receives the file.
 */
package com.melnoro.account.ui.page;

import java.io.File;

public final /* synthetic */ class BillImportTask implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ BillImportFragment fragment;
    public final /* synthetic */ File file;

    public /* synthetic */ BillImportTask(BillImportFragment billImportFragment, File file, int i) {
        this.kind = i;
        this.fragment = billImportFragment;
        this.file = file;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 3 select a fixed importer, and any other value, such as 4 or -1, falls
        // through to the zip importer; the first three calls also pass false as a second argument.
        switch (this.kind) {
            case 0:
                this.fragment.parseCsvBills(this.file, false);
                return;
            case 1:
                this.fragment.importCsvWithCategories(this.file, false);
                return;
            case 2:
                this.fragment.importXlsBills(this.file, false);
                return;
            case 3:
                this.fragment.importExcelFile(this.file);
                return;
            default:
                this.fragment.importZipFile(this.file);
                return;
        }
    }
}

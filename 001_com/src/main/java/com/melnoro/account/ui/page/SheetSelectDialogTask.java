/*
 * Shows the sheet names of an imported Excel file as a dialog list once it is posted to the main
 * thread. Choosing an item hands the file and a copy of the sheet details to
 * BillImportSheetClickListener. The task keeps everything it needs in its fields, so it can run
 * well after the read that built it.
 */
package com.melnoro.account.ui.page;

import androidx.appcompat.app.AlertDialog;

import com.melnoro.account.ui.vo.SheetInfoVO;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Posted to the main thread once an Excel file for import is read: lists its sheets, and the sheet
 * picked opens the sheet editor (BillImportSheetClickListener).
 */
public final class SheetSelectDialogTask implements Runnable {
    public final BillImportFragment fragment;
    public final String[] sheetNames;
    public final List<SheetInfoVO> sheetInfoList;
    public final File file;

    public SheetSelectDialogTask(BillImportFragment fragment, String[] sheetNames, List<SheetInfoVO> sheetInfoList, File file) {
        this.fragment = fragment;
        this.sheetNames = sheetNames;
        this.sheetInfoList = sheetInfoList;
        this.file = file;
    }

    @Override
    public final void run() {
        // The fragment may be detached by the time this runs; with no context, no dialog is built
        // and the choice is dropped.
        if (fragment.getContext() == null) {
            return;
        }
        AlertDialog.Builder builder = new CustomAlertDialogBuilder(fragment.getContext());
        // A fresh ArrayList is passed, so the listener does not share the caller's list object.
        builder.setItems(sheetNames, new BillImportSheetClickListener(fragment, new ArrayList<>(sheetInfoList), file));
        builder.show();
    }
}

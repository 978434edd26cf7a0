/*
 * Handles a tap on one row of a sheet-picker dialog. It takes the tapped sheet from the captured
 * list and packs it, the whole list and the current file into navigation arguments. It then moves
 * the captured fragment to the sheet-info edit screen and dismisses the dialog. All three values
 * are fixed at construction, and the click only reads them.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;
import android.os.Bundle;

import com.melnoro.account.R;
import com.melnoro.account.ui.vo.SheetInfoVO;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class BillImportSheetClickListener implements DialogInterface.OnClickListener {

    public final BillImportFragment fragment;

    public final ArrayList<SheetInfoVO> sheetInfoList;

    public final File currentFile;

    public BillImportSheetClickListener(BillImportFragment fragment, ArrayList arrayList, File file) {
        this.fragment = fragment;
        this.sheetInfoList = arrayList;
        this.currentFile = file;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ArrayList<SheetInfoVO> sheetInfoList = this.sheetInfoList;
        // which is the tapped row index, so the list must be in the same order as the dialog's
        // items; an index outside the list makes get throw.
        SheetInfoVO sheetInfo = sheetInfoList.get(which);
        HashMap map = new HashMap();
        if (sheetInfo == null) {
            throw new IllegalArgumentException("Argument \"sheetInfo\" is marked as non-null but was passed a null value.");
        } else {
            map.put("sheetInfo", sheetInfo);
            map.put("sheetInfoList", sheetInfoList);
            File currentFile = this.currentFile;
            if (currentFile == null) {
                throw new IllegalArgumentException("Argument \"currentFile\" is marked as non-null but was passed a null value.");
            } else {
                map.put("currentFile", currentFile);
                // The key/value map becomes SheetInfoEditFragmentArgs, and its Bundle is what
                // navigate hands to the edit screen.
                Bundle bundle = (new SheetInfoEditFragmentArgs(map)).toBundle();
                BillImportFragment fragment = this.fragment;
                fragment.navigate(R.id.action_billImportFragment_to_sheetInfoEditFragment, fragment.getPageName(), bundle);
                // Reached only after both null checks pass, so if either throws the dialog stays
                // open.
                dialog.dismiss();

            }
        }
    }
}

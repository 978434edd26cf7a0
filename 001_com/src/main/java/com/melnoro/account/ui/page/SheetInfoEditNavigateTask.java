/*
 * Opens the custom xls mapping list from the sheet info edit page, passing the fragment's mapping
 * map, the current file and the sheet info as navigation arguments. Both type values run the same
 * steps. A null map or a null file throws IllegalArgumentException before navigation, so the
 * caller must have both set. The sheet info is passed as it stands, even when null.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import com.melnoro.account.R;

import java.io.File;
import java.util.HashMap;

public final class SheetInfoEditNavigateTask implements Runnable {
    public final int type;
    public final SheetInfoEditFragment fragment;

    public SheetInfoEditNavigateTask(SheetInfoEditFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                HashMap customXlsMappingMap = fragment.dataMap;
                // The file is read from the view model when the task runs, not when it was built.
                File currentFile = fragment.viewModel.currentFile.getValue();
                HashMap<String, Object> argumentsMap = new HashMap();
                // Each value is checked before it is stored, so a failed check throws before any
                // navigation happens.
                if (customXlsMappingMap == null) {
                    throw new IllegalArgumentException(
                            "Argument \"customXlsMappingMap\" is marked as non-null but was passed a null value.");
                }
                argumentsMap.put("customXlsMappingMap", customXlsMappingMap);
                if (currentFile == null) {
                    throw new IllegalArgumentException(
                            "Argument \"currentFile\" is marked as non-null but was passed a null value.");
                }
                argumentsMap.put("currentFile", currentFile);
                argumentsMap.put("sheetInfo", fragment.viewModel.sheetInfo.getValue());
                // The argument map is wrapped in the generated args class and turned into a Bundle
                // for the navigation action.
                Bundle bundle = new CustomXlsMappingListFragmentArgs(argumentsMap).toBundle();
                fragment.navigate(R.id.action_sheetInfoEditFragment_to_customXlsMappingListFragment, fragment.getPageName(), bundle);
                return;
            default:
                HashMap customXlsMappingMap2 = fragment.dataMap;
                File currentFile2 = fragment.viewModel.currentFile.getValue();
                HashMap<String, Object> argumentsMap2 = new HashMap();
                if (customXlsMappingMap2 == null) {
                    throw new IllegalArgumentException(
                            "Argument \"customXlsMappingMap\" is marked as non-null but was passed a null value.");
                }
                argumentsMap2.put("customXlsMappingMap", customXlsMappingMap2);
                if (currentFile2 == null) {
                    throw new IllegalArgumentException(
                            "Argument \"currentFile\" is marked as non-null but was passed a null value.");
                }
                argumentsMap2.put("currentFile", currentFile2);
                argumentsMap2.put("sheetInfo", fragment.viewModel.sheetInfo.getValue());
                Bundle bundle2 = new CustomXlsMappingListFragmentArgs(argumentsMap2).toBundle();
                fragment.navigate(R.id.action_sheetInfoEditFragment_to_customXlsMappingListFragment, fragment.getPageName(), bundle2);
        }
    }
}

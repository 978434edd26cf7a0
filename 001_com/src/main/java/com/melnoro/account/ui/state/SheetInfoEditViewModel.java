/*
 * Holds the sheet import page's state as plain fields. sheetInfo and currentFile are the same
 * objects as sheetNameLiveData and saveEvent, so a value posted under either name reaches the
 * observers of both.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.ui.vo.SheetInfoVO;

import java.io.File;
import java.util.ArrayList;

/**
 * The import settings of one sheet: the file being imported, the sheet's settings and the file's
 * sheets to pick from.
 */
public class SheetInfoEditViewModel extends ViewModel {
    public final MutableLiveData<SheetInfoVO> sheetNameLiveData = new MutableLiveData<>();
    /** The file being imported. */
    public final MutableLiveData<File> saveEvent = new MutableLiveData<>();
    /** The sheet settings and the file, under the names the page's helpers use. */
    public final MutableLiveData<SheetInfoVO> sheetInfo = sheetNameLiveData;
    public final MutableLiveData<File> currentFile = saveEvent;
    /**
     * Null until the page assigns the file's sheet list.
     */
    public ArrayList sheetList;
    public final MutableLiveData budgetLiveData = new MutableLiveData<>();
    public final MutableLiveData interestSheetRelationShips = new MutableLiveData<>();
}

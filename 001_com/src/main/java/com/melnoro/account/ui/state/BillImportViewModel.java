/*
 * Plain holder for the bill import page's state: file selection, import options, progress, error
 * and summary holders plus a result LiveData, with no logic of its own, so parts of the page share
 * state only through these fields.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.points.BillCategoryRepository;
import account.points.BillRoomQueries;
import account.points.TagPersistenceHelper;

public class BillImportViewModel extends ViewModel {

    public final BillRoomQueries fileSelectState = new BillRoomQueries();
    public final BillCategoryRepository importOptions = new BillCategoryRepository();
    public final BillRoomQueries progressState = new BillRoomQueries();
    public final BillRoomQueries errorState = new BillRoomQueries();
    public final TagPersistenceHelper summaryState = new TagPersistenceHelper();
    public final MutableLiveData resultLiveData = new MutableLiveData();
}

package com.melnoro.account.ui.state;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.enums.TemplateGetTypeEnums;

public class BillExportViewModel extends ViewModel {

    /**
     * Set by the page, not created here; null until assigned.
     */
    public AccountDataSelectViewModel accountSelectViewModel;
    public AccountCategoryFilterViewModel categoryFilterViewModel;

    public final MutableLiveData loadState = new MutableLiveData();

    {
        new MutableLiveData<>();
    }

    /**
     * Bindable list of items to export; status and progress start empty.
     */
    public final ObservableArrayList exportItems = new ObservableArrayList();
    public final MutableLiveData exportStatus = new MutableLiveData();
    public final MutableLiveData exportProgress = new MutableLiveData();
    /** The account books to export, as the binding lists their names. */
    public final ObservableArrayList accountBooks = exportItems;
    /** The date range picked for the export. */
    public final MutableLiveData exportLiveData = new MutableLiveData();
    public final MutableLiveData dateSelectEvent = exportLiveData;
    /** Where the export goes (the page's "type" argument, which it sets in exportProgress). */
    public final MutableLiveData<TemplateGetTypeEnums> templateGetType = exportProgress;
}

/*
 * Starts a bill export when a dialog button is pressed. It builds a BillExportTask for the owning
 * export list fragment, asks for a blocking export loading message, and hands the task to the
 * shared background executor. The kind picks one of four task setups. These come from two
 * constructor overloads combined with a boolean flag. The same owner list and selected id list are
 * passed in every setup.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

import androidx.constraintlayout.motion.widget.DispatchRunnable;
import com.melnoro.account.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.core.BackgroundExecutor;

/**
 * Dialog click listener that starts a bill export; the kind selects the export variant.
 */
public final class BillExportDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the task setup. Kinds 0 and 1 use the overload that takes the flag before the lists.
     * Kind 2 and any other value use the overload that takes the owner list before the flag.
     */
    public final int kind;
    public final List owner;
    public final ArrayList selectedIds;
    /**
     * Only its fragment is read, and every case targets that same fragment.
     */
    public final BillExportImageCollector collector;

    public BillExportDialogClickListener(BillExportImageCollector billExportImageCollector, List list, ArrayList arrayList, int i) {
        this.kind = i;
        this.collector = billExportImageCollector;
        this.owner = list;
        this.selectedIds = arrayList;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The index of the pressed button is ignored; only the kind fixed at construction decides
        // what runs.
        switch (this.kind) {
            case 0:
                BillExportListSelectFragment billExportListSelectFragment = this.collector.fragment;
                SimpleDateFormat simpleDateFormat = BillExportListSelectFragment.fileNameDateFormat;
                BillExportTask billExportTask = new BillExportTask(billExportListSelectFragment, true, this.owner, this.selectedIds);
                // The loading message is requested before the task is queued, and its second
                // argument is true in every case.
                billExportListSelectFragment.showLoading(billExportListSelectFragment.getString(R.string.ui_loading_export), true);
                BackgroundExecutor.INSTANCE.execute(new DispatchRunnable(billExportListSelectFragment, billExportTask, 22));
                return;
            case 1:
                BillExportListSelectFragment billExportListSelectFragment2 = this.collector.fragment;
                SimpleDateFormat simpleDateFormat2 = BillExportListSelectFragment.fileNameDateFormat;
                BillExportTask billExportTask2 = new BillExportTask(billExportListSelectFragment2, false, this.owner, this.selectedIds);
                billExportListSelectFragment2.showLoading(billExportListSelectFragment2.getString(R.string.ui_loading_export), true);
                BackgroundExecutor.INSTANCE.execute(new DispatchRunnable(billExportListSelectFragment2, billExportTask2, 22));
                return;
            case 2:
                BillExportListSelectFragment billExportListSelectFragment3 = this.collector.fragment;
                SimpleDateFormat simpleDateFormat3 = BillExportListSelectFragment.fileNameDateFormat;
                // Here the flag comes after the owner list, which selects the other BillExportTask
                // constructor. Case 2 passes true and the default passes false.
                BillExportTask billExportTask3 = new BillExportTask(billExportListSelectFragment3, this.owner, true, this.selectedIds);
                billExportListSelectFragment3.showLoading(billExportListSelectFragment3.getString(R.string.ui_loading_export), true);
                BackgroundExecutor.INSTANCE.execute(new DispatchRunnable(billExportListSelectFragment3, billExportTask3, 22));
                return;
            default:
                BillExportListSelectFragment billExportListSelectFragment4 = this.collector.fragment;
                SimpleDateFormat simpleDateFormat4 = BillExportListSelectFragment.fileNameDateFormat;
                BillExportTask billExportTask4 = new BillExportTask(billExportListSelectFragment4, this.owner, false, this.selectedIds);
                billExportListSelectFragment4.showLoading(billExportListSelectFragment4.getString(R.string.ui_loading_export), true);
                BackgroundExecutor.INSTANCE.execute(new DispatchRunnable(billExportListSelectFragment4, billExportTask4, 22));
                return;
        }
    }
}

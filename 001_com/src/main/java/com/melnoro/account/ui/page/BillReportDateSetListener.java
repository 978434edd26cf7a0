/*
 * Date picker callback that passes the chosen date and the stored statistics period to the report
 * view model's updateDateRange. type tells which holder class holder is, and each holder class
 * gives access to its fragment and view model.
 */
package com.melnoro.account.ui.page;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.melnoro.account.ui.helper.BillStatisticsPeriod;
import com.melnoro.account.ui.state.BillInfoReportViewModel;

import org.joda.time.DateTime;

public final class BillReportDateSetListener implements DatePickerDialog.OnDateSetListener {
    // Selects which kind of holder is stored in holder
    public final int type;
    public final Object holder;
    public final BillStatisticsPeriod period;

    public BillReportDateSetListener(Object obj, BillStatisticsPeriod billStatisticsPeriod, int i) {
        this.type = i;
        this.holder = obj;
        this.period = billStatisticsPeriod;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        int i4 = this.type;
        BillStatisticsPeriod billStatisticsPeriod = this.period;
        Object obj = this.holder;
        switch (i4) {
            case 0:
                ((BillInfoReportHolder) obj).fragment.viewModel.updateDateRange(billStatisticsPeriod, new DateTime(i, i2 + 1, i3, 12, 0));
                return;
            default:
                ((ReportTabHolder) obj).fragment.viewModel.updateDateRange(billStatisticsPeriod, new DateTime(i, i2 + 1, i3, 12, 0));
                return;
        }
    }
}

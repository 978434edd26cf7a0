/*
 * Forwards an observed daily report to the view model's exportAction, but only when the report is
 * non-null and hasBillDay() is true.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.vo.DailyReportVo;

import androidx.lifecycle.Observer;

public final class DailyReportObserver implements Observer {
    public final BillInfoReportViewModel viewModel;

    public DailyReportObserver(BillInfoReportViewModel billInfoReportViewModel) {
        this.viewModel = billInfoReportViewModel;
    }

    @Override
    public final void onChanged(Object object) {
        DailyReportVo dailyReportVo = (DailyReportVo) object;
        // A null report, or one without a bill day, is dropped, so exportAction keeps its previous
        // value and nothing is pushed to its observers.
        if (dailyReportVo != null && dailyReportVo.hasBillDay()) {
            this.viewModel.exportAction.setValue(dailyReportVo);
        }
    }
}

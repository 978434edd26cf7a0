/*
 * Passes a click in a report tab to the view model. Mode 0 treats the clicked item as a category
 * report and sends it to reportClickLiveData; any other mode treats it as a daily report and sends
 * it to chartClickLiveData.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.vo.CategoryReportVo;
import com.melnoro.account.data.entity.vo.DailyReportVo;

import handlers.ItemClickHandler;

public final class BillInfoReportConsumer implements ItemClickHandler {
  public final int mode;
  public final BillInfoReportTabViewModel viewModel;

  public BillInfoReportConsumer(BillInfoReportTabViewModel viewModel, int mode) {
    this.mode = mode;
    this.viewModel = viewModel;
  }

  @Override
  public void onItemClick(Object data) {
    switch (mode) {
      case 0:
        // The cast must match the mode; any other item type here throws ClassCastException.
        CategoryReportVo categoryReportVo = (CategoryReportVo) data;
        viewModel.reportClickLiveData.setValue(categoryReportVo);
        break;
      default:
        DailyReportVo dailyReportVo = (DailyReportVo) data;
        viewModel.chartClickLiveData.setValue(dailyReportVo);
        break;
    }

  }
}

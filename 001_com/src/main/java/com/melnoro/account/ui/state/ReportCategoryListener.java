/*
 * Forwards a tapped report category row to the report view model by setting themeSelectAction to
 * that CategoryReportVo. Any other item type makes the cast throw.
 */
package com.melnoro.account.ui.state;

import handlers.ItemClickHandler;

import com.melnoro.account.data.entity.vo.CategoryReportVo;

public final class ReportCategoryListener implements ItemClickHandler {
    public final BillInfoReportViewModel viewModel;

    public ReportCategoryListener(BillInfoReportViewModel vm) {
        viewModel = vm;
    }

    @Override
    public final void onItemClick(Object data) {
        CategoryReportVo categoryReportVo = (CategoryReportVo) data;
        viewModel.themeSelectAction.setValue(categoryReportVo);
    }
}

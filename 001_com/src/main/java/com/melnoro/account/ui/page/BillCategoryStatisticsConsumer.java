/*
 * Receives the daily income and expense report rows for one category statistics request and turns
 * them into chart data on the fragment's view model. The request id and date range are captured at
 * creation, so each result is matched to the request that produced it.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.data.entity.param.BillCategoryStatisticsParam;
import com.melnoro.account.data.entity.vo.BillCollectListChartVo;
import com.melnoro.account.data.entity.vo.EveryDayIncomeConsumeReportVo;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

import function.ResultConsumer;

public final class BillCategoryStatisticsConsumer implements ResultConsumer {
    public final BillCategoryStatisticsFragment fragment;
    public final long requestId;
    public final Date startDate;
    public final Date endDate;

    public BillCategoryStatisticsConsumer(BillCategoryStatisticsFragment billCategoryStatisticsFragment, long requestId, Date startDate, Date endDate) {
        this.fragment = billCategoryStatisticsFragment;
        this.requestId = requestId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final void accept(Object obj) {
        List<EveryDayIncomeConsumeReportVo> list = (List) obj;
        BillCategoryStatisticsFragment billCategoryStatisticsFragment = this.fragment;
        long requestId = this.requestId;
        Date date = this.startDate;
        Date date2 = this.endDate;
        long currentRequestId = billCategoryStatisticsFragment.requestId;
        // Ignore results of an outdated request
        if (requestId == currentRequestId) {
            BillCollectListChartVo billCollectListChartVo = new BillCollectListChartVo();
            if (!list.isEmpty()) {
                // The selected tab starts at the first row's category, and the rows are bound with
                // the captured start and end dates.
                billCollectListChartVo.setCheckedIncomeConsumeTab(new MutableLiveData<>(list.get(0).getCategory()));
                billCollectListChartVo.setBillCollectList(list, new DateTime(date), new DateTime(date2));
            } else {
                // With no rows, the tab comes from the overview's category instead, which requires
                // overviewLiveData to hold a value.
                billCollectListChartVo.setCheckedIncomeConsumeTab(new MutableLiveData<>(billCategoryStatisticsFragment.viewModel.overviewLiveData.getValue().getCategory()));
            }
            billCategoryStatisticsFragment.viewModel.chartData.set(billCollectListChartVo);
        }
    }
}

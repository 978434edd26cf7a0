/*
 * Holds the category statistics report: the query parameters, chart data, overview totals, chosen
 * date, bill start day and theme, plus a click event. Two header rows, a summary and a chart, are
 * bound to this view model itself and come before the list. In the list, key 1 rows are plain
 * headers with no handler and key 0 rows get an ItemActionHandler. An empty list shows
 * layout_not_data with the report's empty text.
 */
package com.melnoro.account.ui.state;

import android.view.View;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.param.BillCategoryStatisticsParam;
import com.melnoro.account.data.entity.vo.BillCategoryStatisticsOverview;
import com.melnoro.account.theme.Theme;

import binding.ItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

public class BillCategoryStatisticsViewModel extends BaseBindingViewModel<MultiItemEntity> {

    /**
     * Holds a BillCategoryStatisticsParam, that is the query, not the computed overview, which
     * sits in overview.
     */
    public final MutableLiveData<BillCategoryStatisticsParam> overviewLiveData = new MutableLiveData<>();
    public final ObservableField chartData = new ObservableField();

    /**
     * 日期
     */
    public final MutableLiveData dateTime = new MutableLiveData(DateTime.now());

    /**
     * Read once from MMKV START_BILL_DAY at creation, with 1 when nothing is saved.
     */
    public final ObservableField startBillDay = new ObservableField(MMKV.defaultMMKV()
        .getInt("START_BILL_DAY", 1));
    public final ObservableField overview = new ObservableField(
        new BillCategoryStatisticsOverview());
    /**
     * 主题
     */
    public final ObservableField<Theme> theme = new ObservableField<>(
        Theme.getTheme(
            MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)
        )
    );

    public final UnPeekLiveData clickEvent = new UnPeekLiveData();
    /** Click on the empty view; none by default. */
    public final View.OnClickListener emptyOnClickListener = null;

    @Override
    public final int getEmptyViewRes(int code) {
        // Ignores code and returns the same layout for every case.
        return R.layout.layout_not_data;
    }

    @Override
    public final Map getItemBinding() {
        HashMap<Integer, ItemBinding> map = new HashMap<>();
        map.put(1, new ItemBinding(R.layout.item_index_detail_header));
        map.put(0, new ItemBinding(R.layout.item_index_detail_list,
                new ItemActionHandler(this, 1)
            )
        );
        return map;
    }

    @Override
    public final ArrayList getHeadBinding() {
        ArrayList<ItemBinding> headBinding = new ArrayList<>();
        // Added in this order, summary before chart.
        headBinding.add(
            new ItemBinding(17, R.layout.layout_category_bill_summary, this));
        headBinding.add(
            new ItemBinding(17, R.layout.layout_category_bill_report_chart, this));
        return headBinding;
    }

    @Override
    public final String getEmptyText() {
        // Resolved through the application from Utils.getApp, so no Activity is needed.
        return com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_empty_bill_category_report);
    }
}

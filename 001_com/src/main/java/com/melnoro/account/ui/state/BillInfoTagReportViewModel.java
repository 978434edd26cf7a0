/*
 * Holds the state of the multi-tag report page. It keeps the report parameters, the tag summary
 * shown in the single head chart and the income/expense type chosen for it. It also keeps one-shot
 * actions for a tap on a tag and on its detail. reportChartVo and checkedIncomeConsumeTab are the
 * same objects as tagSummary and summaryType, so a page writing either name updates the chart.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.param.BillInfoTagReportParam;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.enums.BillSummaryTypeEnums;
import com.melnoro.account.theme.Theme;
import binding.ItemBinding;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BillInfoTagReportViewModel extends BaseBindingViewModel<MultiItemEntity> {
    /** The report's parameters: period, tags, account books. */
    public final MutableLiveData<BillInfoTagReportParam> reportParam = new MutableLiveData<>();

    public final ObservableField<Theme> theme = new ObservableField<>(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));

    public final MutableLiveData tagLiveData = new MutableLiveData<>();
    public final ObservableField tagSummary = new ObservableField<>();
    /**
     * The report starts on the Consume type.
     */
    public final ObservableField<BillSummaryTypeEnums> summaryType = new ObservableField<>(BillSummaryTypeEnums.Consume);
    public final UnPeekLiveData tagClickAction = new UnPeekLiveData<>();
    public final UnPeekLiveData tagDetailAction = new UnPeekLiveData<>();
    /** The chart's data and its income/expense tab, as the page hands them to the chart. */
    public final ObservableField reportChartVo = tagSummary;
    public final ObservableField<BillSummaryTypeEnums> checkedIncomeConsumeTab = summaryType;

    @Override
    public final ArrayList getHeadBinding() {
        ArrayList headBinding = new ArrayList<>();
        // 多标签类型统计布局
        headBinding.add(new ItemBinding(17, R.layout.layout_more_tags_report_chart, this));
        return headBinding;
    }

    /**
     * Only type 0 rows are mapped. Each one shows a tag's total, with a dispatcher built from this
     * view model.
     */
    @Override
    public final Map getItemBinding() {
        HashMap itemBinding = new HashMap<>();
        // 多标签分类统计项
        itemBinding.put(0, new ItemBinding(R.layout.item_bill_tag_total_report,
                new CallbackDispatcher(this, 24)));
        return itemBinding;
    }

    /**
     * dp2px converts 10 dp to pixels for the screen density before the divider is built. The
     * divider then spaces the tag rows.
     */
    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        return new NormalLineDecoration(SizeUtils.dp2px(10.0f));
    }
}

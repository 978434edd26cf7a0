/*
 * Holds the state of a category report page. The list shows child category rows, a header above it
 * renders the chart, and a footer below shows asset info. The header binds this view model itself,
 * so its layout can read chartData, totalAssets, dateSelectEvent and billCategory directly.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.vo.CategoryReportChartVo;
import com.melnoro.account.ui.event.DateSelectEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import app.account.adapter.ObservableFieldHolder;
import account.points.BillRoomQueries;

public class CategoryReportChartsViewModel extends BaseBindingViewModel<MultiItemEntity> {

  /**
   * 图表点击事件
   */
  public final UnPeekLiveData chartClickEvent = new UnPeekLiveData<>();

  /**
   * 图表数据
   */
  public final ObservableField<CategoryReportChartVo> chartData = new ObservableField<>();
  /** The period the report covers. */
  public final MutableLiveData<DateSelectEvent> dateSelectEvent = new MutableLiveData<>();

  /**
   * 图表顶部总资产
   */
  public final ObservableField<String> totalAssets = new ObservableField<>();
  /** The category the report is for. */
  public final MutableLiveData<BillCategory> billCategory = new MutableLiveData<>();
  /**
   * 加载中
   */
  public final BillRoomQueries loadingState = new BillRoomQueries();

  public CategoryReportChartsViewModel() {
    new ObservableField<>();
  }

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    HashMap<Integer, ItemBinding> itemBindingHashMap = new HashMap<>();
    // One item type, 0, is mapped; it is drawn with item_child_bill_category_report and a click
    // handler that holds this view model.
    itemBindingHashMap.put(0,
        new ItemBinding(R.layout.item_child_bill_category_report, new ItemClickHandler(this, 4)));
    return itemBindingHashMap;
  }

  @Override
  public final ArrayList<ItemBinding> getHeadBinding() {
    ArrayList<ItemBinding> itemBindingList = new ArrayList<>();
    // Passing CategoryReportChartsViewModel.this hands the header the live object, so it sees
    // later changes to the view model's observable fields.
    itemBindingList.add(
        new ItemBinding(17, R.layout.layout_child_category_report_chart,
            CategoryReportChartsViewModel.this));
    return itemBindingList;
  }

  @Override
  public final ArrayList<ItemBinding> getFootBinding() {
    ArrayList<ItemBinding> itemBindingList = new ArrayList<>();
    // Each call builds a fresh ObservableFieldHolder for the footer.
    itemBindingList.add(
        new ItemBinding(17, R.layout.layout_foot_assets_info, new ObservableFieldHolder()));
    return itemBindingList;
  }
}

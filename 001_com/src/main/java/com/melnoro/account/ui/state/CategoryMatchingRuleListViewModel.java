/*
 * Holds the state of a category matching rule list. Rows use item_category_matching_rule with an
 * event dispatcher that holds this view model, a bill info footer closes the list, and editEvent
 * and deleteEvent each carry a MatchingRuleBillCategoryVo. isEditing toggles a bulk-edit mode
 * whose button label comes from getBulkActionText, while ruleEnabled, checkAllState, emptyState
 * and searchKeyword hold the page's switches and filter text.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import app.account.adapter.ObservableFieldHolder;
import account.points.BillCategoryRepository;
import account.points.BillRoomQueries;

public class CategoryMatchingRuleListViewModel extends
    BaseBindingViewModel<MatchingRuleBillCategoryVo> {

  /**
   * 编辑事件
   */
  public final UnPeekLiveData<MatchingRuleBillCategoryVo> editEvent = new UnPeekLiveData<>();
  /**
   * 删除事件
   */
  public final UnPeekLiveData<MatchingRuleBillCategoryVo> deleteEvent = new UnPeekLiveData<>();
  /**
   * 是否是编辑状态
   */
  public final ObservableField<Boolean> isEditing = new ObservableField<>(false);
  /**
   * 启用状态
   */
  public final ObservableField<Boolean> ruleEnabled = new ObservableField<>(
      com.umeng.commonsdk.a_2.getBooleanSetting("CATEGORY_MATCHING_RULE_ENABLE", true));
  /**
   * 全选监听
   */
  public final BillCategoryRepository checkAllState = new BillCategoryRepository();
  /**
   * 空列表
   */
  public final BillRoomQueries emptyState = new BillRoomQueries();
  /**
   * 搜索关键字
   */
  public final MutableLiveData<String> searchKeyword = new MutableLiveData<>("");

  /**
   * 获取操作文本
   */
  public final String getBulkActionText(boolean isEditing) {
    // Reads its parameter, which shadows the isEditing field, so the caller supplies the state.
    // false gives the ui_bulk_actions label and true gives the str_cancel label, both read through
    // the application context.
    if (!isEditing) {
      return com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_bulk_actions);
    }
    return com.blankj.utilcode.util.Utils.getApp().getString(R.string.str_cancel);
  }

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    HashMap<Integer, ItemBinding> itemBindingHashMap = new HashMap<>();
    itemBindingHashMap.put(0,
        new ItemBinding(R.layout.item_category_matching_rule, new EventDispatcher(this, 8)));
    return itemBindingHashMap;
  }

  @Override
  public final ArrayList<ItemBinding> getFootBinding() {
    ArrayList<ItemBinding> itemBindingList = new ArrayList<>();
    // A new ObservableFieldHolder is created on each call, so separate calls never share a footer
    // holder.
    itemBindingList.add(
        new ItemBinding(7, R.layout.layout_foot_bill_info, new ObservableFieldHolder()));
    return itemBindingList;
  }
}

package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.points.BillRoomQueries;

/**
 * Form state for editing a category matching rule. "账户" is only the initial display name until
 * real data is set.
 */
public class CategoryMatchingRuleEditViewModel extends ViewModel {
    /** The rule being edited, with its category. */
    public final MutableLiveData<MatchingRuleBillCategoryVo> matchingRule = new MutableLiveData<>();
    public final MutableLiveData<MatchingRuleBillCategoryVo> matchingRuleBillCategoryVo = matchingRule;

  /**
   * 账户名
   */
  public final ObservableField<String> accountName = new ObservableField<>("账户");
  public final ObservableField<String> assetsAccountTitle = accountName;
  /**
   * 是否启用
   */
  public final ObservableField<Boolean> isEnabled = new ObservableField<>(false);

  /**
   * 保存事件: the rule being edited, the one the page binds and saves.
   */
  public final MutableLiveData<MatchingRuleBillCategoryVo> saveEvent = matchingRule;

  /**
   * 加载状态
   */
  public final BillRoomQueries loadingState = new BillRoomQueries();
}

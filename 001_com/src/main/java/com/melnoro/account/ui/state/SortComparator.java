/*
 * Comparator whose order depends on mode: 0 sorts by ascending tab sort number, 1 by descending
 * interest-free days, 2 by natural string order, and any other mode by ascending rule order
 * number.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.dto.AutoRegulaRuleEntity;
import com.melnoro.account.data.entity.vo.MainTabSettingVo;
import com.melnoro.account.ui.page.SortKeyFunction;

import java.util.Comparator;

public final class SortComparator implements Comparator {
  public final int mode;

  public SortComparator(int mode) {
    this.mode = mode;
  }

  @Override
  public int compare(Object first, Object second) {
    switch (mode) {
      case 0:
        MainTabSettingVo mainTabSettingVo0 = (MainTabSettingVo) first;
        MainTabSettingVo mainTabSettingVo1 = (MainTabSettingVo) second;
        return mainTabSettingVo0.getSortNum() - mainTabSettingVo1.getSortNum();
      case 1:
        // The arguments are swapped to give a descending order. Accounts with 10 and 30 days
        // compare as Integer.compare(30, 10) = 1, so the 30-day account comes first.
        return Integer.compare(((AssetsAccount) second).getInterestFreeDays(), ((AssetsAccount) first).getInterestFreeDays());
      case 2:
        return ((String) first).compareTo((String) second);
      default:
        AutoRegulaRuleEntity rule0 = (AutoRegulaRuleEntity) first;
        AutoRegulaRuleEntity rule1 = (AutoRegulaRuleEntity) second;
        return rule0.getOrderNum() - rule1.getOrderNum();
    }
  }

  /**
   * Builds the interest-free-days comparator (mode 1); the argument is not stored.
   */
  public SortComparator(SortKeyFunction sortKeyFunction) {
    this.mode = 1;
  }
}

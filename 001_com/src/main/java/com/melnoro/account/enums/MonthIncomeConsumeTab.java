/*
 * Two tabs for the monthly income and expense view, each with a display label, plus lookups by
 * label or by ordinal that fall back to ALL.
 */
package com.melnoro.account.enums;

/**
 * 月收支记录管理的tab
 */
public enum MonthIncomeConsumeTab {
  ALL("收&支"),BALANCE("结余");
  public String name;

  MonthIncomeConsumeTab(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * A null or unmatched label returns ALL; matching uses the current label, which setName can
   * change.
   */
  public static MonthIncomeConsumeTab getMonthIncomeConsumeTab(String name) {
    for (MonthIncomeConsumeTab monthIncomeConsumeTab : MonthIncomeConsumeTab.values()) {
      if (monthIncomeConsumeTab.getName().equals(name)) {
        return monthIncomeConsumeTab;
      }
    }
    return MonthIncomeConsumeTab.ALL;
  }

  /**
   * An ordinal outside 0 to 1 returns ALL instead of throwing.
   */
  public static MonthIncomeConsumeTab getMonthIncomeConsumeTab(int ordinal) {
    for (MonthIncomeConsumeTab monthIncomeConsumeTab : MonthIncomeConsumeTab.values()) {
      if (monthIncomeConsumeTab.ordinal() == ordinal) {
        return monthIncomeConsumeTab;
      }
    }
    return MonthIncomeConsumeTab.ALL;
  }
}

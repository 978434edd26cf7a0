/*
 * Wraps a list of AutoRegulaRuleEntity objects for a batch rule update. The constructor and the
 * setter keep the caller's list reference rather than a copy.
 */
package com.melnoro.account.domain.request.dto;

import com.melnoro.account.data.entity.dto.AutoRegulaRuleEntity;

import java.util.List;

/**
 * 批量更新自动规则DTO
 */
public class AutoRegulaRuleListUpdateDTO {

  /**
   * Public, so callers can read or replace it without going through the accessors.
   */
  public List<AutoRegulaRuleEntity> autoRegularRuleList;

  public AutoRegulaRuleListUpdateDTO(List<AutoRegulaRuleEntity> autoRegularRuleList) {
    this.autoRegularRuleList = autoRegularRuleList;
  }

  public List<AutoRegulaRuleEntity> getAutoRegularRuleList() {
    return autoRegularRuleList;
  }

  public void setAutoRegularRuleList(
      List<AutoRegulaRuleEntity> autoRegularRuleList) {
    this.autoRegularRuleList = autoRegularRuleList;
  }
}

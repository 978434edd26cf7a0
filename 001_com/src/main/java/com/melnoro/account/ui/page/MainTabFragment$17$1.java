/*
 * Gson type token that keeps the generic type List<AutoRegulaRuleEntity>, built with a reference
 * to the MainTabRuleObserver that owns it.
 */
package com.melnoro.account.ui.page;

import com.google.gson.reflect.TypeToken;
import com.melnoro.account.data.entity.dto.AutoRegulaRuleEntity;

import java.util.List;

class MainTabFragment$17$1
    extends TypeToken<List<AutoRegulaRuleEntity>> {
  final MainTabRuleObserver this$1;

  public MainTabFragment$17$1(MainTabRuleObserver mainTabRuleObserver) {
    this.this$1 = mainTabRuleObserver;
  }
}

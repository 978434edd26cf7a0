/*
 * Gson type token for List<MainTabSettingVo>; MainTabFragment uses it to parse the saved
 * bottom-tab settings JSON.
 */
package com.melnoro.account.ui.page;

import com.google.gson.reflect.TypeToken;
import com.melnoro.account.data.entity.vo.MainTabSettingVo;

import java.util.List;

class MainTabFragment$20
    extends TypeToken<List<MainTabSettingVo>> {
  final MainTabFragment this$0;

  public MainTabFragment$20(MainTabFragment mainTabFragment) {
    this.this$0 = mainTabFragment;
  }
}

/*
 * Gson type token that keeps the full generic type List<GuideNoticeVo>, so a JSON array can be
 * parsed into that list type.
 */
package com.melnoro.account.ui.page;

import com.google.gson.reflect.TypeToken;
import com.melnoro.account.data.entity.vo.GuideNoticeVo;

import java.util.List;

class MainTabFragment$15
    extends TypeToken<List<GuideNoticeVo>> {
  final MainTabFragment this$0;

  public MainTabFragment$15(MainTabFragment mainTabFragment) {
    this.this$0 = mainTabFragment;
  }
}

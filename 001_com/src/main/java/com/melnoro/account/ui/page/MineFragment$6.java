/*
 * Gson type token that keeps the generic type List<NoticeVo>, so a JSON array can be parsed as
 * that list.
 */
package com.melnoro.account.ui.page;

import com.google.gson.reflect.TypeToken;
import com.melnoro.account.data.entity.NoticeVo;

import java.util.List;

class MineFragment$6
    extends TypeToken<List<NoticeVo>> {
  final MineFragment this$0;

  public MineFragment$6(MineFragment mineFragment) {
    this.this$0 = mineFragment;
  }
}

/*
 * Captures the generic type List<NoticeVo> for Gson, so JSON can be read into that list type, and
 * keeps the enclosing fragment.
 */
package com.melnoro.account.ui.page;

import com.google.gson.reflect.TypeToken;
import com.melnoro.account.data.entity.NoticeVo;

import java.util.List;

class MainFragment$30 extends TypeToken<List<NoticeVo>> {
    final /* synthetic */ MainFragment this$0;

    public MainFragment$30(MainFragment this$0) {
        this.this$0 = this$0;
    }

}

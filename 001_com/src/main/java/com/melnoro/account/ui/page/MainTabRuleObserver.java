/*
 * Handles the auto rule response on the main tab: on success it stores the rule data as JSON in
 * MMKV under AUTO_REGULAR_RULE, then, if a user is loaded, sets the rule list on that user and
 * posts a UserChangeEvent with it.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.ui.event.UserChangeEvent;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Optional;

public final class MainTabRuleObserver implements Observer {
    public final MainTabFragment fragment;

    public MainTabRuleObserver(MainTabFragment mainTabFragment) {
        this.fragment = mainTabFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        MainTabFragment mainTabFragment = this.fragment;
        // Loading is hidden before any check, so it also ends on a null or failed response.
        mainTabFragment.hideLoading();
        if (apiResponse != null) {
            if (!apiResponse.isSuccess()) {
                // A failed response only shows its message; nothing is cached or posted.
                ToastUtils.showLong(apiResponse.getMsg());
                return;
            }
            // Cache the rules as JSON, then push them into the current user
            Type type = new MainTabFragment$17$1(this).getType();
            Object data = apiResponse.getData();
            String json = GsonUtils.getGson().toJson(data, type);
            MMKV.defaultMMKV().putString("AUTO_REGULAR_RULE", json);
            if (mainTabFragment.sharedViewModel.userDetails().getValue() == null) {
                return;
            }
            UserDetailsVo userDetailsVo = mainTabFragment.sharedViewModel.userDetails().getValue();
            // The current user object is changed in place and the same instance is posted.
            userDetailsVo.setAutoRegulaRuleList((List) org.apache.xmlbeans.impl.schema.a_2.listOrEmpty(Optional.ofNullable((List) apiResponse.getData())));
            LiveEventBus.get("UserChangeEvent", UserChangeEvent.class).post(new UserChangeEvent(userDetailsVo));
        }
    }
}

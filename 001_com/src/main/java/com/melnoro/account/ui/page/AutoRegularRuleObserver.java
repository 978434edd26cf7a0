/*
 * Handles the server response that returns the auto rule list for the settings fragment. It hides
 * the loading indicator and toasts on a null or failed response. Otherwise it caches the rule list
 * as JSON in the default MMKV store, copies the list into the shared user details, posts a
 * UserChangeEvent and toasts how many entries were loaded. The owner supplies the fragment whose
 * shared view model holds the user details.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.ui.event.UserChangeEvent;

import app.core.AppUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Optional;

public final class AutoRegularRuleObserver implements Observer {

    public final EltaRioSettingClickHandler owner;

    public AutoRegularRuleObserver(EltaRioSettingClickHandler autoRegularRuleViewModel) {
        this.owner = autoRegularRuleViewModel;
    }

    @Override
    public final void onChanged(Object response) {
        ApiResponse apiResponse = (ApiResponse) response;
        EltaRioSettingFragment eltaRioSettingFragment = this.owner.fragment;
        // Loading is hidden before any check, so every outcome clears it, including both early
        // returns.
        eltaRioSettingFragment.hideLoading();
        if (apiResponse == null) {
            ToastUtils.showLong(R.string.request_fails);
            return;
        }
        if (!apiResponse.isSuccess()) {
            ToastUtils.showLong(apiResponse.getMsg());
            return;
        }
        Type autoRegularRuleListType = new EltaRioSettingFragment$ClickProxy$2$1(this).getType();
        // The data is serialized with an explicit list Type and stored under AUTO_REGULAR_RULE, so
        // any reader of that key must deserialize with the same type.
        String autoRegularRulesJson = GsonUtils.getGson().toJson(apiResponse.getData(), autoRegularRuleListType);
        MMKV.defaultMMKV().putString("AUTO_REGULAR_RULE", autoRegularRulesJson);
        // User details are updated and broadcast only when they are already loaded; otherwise only
        // the cache is written.
        if (eltaRioSettingFragment.sharedViewModel.getUserDetails().getValue() != null) {
            UserDetailsVo userDetailsVo = eltaRioSettingFragment.sharedViewModel.getUserDetails().getValue();
            // A null data list is passed through a_2.listOrEmpty, so the user gets that value instead of
            // null.
            userDetailsVo.setAutoRegulaRuleList((List) org.apache.xmlbeans.impl.schema.a_2.listOrEmpty(Optional.ofNullable((List) apiResponse.getData())));
            LiveEventBus.get("UserChangeEvent", UserChangeEvent.class).post(
                new UserChangeEvent(userDetailsVo));
        }
        // The count message reads data again and counts a null data list as zero entries.
        ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_loaded_successfully_e3a74ea) + (apiResponse.getData() == null ? 0 : ((List) apiResponse.getData()).size()) + AppUtils.getApplication().getString(R.string.ui_entries_bce2ef6));
    }
}

/*
 * Handles LiveData values for a settings fragment, chosen by the integer kind given at
 * construction. Kind 0 recolours the fragment from a theme. Kind 1 reacts to click events
 * addressed to this page. Any other kind handles an agreement response, either opening it in a web
 * page or showing an error toast.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.AgreementEntity;
import com.melnoro.account.enums.UsersToPraiseEvent;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.theme.Theme;

import java.util.HashMap;

public final class EltaRioSettingObserver implements Observer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ EltaRioSettingFragment fragment;

    public /* synthetic */ EltaRioSettingObserver(EltaRioSettingFragment eltaRioSettingFragment, int i) {
        this.kind = i;
        this.fragment = eltaRioSettingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Theme theme = (Theme) obj;
                EltaRioSettingFragment eltaRioSettingFragment = this.fragment;
                // Each colour is resolved from the theme by a helper call paired with a colour
                // resource, and both results go to applyThemeColors.
                eltaRioSettingFragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            case 1:
                UsersToPraiseEvent usersToPraiseEvent = (UsersToPraiseEvent) obj;
                EltaRioSettingFragment eltaRioSettingFragment2 = this.fragment;
                // Events whose target is a different page name are ignored; target must be
                // non-null, or equals throws.
                if (usersToPraiseEvent.target.equals(eltaRioSettingFragment2.getPageName())) {
                    String event = usersToPraiseEvent.getEvent();
                    boolean equals = event.equals("onClickCancelNotice");
                    int i = 8;
                    // Both recognised events store the guide-notice flag as true; any other event
                    // name changes nothing.
                    if (!equals) {
                        if (event.equals("onClickGotoNotice")) {
                            MMKV.defaultMMKV().putBoolean("IS_AUTO_SETTING_GUIDE_HOME_NOTICE", true);
                            // The goto event also posts ActionRunnable2 with kind 8, the value
                            // held in i, to the main handler after 500 ms.
                            BaseFragment.MAIN_HANDLER.postDelayed(new ActionRunnable2(this, i), 500L);
                            return;
                        }
                        return;
                    }
                    MMKV.defaultMMKV().putBoolean("IS_AUTO_SETTING_GUIDE_HOME_NOTICE", true);
                    return;
                }
                return;
            default:
                ApiResponse apiResponse = (ApiResponse) obj;
                EltaRioSettingFragment eltaRioSettingFragment3 = this.fragment;
                // A null response shows the generic request-failure toast, and a failed response
                // shows its own message.
                if (apiResponse != null) {
                    if (apiResponse.isSuccess()) {
                        // While the fragment is hidden, a successful response is dropped without
                        // navigating.
                        if (!eltaRioSettingFragment3.isHidden()) {
                            String title = ((AgreementEntity) apiResponse.getData()).getTitle();
                            String url = ((AgreementEntity) apiResponse.getData()).getUrl();
                            String content = ((AgreementEntity) apiResponse.getData()).getContent();
                            // Title, link URL and content are put into a map, turned into
                            // WebFragmentArgs, and the bundle is passed with the page name to the
                            // web-fragment navigation action.
                            HashMap hashMap = androidx.documentfile.provider.a_2.mapOfPairs("title", title, "linkUrl", url);
                            hashMap.put("content", content);
                            Bundle bundle = new WebFragmentArgs(hashMap).toBundle();
                            eltaRioSettingFragment3.navigate(R.id.action_eltaRioSettingFragment_to_webFragment, eltaRioSettingFragment3.getPageName(), bundle);
                            return;
                        }
                        return;
                    }
                    ToastUtils.showLong(apiResponse.getMsg());
                    return;
                }
                ToastUtils.showLong(R.string.request_fails);
                return;
        }
    }
}

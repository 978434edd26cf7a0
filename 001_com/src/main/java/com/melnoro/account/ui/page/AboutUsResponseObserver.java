/*
 * Reacts to two kinds of network response on the about-us page, picked by kind: 0 handles a
 * version check and any other value handles an agreement lookup. Both branches show a long toast
 * with a fixed failure text when the response is null, or with the server message when it is not
 * successful, and then stop. On success the version branch opens the update dialog and the
 * agreement branch opens the web page, each by handing a Bundle to the holder's fragment for
 * navigation.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.AgreementEntity;
import com.melnoro.account.data.entity.dto.VersionInfoEntity;
import com.melnoro.account.net.ApiResponse;

import java.util.HashMap;

public final class AboutUsResponseObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 is the version check and every other value is the
     * agreement lookup.
     */
    public final int kind;
    public final AboutUsRef holder;

    public AboutUsResponseObserver(AboutUsRef aboutUsRef, int kind) {
        this.kind = kind;
        this.holder = aboutUsRef;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ApiResponse apiResponse = (ApiResponse) obj;
                AboutUsRef aboutUsRef = this.holder;
                // The loading indicator is hidden before any check, so it also goes away on null
                // and failed responses; the agreement branch never touches it.
                aboutUsRef.fragment.hideLoading();
                if (apiResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                } else if (!apiResponse.isSuccess()) {
                    ToastUtils.showLong(apiResponse.getMsg());
                    return;
                } else {
                    // The dialog opens only for data whose id is above zero. For example, an id of
                    // 0 or missing data ends the call with no dialog and no toast.
                    if (apiResponse.getData() != null && ((VersionInfoEntity) apiResponse.getData()).getId().intValue() > 0) {
                        VersionInfoEntity versionInfoEntity = (VersionInfoEntity) apiResponse.getData();
                        HashMap hashMap = new HashMap();
                        if (versionInfoEntity != null) {
                            hashMap.put("versioinInfo", versionInfoEntity);
                            Bundle bundle = new UpdateDialogFragmentArgs(hashMap).toBundle();
                            aboutUsRef.fragment.navigateWithArgs(R.id.action_aboutUsFragment_to_updateDialogFragment, aboutUsRef.fragment.getPageName(), bundle);
                            return;
                        }
                        throw new IllegalArgumentException("Argument \"versioinInfo\" is marked as non-null but was passed a null value.");
                    }
                    return;
                }
            default:
                ApiResponse apiResponse2 = (ApiResponse) obj;
                if (apiResponse2 == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                } else if (!apiResponse2.isSuccess()) {
                    ToastUtils.showLong(apiResponse2.getMsg());
                    return;
                } else {
                    AboutUsRef aboutUsRef2 = this.holder;
                    // A result that arrives while the fragment is hidden is dropped without
                    // navigating.
                    if (aboutUsRef2.fragment.isHidden()) {
                        return;
                    }
                    // A successful response must carry an AgreementEntity, because each getter
                    // casts the same data again.
                    String title = ((AgreementEntity) apiResponse2.getData()).getTitle();
                    String url = ((AgreementEntity) apiResponse2.getData()).getUrl();
                    String content = ((AgreementEntity) apiResponse2.getData()).getContent();
                    HashMap hashMap2 = androidx.documentfile.provider.a_2.mapOfPairs("title", title, "linkUrl", url);
                    hashMap2.put("content", content);
                    Bundle bundle2 = new WebFragmentArgs(hashMap2).toBundle();
                    aboutUsRef2.fragment.navigateWithArgs(R.id.action_aboutUsFragment_to_webFragment, aboutUsRef2.fragment.getPageName(), bundle2);
                    return;
                }
        }
    }
}

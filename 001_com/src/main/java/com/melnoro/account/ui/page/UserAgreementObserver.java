/*
 * Opens the web page for a legal document when its LiveData fires: type 0 shows the user
 * agreement, and any other type shows the privacy policy.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;

import java.util.HashMap;

public final class UserAgreementObserver implements Observer {
    public final int type;
    public final UserAgreementDialog dialog;

    public UserAgreementObserver(UserAgreementDialog userAgreementDialog, int i) {
        this.type = i;
        this.dialog = userAgreementDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // The Long value only triggers navigation and is not read.
                Long l = (Long) obj;
                UserAgreementDialog userAgreementDialog = this.dialog;
                // Both branches build the same argument shape, a title from resources, a link and
                // empty content, and pass it through WebFragmentArgs to the same web destination.
                HashMap hashMap = androidx.documentfile.provider.a_2.mapOfPairs("title", userAgreementDialog.getString(R.string.ui_user_agreement_0399ad7), "linkUrl", "https://www.app-site.example/about/user_policy.html");
                hashMap.put("content", "");
                userAgreementDialog.navigate(R.id.action_userAgreementDialog_to_webFragment, new WebFragmentArgs(hashMap).toBundle());
                return;
            default:
                Long l2 = (Long) obj;
                UserAgreementDialog userAgreementDialog2 = this.dialog;
                HashMap hashMap2 = androidx.documentfile.provider.a_2.mapOfPairs("title", userAgreementDialog2.getString(R.string.ui_privacy_agreement), "linkUrl", "https://www.app-site.example/about/privacy_policy.html");
                hashMap2.put("content", "");
                userAgreementDialog2.navigate(R.id.action_userAgreementDialog_to_webFragment, new WebFragmentArgs(hashMap2).toBundle());
                return;
        }
    }
}

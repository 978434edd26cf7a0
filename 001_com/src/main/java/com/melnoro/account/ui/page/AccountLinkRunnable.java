/*
 * Copies a linked account's nickname and openid from a result map onto the user held in the
 * fragment's shared view model, saves that user and shows a success toast. The kind fixed at
 * construction picks which pair of fields is written: 0 writes the Wx fields and every other value
 * writes the Qq fields. The map is read by the keys nickName, openid and avatarUrl, and a missing
 * key passes null to the setter. The shared user details must already hold a value, because every
 * step dereferences it without a check.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.melnoro.account.R;

import java.util.HashMap;

import app.core.AppUtils;

/**
 * Stores the linked WeChat ({@code kind == 0}) or QQ account details on the current user.
 */
public final class AccountLinkRunnable implements Runnable {
    /**
     * 0 selects the Wx fields, and any other value selects the Qq fields.
     */
    public final int kind;
    public final AccountDetailsFragment fragment;
    /**
     * Raw map of link results keyed by nickName, openid and avatarUrl; its values are cast to
     * String, so a non-String value under one of those keys throws ClassCastException.
     */
    public final HashMap params;

    public AccountLinkRunnable(AccountDetailsFragment accountDetailsFragment, HashMap hashMap, int i) {
        this.kind = i;
        this.fragment = accountDetailsFragment;
        this.params = hashMap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AccountDetailsFragment accountDetailsFragment;
        switch (this.kind) {
            case 0:
                accountDetailsFragment = this.fragment;
                accountDetailsFragment.sharedViewModel.getUserDetails().getValue().user.setWxUserName((String) this.params.get("nickName"));
                accountDetailsFragment.sharedViewModel.getUserDetails().getValue().user.setWxOpenId((String) this.params.get("openid"));
                // The avatar from the link result is used only when the user has none yet
                // (ObjectUtils.isEmpty counts null and an empty string as empty), so an existing
                // avatar is never replaced.
                if (com.blankj.utilcode.util.ObjectUtils.isEmpty(accountDetailsFragment.sharedViewModel.getUserDetails().getValue().user.getAvatar())) {
                    accountDetailsFragment.sharedViewModel.getUserDetails().getValue().user.setAvatar((String) this.params.get("avatarUrl"));
                }
                // Saves the same user object that was just changed, so the in-memory details and
                // the update carry the same values; the toast is shown right after this call.
                accountDetailsFragment.accountDetailsViewModel.userQueries.updateUser(accountDetailsFragment.sharedViewModel.getUserDetails().getValue().user);
                ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_linked_successfully_758d546));
                break;
            // Every kind other than 0 comes here; the steps match case 0 but write the Qq fields.
            default:
                accountDetailsFragment = this.fragment;
                accountDetailsFragment.sharedViewModel.getUserDetails().getValue().user.setQqUserName((String) this.params.get("nickName"));
                accountDetailsFragment.sharedViewModel.getUserDetails().getValue().user.setQqOpenId((String) this.params.get("openid"));
                if (com.blankj.utilcode.util.ObjectUtils.isEmpty(accountDetailsFragment.sharedViewModel.getUserDetails().getValue().user.getAvatar())) {
                    accountDetailsFragment.sharedViewModel.getUserDetails().getValue().user.setAvatar((String) this.params.get("avatarUrl"));
                }
                accountDetailsFragment.accountDetailsViewModel.userQueries.updateUser(accountDetailsFragment.sharedViewModel.getUserDetails().getValue().user);
                ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_linked_successfully_758d546));
                break;
        }
    }
}

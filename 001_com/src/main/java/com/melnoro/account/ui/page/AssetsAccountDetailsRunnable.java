/*
 * Runs one of two navigations from the assets account details screen for a given account, chosen
 * by type. Type 0 opens the add screen with the account under the key assetsAccount, so it can be
 * edited there. Any other type opens the delete tip dialog, and that branch builds its Bundle by
 * hand.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;

import java.io.Serializable;
import java.util.HashMap;

public final class AssetsAccountDetailsRunnable implements Runnable {
    public final AssetsAccountDetailsFragment fragment;

    public final AssetsAccount account;

    /**
     * 0 navigates to the add/edit screen; every other value goes to the delete dialog.
     */
    public final int type;

    public AssetsAccountDetailsRunnable(AssetsAccountDetailsFragment fragment, AssetsAccount account, int type) {
        this.type = type;
        this.fragment = fragment;
        this.account = account;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                AssetsAccountDetailsFragment fragment = this.fragment;
                AssetsAccount account = this.account;
                int requestCode = AssetsAccountDetailsFragment.DEFAULT_REQUEST_CODE;

                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("assetsAccount", account);
                fragment.navigate(R.id.action_assetsAccountDetailsFragment_to_assetsAccountAddFragment, fragment.getPageName(), new AssetsAccountAddFragmentArgs(hashMap).toBundle());
                return;
            }
            default: {
                AssetsAccountDetailsFragment fragment = this.fragment;
                AssetsAccount account = this.account;
                int requestCode = AssetsAccountDetailsFragment.DEFAULT_REQUEST_CODE;

                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("assetsAccount", account);
                AssetsAccountDeleteTipDialogFragmentArgs args = new AssetsAccountDeleteTipDialogFragmentArgs(hashMap);
                Bundle bundle = new Bundle();
                // The Bundle is filled field by field, with a Parcelable-or-Serializable check,
                // rather than through a toBundle call.
                HashMap arguments = args.arguments;
                if (arguments.containsKey("assetsAccount")) {
                    AssetsAccount assetsAccount = (AssetsAccount) arguments.get("assetsAccount");
                    // A null account, or an account whose class is Parcelable, goes in with
                    // putParcelable. A non-null account of a class that is neither Parcelable nor
                    // Serializable throws UnsupportedOperationException and no navigation happens.
                    if (!Parcelable.class.isAssignableFrom(AssetsAccount.class) && assetsAccount != null) {
                        if (!Serializable.class.isAssignableFrom(AssetsAccount.class)) {
                            throw new UnsupportedOperationException(AssetsAccount.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        }
                        bundle.putSerializable("assetsAccount", Serializable.class.cast(assetsAccount));
                    } else {
                        bundle.putParcelable("assetsAccount", Parcelable.class.cast(assetsAccount));
                    }
                } else {
                    // Without the key the dialog still receives an assetsAccount entry, holding
                    // null.
                    bundle.putSerializable("assetsAccount", null);
                }
                fragment.navigate(R.id.action_assetsAccountDetailsFragment_to_assetsAccountDeleteTipDialogFragment, fragment.getPageName(), bundle);
                return;
            }
        }
    }
}

/*
 * Carries a single account argument for the navigation action from the assets account list to its
 * delete confirmation dialog. getActionId names the destination, and getArguments builds the
 * Bundle, writing null under the account key when the map holds none. equals treats a missing key
 * and a key holding null as different, and hashCode folds the action id in after the account's
 * hash.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;

import java.io.Serializable;
import java.util.HashMap;

public class AssetsAccountFragmentDirections$ActionAssetsAccountFragmentToAssetsAccountDeleteTipDialogFragment
        implements NavDirections {
    public final HashMap arguments = new HashMap();

    private AssetsAccountFragmentDirections$ActionAssetsAccountFragmentToAssetsAccountDeleteTipDialogFragment() {
    }

    public final AssetsAccount getAssetsAccount() {
        return (AssetsAccount) arguments.get("assetsAccount");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AssetsAccountFragmentDirections$ActionAssetsAccountFragmentToAssetsAccountDeleteTipDialogFragment that = (AssetsAccountFragmentDirections$ActionAssetsAccountFragmentToAssetsAccountDeleteTipDialogFragment) object;
        if (arguments.containsKey("assetsAccount") != that.arguments.containsKey("assetsAccount")) {
            return false;
        }
        if (getAssetsAccount() != null ? !getAssetsAccount().equals(that.getAssetsAccount()) : that.getAssetsAccount() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // For a null account the steps give 31*1+0 = 31, then 31*31 = 961 plus the action id.
        result = 31 * result + (getAssetsAccount() != null ? getAssetsAccount().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionAssetsAccountFragmentToAssetsAccountDeleteTipDialogFragment(actionId=" + getActionId() + "){"
                + "assetsAccount=" + getAssetsAccount()
                + "}";
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("assetsAccount")) {
            AssetsAccount assetsAccount = (AssetsAccount) arguments.get("assetsAccount");
            // Null is routed to putParcelable because Class.cast accepts null for any type.
            // Otherwise the declared class AssetsAccount decides between the Parcelable and the
            // Serializable put.
            if (Parcelable.class.isAssignableFrom(AssetsAccount.class) || assetsAccount == null) {
                __result.putParcelable("assetsAccount", Parcelable.class.cast(assetsAccount));
            } else if (Serializable.class.isAssignableFrom(AssetsAccount.class)) {
                __result.putSerializable("assetsAccount", Serializable.class.cast(assetsAccount));
            } else {
                throw new UnsupportedOperationException(AssetsAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing account still writes the key, with null, so the receiver always finds an
            // entry for it.
            __result.putSerializable("assetsAccount", null);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_assetsAccountFragment_to_assetsAccountDeleteTipDialogFragment;
    }
}

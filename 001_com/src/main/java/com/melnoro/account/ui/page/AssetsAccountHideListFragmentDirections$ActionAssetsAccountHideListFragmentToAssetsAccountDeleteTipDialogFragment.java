/*
 * Carries a navigation action whose only argument is an account. The account is kept in the public
 * arguments map and copied into a Bundle by getArguments, which writes an explicit null when none
 * was put. getActionId names the action, and its id is folded into hashCode.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;

import java.io.Serializable;
import java.util.HashMap;

public class AssetsAccountHideListFragmentDirections$ActionAssetsAccountHideListFragmentToAssetsAccountDeleteTipDialogFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private AssetsAccountHideListFragmentDirections$ActionAssetsAccountHideListFragmentToAssetsAccountDeleteTipDialogFragment() {
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("assetsAccount")) {
      AssetsAccount assetsAccount = (AssetsAccount) arguments.get("assetsAccount");
      // The class test depends only on AssetsAccount, so every non-null account goes through the
      // same branch. A null account is stored through putParcelable as a null value.
      if (Parcelable.class.isAssignableFrom(AssetsAccount.class) || assetsAccount == null) {
        __result.putParcelable("assetsAccount", Parcelable.class.cast(assetsAccount));
      } else if (Serializable.class.isAssignableFrom(AssetsAccount.class)) {
        __result.putSerializable("assetsAccount", Serializable.class.cast(assetsAccount));
      } else {
        throw new UnsupportedOperationException(AssetsAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("assetsAccount", null);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_assetsAccountHideListFragment_to_assetsAccountDeleteTipDialogFragment;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final AssetsAccount getAssetsAccount() {
    // Returns the raw map entry, which is null when the account was never put.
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
    AssetsAccountHideListFragmentDirections$ActionAssetsAccountHideListFragmentToAssetsAccountDeleteTipDialogFragment that = (AssetsAccountHideListFragmentDirections$ActionAssetsAccountHideListFragmentToAssetsAccountDeleteTipDialogFragment) object;
    // A key mapped to null and a missing key make two instances unequal, even though
    // getAssetsAccount returns null for both.
    if (this.arguments.containsKey("assetsAccount") != that.arguments.containsKey("assetsAccount")) {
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
    // With no account the result is 31*31 plus the action id, that is 961 plus the id.
    result = 31 * result + (getAssetsAccount() != null ? getAssetsAccount().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionAssetsAccountHideListFragmentToAssetsAccountDeleteTipDialogFragment(actionId=" + getActionId() + "){"
        + "assetsAccount=" + getAssetsAccount()
        + "}";
  }
}

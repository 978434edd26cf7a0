/*
 * Carries a navigation action whose only argument is a long account id. The id is stored boxed in
 * the public arguments map and written to a Bundle by getArguments, which writes 0 when no id was
 * put.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melnoro.account.R;

import java.util.HashMap;

public class AssetsAccountHideListFragmentDirections$ActionAssetsAccountHideListFragmentToAssetsAccountDetailsFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private AssetsAccountHideListFragmentDirections$ActionAssetsAccountHideListFragmentToAssetsAccountDetailsFragment() {
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("assetsAccountId")) {
      long assetsAccountId = (long) arguments.get("assetsAccountId");
      __result.putLong("assetsAccountId", assetsAccountId);
    } else {
      // 0L is written when no id was put, so the receiver always finds the key.
      __result.putLong("assetsAccountId", 0L);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_assetsAccountHideListFragment_to_assetsAccountDetailsFragment;
  }

  @SuppressWarnings("unchecked")
  public final long getAssetsAccountId() {
    // Unboxes the map entry, so the key has to be put before this is called. The 0L default exists
    // only in getArguments.
    return (long) arguments.get("assetsAccountId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AssetsAccountHideListFragmentDirections$ActionAssetsAccountHideListFragmentToAssetsAccountDetailsFragment that = (AssetsAccountHideListFragmentDirections$ActionAssetsAccountHideListFragmentToAssetsAccountDetailsFragment) object;
    if (this.arguments.containsKey("assetsAccountId") != that.arguments.containsKey("assetsAccountId")) {
      return false;
    }
    if (getAssetsAccountId() != that.getAssetsAccountId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XORing its high and low halves. An id of 5 gives 5, and
    // 4294967296 (1L<<32) gives 1.
    result = 31 * result + (int)(getAssetsAccountId() ^ (getAssetsAccountId() >>> 32));
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionAssetsAccountHideListFragmentToAssetsAccountDetailsFragment(actionId=" + getActionId() + "){"
        + "assetsAccountId=" + getAssetsAccountId()
        + "}";
  }
}

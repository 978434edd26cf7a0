/*
 * Carries the arguments for one navigation action: an account type and an account. They are held
 * in the public arguments map and copied into a Bundle by getArguments when navigation asks for
 * them. getArguments fills in a default for each absent key, CASH for the type and null for the
 * account. The getters, equals, hashCode and toString read the map as it stands. getActionId ties
 * every instance to one action resource id, which is also folded into the hash.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.enums.AssetAccountTypeEnums;

import java.io.Serializable;
import java.util.HashMap;

public class AssetsAccountHideListFragmentDirections$ActionAssetsAccountHideListFragmentToAssetsAccountAddFragment implements NavDirections {
  /**
   * Keyed by argument name. A key that is absent differs from a key mapped to null: getArguments
   * writes the default for one and the stored null for the other, and equals tells the two apart.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private AssetsAccountHideListFragmentDirections$ActionAssetsAccountHideListFragmentToAssetsAccountAddFragment() {
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("assetsAccountType")) {
      AssetAccountTypeEnums assetsAccountType = (AssetAccountTypeEnums) arguments.get("assetsAccountType");
      // The type test is on the declared class, so the branch is the same for every non-null value
      // of this class. A null value always takes the putParcelable branch and is stored as a null
      // entry under the key.
      if (Parcelable.class.isAssignableFrom(AssetAccountTypeEnums.class) || assetsAccountType == null) {
        __result.putParcelable("assetsAccountType", Parcelable.class.cast(assetsAccountType));
      } else if (Serializable.class.isAssignableFrom(AssetAccountTypeEnums.class)) {
        __result.putSerializable("assetsAccountType", Serializable.class.cast(assetsAccountType));
      } else {
        throw new UnsupportedOperationException(AssetAccountTypeEnums.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no type put, the receiving side gets CASH, written through putSerializable.
      __result.putSerializable("assetsAccountType", AssetAccountTypeEnums.CASH);
    }
    if (arguments.containsKey("assetsAccount")) {
      AssetsAccount assetsAccount = (AssetsAccount) arguments.get("assetsAccount");
      if (Parcelable.class.isAssignableFrom(AssetsAccount.class) || assetsAccount == null) {
        __result.putParcelable("assetsAccount", Parcelable.class.cast(assetsAccount));
      } else if (Serializable.class.isAssignableFrom(AssetsAccount.class)) {
        __result.putSerializable("assetsAccount", Serializable.class.cast(assetsAccount));
      } else {
        throw new UnsupportedOperationException(AssetsAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent account is still written as an explicit null entry, so the key is present in the
      // Bundle.
      __result.putSerializable("assetsAccount", null);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_assetsAccountHideListFragment_to_assetsAccountAddFragment;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final AssetAccountTypeEnums getAssetsAccountType() {
    return (AssetAccountTypeEnums) arguments.get("assetsAccountType");
  }

  @SuppressWarnings("unchecked")
  @Nullable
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
    AssetsAccountHideListFragmentDirections$ActionAssetsAccountHideListFragmentToAssetsAccountAddFragment that = (AssetsAccountHideListFragmentDirections$ActionAssetsAccountHideListFragmentToAssetsAccountAddFragment) object;
    // Presence is compared before value. One side holding assetsAccountType mapped to null and the
    // other lacking the key are unequal, although both getters return null.
    if (this.arguments.containsKey("assetsAccountType") != that.arguments.containsKey("assetsAccountType")) {
      return false;
    }
    if (getAssetsAccountType() != null ? !getAssetsAccountType().equals(that.getAssetsAccountType()) : that.getAssetsAccountType() != null) {
      return false;
    }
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
    // Each step multiplies the running value by 31 and adds one hash. With both arguments null it
    // goes 1, then 31, then 961, and ends at 29791 plus the action id.
    result = 31 * result + (getAssetsAccountType() != null ? getAssetsAccountType().hashCode() : 0);
    result = 31 * result + (getAssetsAccount() != null ? getAssetsAccount().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    // Shows the map values, so an argument that was never put prints as null.
    return "ActionAssetsAccountHideListFragmentToAssetsAccountAddFragment(actionId=" + getActionId() + "){"
        + "assetsAccountType=" + getAssetsAccountType()
        + ", assetsAccount=" + getAssetsAccount()
        + "}";
  }
}

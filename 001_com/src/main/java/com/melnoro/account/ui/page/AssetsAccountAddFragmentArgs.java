/*
 * Carries the two arguments of the add-account page, an account type and an optional existing
 * account, in one map keyed by the bundle key names. fromBundle reads them from a navigation
 * Bundle and fills in defaults for missing keys. toBundle writes them back under the same keys,
 * and the getters read the same map. equals and hashCode compare key presence and stored values,
 * so two instances read from equivalent bundles are equal.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.enums.AssetAccountTypeEnums;

import java.io.Serializable;
import java.util.HashMap;

public class AssetsAccountAddFragmentArgs implements NavArgs {

  /**
   * Keys are the literal bundle key names; fromBundle and the map constructor fill it, and the
   * getters, toBundle, equals and hashCode all read it.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Instances come only from fromBundle or from the map constructor.
   */
  private AssetsAccountAddFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AssetsAccountAddFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AssetsAccountAddFragmentArgs __result = new AssetsAccountAddFragmentArgs();
    // The bundle needs the app's class loader to unmarshal app classes such as AssetsAccount and
    // the type enum when its values are read.
    bundle.setClassLoader(AssetsAccountAddFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("assetsAccountType")) {
      // Java enums are always Serializable, so for the type argument this test holds.
      if (Parcelable.class.isAssignableFrom(AssetAccountTypeEnums.class) || Serializable.class.isAssignableFrom(AssetAccountTypeEnums.class)) {
        AssetAccountTypeEnums assetsAccountType = (AssetAccountTypeEnums) bundle.get("assetsAccountType");
        // A key that is present but holds null is rejected; only a missing key falls back to the
        // default below.
        if (assetsAccountType == null) {
          throw new IllegalArgumentException("Argument \"assetsAccountType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("assetsAccountType", assetsAccountType);
      } else {
        throw new UnsupportedOperationException(AssetAccountTypeEnums.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing type defaults to CASH, so getAssetsAccountType never returns null for an
      // instance built here.
      __result.arguments.put("assetsAccountType", AssetAccountTypeEnums.CASH);
    }
    if (bundle.containsKey("assetsAccount")) {
      if (Parcelable.class.isAssignableFrom(AssetsAccount.class) || Serializable.class.isAssignableFrom(AssetsAccount.class)) {
        // Unlike the type, a null account is accepted and stored as is, so getAssetsAccount may
        // return null.
        __result.arguments.put("assetsAccount", (AssetsAccount) bundle.get("assetsAccount"));
      } else {
        throw new UnsupportedOperationException(AssetsAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key is stored even when absent from the bundle, so equals sees it as present on every
      // instance built here.
      __result.arguments.put("assetsAccount", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final AssetAccountTypeEnums getAssetsAccountType() {
    // Returns null only for an instance built from a map that lacks this key.
    return (AssetAccountTypeEnums) arguments.get("assetsAccountType");
  }

  @SuppressWarnings("unchecked")
  public final AssetsAccount getAssetsAccount() {
    return (AssetsAccount) arguments.get("assetsAccount");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("assetsAccountType")) {
      AssetAccountTypeEnums assetsAccountType = (AssetAccountTypeEnums) arguments.get("assetsAccountType");
      // A null value also takes the Parcelable branch, so the key is still written, holding null.
      if (Parcelable.class.isAssignableFrom(AssetAccountTypeEnums.class) || assetsAccountType == null) {
        __result.putParcelable("assetsAccountType", Parcelable.class.cast(assetsAccountType));
      } else if (Serializable.class.isAssignableFrom(AssetAccountTypeEnums.class)) {
        __result.putSerializable("assetsAccountType", Serializable.class.cast(assetsAccountType));
      } else {
        throw new UnsupportedOperationException(AssetAccountTypeEnums.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Mirrors fromBundle: a missing type is written as CASH, not left out.
      __result.putSerializable("assetsAccountType",  AssetAccountTypeEnums.CASH);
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
      // A missing account is written as an explicit null under its key, so fromBundle later finds
      // the key.
      __result.putSerializable("assetsAccount", null);
    }
    return __result;
  }

  @Override
  public final boolean equals(Object _other) {
    if (this == _other) {
      return true;
    }
    if (_other == null || getClass() != _other.getClass()) {
      return false;
    }
    AssetsAccountAddFragmentArgs _otherAssetsAccountAddFragmentArgs = (AssetsAccountAddFragmentArgs) _other;
    // Presence is compared first, so a map holding the key with null differs from one that lacks
    // it, even though both getters return null.
    if (this.arguments.containsKey("assetsAccountType") != _otherAssetsAccountAddFragmentArgs.arguments.containsKey("assetsAccountType")) {
      return false;
    }
    if (getAssetsAccountType() != null ? !getAssetsAccountType().equals(_otherAssetsAccountAddFragmentArgs.getAssetsAccountType()) : _otherAssetsAccountAddFragmentArgs.getAssetsAccountType() != null) {
      return false;
    }
    if (this.arguments.containsKey("assetsAccount") != _otherAssetsAccountAddFragmentArgs.arguments.containsKey("assetsAccount")) {
      return false;
    }
    if (getAssetsAccount() != null ? !getAssetsAccount().equals(_otherAssetsAccountAddFragmentArgs.getAssetsAccount()) : _otherAssetsAccountAddFragmentArgs.getAssetsAccount() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int _result = 1;
    // With a null type and a null account the result is 31 * (31 * 1 + 0) + 0 = 961; a type with
    // hash h gives 961 + 31 * h.
    _result = 31 * _result + (getAssetsAccountType() != null ? getAssetsAccountType().hashCode() : 0);
    _result = 31 * _result + (getAssetsAccount() != null ? getAssetsAccount().hashCode() : 0);
    return _result;
  }

  @Override
  public final String toString() {
    return "AssetsAccountAddFragmentArgs{"
        + "assetsAccountType=" + getAssetsAccountType()
        + ", assetsAccount=" + getAssetsAccount()
        + "}";
  }

  /**
   * Copies the given entries without checks; keys must match the literal names above or the
   * getters return null.
   */
  public AssetsAccountAddFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}

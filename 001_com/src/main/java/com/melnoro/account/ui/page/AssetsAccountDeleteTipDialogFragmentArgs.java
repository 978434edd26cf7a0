/*
 * Carries one optional argument, the account to delete, read from a navigation Bundle into a map
 * keyed by the bundle key name. fromBundle stores the account, or null when the key is missing, so
 * the getter can return null. equals and hashCode compare key presence and the stored account.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.AssetsAccount;

import java.io.Serializable;
import java.util.HashMap;

public class AssetsAccountDeleteTipDialogFragmentArgs implements NavArgs {

  /**
   * Keyed by the literal bundle key name; fromBundle and the map constructor fill it and every
   * reader uses it.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Instances come only from fromBundle or the map constructor.
   */
  private AssetsAccountDeleteTipDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AssetsAccountDeleteTipDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AssetsAccountDeleteTipDialogFragmentArgs __result = new AssetsAccountDeleteTipDialogFragmentArgs();
    // Needed so the bundle can unmarshal AssetsAccount when the value is read.
    bundle.setClassLoader(AssetsAccountDeleteTipDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("assetsAccount")) {
      if (Parcelable.class.isAssignableFrom(AssetsAccount.class) || Serializable.class.isAssignableFrom(AssetsAccount.class)) {
        // A present key holding null is accepted, so the getter can return null even though the
        // key exists.
        __result.arguments.put("assetsAccount", (AssetsAccount) bundle.get("assetsAccount"));
      } else {
        throw new UnsupportedOperationException(AssetsAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key still gets a null entry, so every instance built here reports the key as
      // present in equals.
      __result.arguments.put("assetsAccount", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final AssetsAccount getAssetsAccount() {
    // Returns null either for a stored null or when a map-built instance lacks the key.
    return (AssetsAccount) arguments.get("assetsAccount");
  }

  @Override
  public final boolean equals(Object _other) {
    if (this == _other) {
      return true;
    }
    if (_other == null || getClass() != _other.getClass()) {
      return false;
    }
    AssetsAccountDeleteTipDialogFragmentArgs _otherAssetsAccountDeleteTipDialogFragmentArgs = (AssetsAccountDeleteTipDialogFragmentArgs) _other;
    // Presence is checked before the value, so a null entry and a missing key are not equal.
    if (this.arguments.containsKey("assetsAccount") != _otherAssetsAccountDeleteTipDialogFragmentArgs.arguments.containsKey("assetsAccount")) {
      return false;
    }
    if (getAssetsAccount() != null ? !getAssetsAccount().equals(_otherAssetsAccountDeleteTipDialogFragmentArgs.getAssetsAccount()) : _otherAssetsAccountDeleteTipDialogFragmentArgs.getAssetsAccount() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int _result = 1;
    // With a null account the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the account's
    // hash.
    _result = 31 * _result + (getAssetsAccount() != null ? getAssetsAccount().hashCode() : 0);
    return _result;
  }

  @Override
  public final String toString() {
    return "AssetsAccountDeleteTipDialogFragmentArgs{"
        + "assetsAccount=" + getAssetsAccount()
        + "}";
  }

  /**
   * Copies entries as given; a key under any other name is ignored by the getter.
   */
  public AssetsAccountDeleteTipDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}

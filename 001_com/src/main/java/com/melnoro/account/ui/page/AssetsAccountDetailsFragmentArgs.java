/*
 * Holds the single navigation argument of the account details page, the account id, in a map keyed
 * by its bundle key name. fromBundle reads it, using 0 when the key is missing, and toBundle
 * writes it back under the same key. equals and hashCode compare key presence and the id.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AssetsAccountDetailsFragmentArgs implements NavArgs {

  /**
   * Holds the id boxed as a Long under its bundle key name.
   */
  public final HashMap arguments = new HashMap();

  private AssetsAccountDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AssetsAccountDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AssetsAccountDetailsFragmentArgs __result = new AssetsAccountDetailsFragmentArgs();
    bundle.setClassLoader(AssetsAccountDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("assetsAccountId")) {
      long assetsAccountId;
      // getLong returns 0 for a key that holds no long value.
      assetsAccountId = bundle.getLong("assetsAccountId");
      __result.arguments.put("assetsAccountId", assetsAccountId);
    } else {
      // A missing id becomes 0, so the getter works on every instance built here.
      __result.arguments.put("assetsAccountId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final long getAssetsAccountId() {
    // Unboxing fails with a NullPointerException when a map-built instance has no entry for this
    // key.
    return (long) arguments.get("assetsAccountId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("assetsAccountId")) {
      long assetsAccountId = (long) arguments.get("assetsAccountId");
      __result.putLong("assetsAccountId", assetsAccountId);
    } else {
      // Mirrors fromBundle's default of 0.
      __result.putLong("assetsAccountId", 0L);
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
    AssetsAccountDetailsFragmentArgs _otherAssetsAccountDetailsFragmentArgs = (AssetsAccountDetailsFragmentArgs) _other;
    if (this.arguments.containsKey("assetsAccountId") != _otherAssetsAccountDetailsFragmentArgs.arguments.containsKey("assetsAccountId")) {
      return false;
    }
    // The ids are compared as primitive values.
    if (getAssetsAccountId() != _otherAssetsAccountDetailsFragmentArgs.getAssetsAccountId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int _result = 1;
    // Folds the 64-bit id into an int: id 5 gives 31 * 1 + 5 = 36, and id 4294967296 (2^32) has
    // high word 1 and low word 0, folds to 1 and gives 32.
    _result = 31 * _result + (int) (getAssetsAccountId() ^ (getAssetsAccountId() >>> 32));
    return _result;
  }

  @Override
  public final String toString() {
    return "AssetsAccountDetailsFragmentArgs{"
        + "assetsAccountId=" + getAssetsAccountId()
        + "}";
  }

  public AssetsAccountDetailsFragmentArgs(HashMap argumentsMap) {
    // Entries are copied unchecked; the id must be stored as a Long under the literal key, or the
    // getter fails.
    this.arguments.putAll(argumentsMap);
  }
}

/*
 * Holds the optional target currency code for the currency select sheet, kept in a raw map under
 * "targetCurrencyCode". fromBundle reads it from a bundle, and a missing key is not an error.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UserCurrenciesSelectListDialogFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  /**
   * The only constructor is private, so fromBundle creates every instance.
   */
  private UserCurrenciesSelectListDialogFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserCurrenciesSelectListDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserCurrenciesSelectListDialogFragmentArgs __result = new UserCurrenciesSelectListDialogFragmentArgs();
    bundle.setClassLoader(UserCurrenciesSelectListDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("targetCurrencyCode")) {
      String targetCurrencyCode;
      targetCurrencyCode = bundle.getString("targetCurrencyCode");
      __result.arguments.put("targetCurrencyCode", targetCurrencyCode);
    } else {
      // A missing key is stored as an explicit null, so after fromBundle the map always holds the
      // key and getTargetCurrencyCode returns null instead of failing.
      __result.arguments.put("targetCurrencyCode", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getTargetCurrencyCode() {
    return (String) arguments.get("targetCurrencyCode");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UserCurrenciesSelectListDialogFragmentArgs that = (UserCurrenciesSelectListDialogFragmentArgs) object;
    // Because fromBundle always stores the key, two instances differ only in the code value.
    if (arguments.containsKey("targetCurrencyCode") != that.arguments.containsKey("targetCurrencyCode")) {
      return false;
    }
    if (getTargetCurrencyCode() != null ? !getTargetCurrencyCode().equals(that.getTargetCurrencyCode()) : that.getTargetCurrencyCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final int hashCode() {
    int result = 1;
    // An absent code hashes to 31, and any other to 31 plus the string's hash, which matches
    // equals treating two nulls as equal.
    result = 31 * result + (getTargetCurrencyCode() != null ? getTargetCurrencyCode().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final String toString() {
    return "UserCurrenciesSelectListDialogFragmentArgs{"
        + "targetCurrencyCode=" + getTargetCurrencyCode()
        + "}";
  }
}

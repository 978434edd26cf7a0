/*
 * Holds the money editor's single required navigation argument, the "target" string. fromBundle
 * throws when the key is missing and otherwise stores whatever getString returns. The public
 * constructor copies a ready map instead. equals, hashCode and toString work on that one value.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.umeng.commonsdk.a_2;

import java.util.HashMap;

public class BudgetMoneyEditFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private BudgetMoneyEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public BudgetMoneyEditFragmentArgs(HashMap argumentsMap) {
    // Copies the map as given, so the "target" key may be absent, and getTarget then returns null.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BudgetMoneyEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BudgetMoneyEditFragmentArgs __result = new BudgetMoneyEditFragmentArgs();
    if (a_2.containsArgument(BudgetMoneyEditFragmentArgs.class, bundle, "target")) {
      String target;
      // getString returns null for a stored null or a non-String value, and that null is stored
      // without a check.
      target = bundle.getString("target");
      __result.arguments.put("target", target);
    } else {
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getTarget() {
    return (String) arguments.get("target");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BudgetMoneyEditFragmentArgs that = (BudgetMoneyEditFragmentArgs) object;
    // Key presence is compared before the value, so a missing key and a null value differ here,
    // although both read back as null.
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // A null target hashes to 31*1+0 = 31; otherwise the result is 31 plus the string's hash, with
    // int overflow wrapping.
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "BudgetMoneyEditFragmentArgs{"
        + "target=" + getTarget()
        + "}";
  }
}

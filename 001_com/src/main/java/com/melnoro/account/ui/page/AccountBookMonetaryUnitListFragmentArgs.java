/*
 * Holds the navigation arguments for the currency-unit list page in a map keyed by argument name.
 * fromBundle is the only way to build one, since the constructor is private; it copies
 * accountBookId from the Bundle as a long, or stores 0L when the containsArgument check fails.
 * equals, hashCode and toString all read the value through getAccountBookId.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccountBookMonetaryUnitListFragmentArgs implements NavArgs{
  public final HashMap arguments = new HashMap();
  private AccountBookMonetaryUnitListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AccountBookMonetaryUnitListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AccountBookMonetaryUnitListFragmentArgs __result = new AccountBookMonetaryUnitListFragmentArgs();
    if (com.umeng.commonsdk.a_2.containsArgument(AccountBookMonetaryUnitListFragmentArgs.class, bundle, "accountBookId")) {
      long accountBookId;
      accountBookId = bundle.getLong("accountBookId");
      __result.arguments.put("accountBookId", accountBookId);
    } else {
      __result.arguments.put("accountBookId", 0L);
    }
   return __result;
  }

  public long getAccountBookId() {
    // Both branches of fromBundle store a Long under this key, so the cast and unboxing always
    // find a value.
    return (long) arguments.get("accountBookId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AccountBookMonetaryUnitListFragmentArgs that = (AccountBookMonetaryUnitListFragmentArgs) object;
    // Every instance comes from fromBundle and so holds the key, which makes the id comparison
    // below the deciding test.
    if (arguments.containsKey("accountBookId") != that.arguments.containsKey("accountBookId")) {
      return false;
    }
    if (getAccountBookId() != that.getAccountBookId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XORing its high and low halves, the same scheme as
    // Long.hashCode; for id 1 this gives 31 * 1 + 1 = 32.
    result = 31 * result + (int) (getAccountBookId() ^ (getAccountBookId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "AccountBookMonetaryUnitListFragmentArgs{"
        + "accountBookId=" + getAccountBookId()
        + "}";
  }
}

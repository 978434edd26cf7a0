/*
 * Carries the filter page's arguments in one map and converts them between a Bundle and typed
 * getters. fromBundle copies only the keys the bundle holds, so an absent book list or date reads
 * back as null. isExpanded is always stored, as false when it is missing. toBundle writes the same
 * keys back the same way, so a round trip keeps a missing key missing.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Navigation arguments of the bill condition filter page: the account books to filter by, the
 * start and end dates of the range, and whether the filter opens expanded (false if absent).
 */
public class BillInfoConditionFilterFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private BillInfoConditionFilterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public BillInfoConditionFilterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BillInfoConditionFilterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BillInfoConditionFilterFragmentArgs __result = new BillInfoConditionFilterFragmentArgs();
    // The class loader is set before getSerializable so the bundle can rebuild the stored objects
    // with this app's classes.
    bundle.setClassLoader(BillInfoConditionFilterFragmentArgs.class.getClassLoader());
    for (String key : new String[]{"accountBooks", "startDate", "endDate"}) {
      if (bundle.containsKey(key)) {
        __result.arguments.put(key, bundle.getSerializable(key));
      }
    }
    __result.arguments.put("isExpanded", bundle.getBoolean("isExpanded", false));
    return __result;
  }

  public final ArrayList getAccountBooks() {
    return (ArrayList) arguments.get("accountBooks");
  }

  public final Date getStartDate() {
    return (Date) arguments.get("startDate");
  }

  public final Date getEndDate() {
    return (Date) arguments.get("endDate");
  }

  public final boolean getIsExpanded() {
    Object isExpanded = arguments.get("isExpanded");
    // A missing or null isExpanded reads as false.
    return isExpanded != null && (Boolean) isExpanded;
  }

  @SuppressWarnings("unchecked")
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    for (String key : new String[]{"accountBooks", "startDate", "endDate"}) {
      if (arguments.containsKey(key)) {
        __result.putSerializable(key, (Serializable) arguments.get(key));
      }
    }
    __result.putBoolean("isExpanded", getIsExpanded());
    return __result;
  }
}

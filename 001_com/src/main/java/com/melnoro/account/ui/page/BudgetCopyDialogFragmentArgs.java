/*
 * Holds the nine navigation arguments of the budget copy dialog. They are the user and account
 * book ids, the last and current start and end days, a start and end date as longs, and the
 * current date as text. The only constructor is private, so fromBundle is the only way to build
 * one. It reads each key in turn and throws IllegalArgumentException at the first one missing, so
 * a returned object holds all nine. The getters unbox from the map, and equals, hashCode and
 * toString cover every argument.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.umeng.commonsdk.a_2;

import java.util.HashMap;

public class BudgetCopyDialogFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed: Long for the ids and dates, Integer for the days, String for the date
   * text. Each getter's cast must match the boxed type put here, or it throws ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  private BudgetCopyDialogFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BudgetCopyDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BudgetCopyDialogFragmentArgs __result = new BudgetCopyDialogFragmentArgs();
    // Keys are checked in declaration order, so a bundle missing several keys reports only the
    // first.
    if (a_2.containsArgument(BudgetCopyDialogFragmentArgs.class, bundle, "userId")) {
      Long userId;
      // getLong returns 0 when the stored value is not a long, so a value of the wrong type reads
      // as 0 instead of failing.
      userId = bundle.getLong("userId");
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    // Only the first key goes through a_2.containsArgument; the rest use a plain containsKey.
    if (bundle.containsKey("accountBookId")) {
      long accountBookId;
      accountBookId = bundle.getLong("accountBookId");
      __result.arguments.put("accountBookId", accountBookId);
    } else {
      throw new IllegalArgumentException("Required argument \"accountBookId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lastStartDay")) {
      int lastStartDay;
      // The day values are ints; like getLong, getInt yields 0 for a value of another type.
      lastStartDay = bundle.getInt("lastStartDay");
      __result.arguments.put("lastStartDay", lastStartDay);
    } else {
      throw new IllegalArgumentException("Required argument \"lastStartDay\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lastEndDay")) {
      int lastEndDay;
      lastEndDay = bundle.getInt("lastEndDay");
      __result.arguments.put("lastEndDay", lastEndDay);
    } else {
      throw new IllegalArgumentException("Required argument \"lastEndDay\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currentStartDay")) {
      int currentStartDay;
      currentStartDay = bundle.getInt("currentStartDay");
      __result.arguments.put("currentStartDay", currentStartDay);
    } else {
      throw new IllegalArgumentException("Required argument \"currentStartDay\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currentEndDay")) {
      int currentEndDay;
      currentEndDay = bundle.getInt("currentEndDay");
      __result.arguments.put("currentEndDay", currentEndDay);
    } else {
      throw new IllegalArgumentException("Required argument \"currentEndDay\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("startDate")) {
      long startDate;
      startDate = bundle.getLong("startDate");
      __result.arguments.put("startDate", startDate);
    } else {
      throw new IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("endDate")) {
      long endDate;
      endDate = bundle.getLong("endDate");
      __result.arguments.put("endDate", endDate);
    } else {
      throw new IllegalArgumentException("Required argument \"endDate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currentDateStr")) {
      String currentDateStr;
      // getString returns null both for a stored null and for a non-String value, and either case
      // is rejected below.
      currentDateStr = bundle.getString("currentDateStr");
      if (currentDateStr == null) {
        throw new IllegalArgumentException("Argument \"currentDateStr\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currentDateStr", currentDateStr);
    } else {
      throw new IllegalArgumentException("Required argument \"currentDateStr\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final long getUserId() {
    // Casting the map value to long unboxes it; a missing key gives null and the unboxing throws
    // NullPointerException. That cannot happen after fromBundle unless the public map is changed.
    return (long) arguments.get("userId");
  }

  @SuppressWarnings("unchecked")
  public final long getAccountBookId() {
    return (long) arguments.get("accountBookId");
  }

  @SuppressWarnings("unchecked")
  public final int getLastStartDay() {
    return (int) arguments.get("lastStartDay");
  }

  @SuppressWarnings("unchecked")
  public final int getLastEndDay() {
    return (int) arguments.get("lastEndDay");
  }

  @SuppressWarnings("unchecked")
  public final int getCurrentStartDay() {
    return (int) arguments.get("currentStartDay");
  }

  @SuppressWarnings("unchecked")
  public final int getCurrentEndDay() {
    return (int) arguments.get("currentEndDay");
  }

  @SuppressWarnings("unchecked")
  public final long getStartDate() {
    return (long) arguments.get("startDate");
  }

  @SuppressWarnings("unchecked")
  public final long getEndDate() {
    return (long) arguments.get("endDate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getCurrentDateStr() {
    // Non-null after fromBundle, which rejects a null string.
    return (String) arguments.get("currentDateStr");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BudgetCopyDialogFragmentArgs that = (BudgetCopyDialogFragmentArgs) object;
    // Each argument is compared first for key presence and then for value; for objects from
    // fromBundle, which fill every key, the presence checks always match.
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != that.getUserId()) {
      return false;
    }
    if (arguments.containsKey("accountBookId") != that.arguments.containsKey("accountBookId")) {
      return false;
    }
    if (getAccountBookId() != that.getAccountBookId()) {
      return false;
    }
    if (arguments.containsKey("lastStartDay") != that.arguments.containsKey("lastStartDay")) {
      return false;
    }
    if (getLastStartDay() != that.getLastStartDay()) {
      return false;
    }
    if (arguments.containsKey("lastEndDay") != that.arguments.containsKey("lastEndDay")) {
      return false;
    }
    if (getLastEndDay() != that.getLastEndDay()) {
      return false;
    }
    if (arguments.containsKey("currentStartDay") != that.arguments.containsKey("currentStartDay")) {
      return false;
    }
    if (getCurrentStartDay() != that.getCurrentStartDay()) {
      return false;
    }
    if (arguments.containsKey("currentEndDay") != that.arguments.containsKey("currentEndDay")) {
      return false;
    }
    if (getCurrentEndDay() != that.getCurrentEndDay()) {
      return false;
    }
    if (arguments.containsKey("startDate") != that.arguments.containsKey("startDate")) {
      return false;
    }
    if (getStartDate() != that.getStartDate()) {
      return false;
    }
    if (arguments.containsKey("endDate") != that.arguments.containsKey("endDate")) {
      return false;
    }
    if (getEndDate() != that.getEndDate()) {
      return false;
    }
    if (arguments.containsKey("currentDateStr") != that.arguments.containsKey("currentDateStr")) {
      return false;
    }
    // The date text is the only reference value, compared null-safely with equals; the others are
    // primitives compared with !=.
    if (getCurrentDateStr() != null ? !getCurrentDateStr().equals(that.getCurrentDateStr()) : that.getCurrentDateStr() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and folds each field in as result*31 + field, in the same order equals checks
    // them; a userId of 5 gives 31*1+5 = 36 after the first step.
    int result = 1;
    // Each long is folded into an int by XORing its high 32 bits into the low ones, the rule
    // Long.hashCode uses, so 4294967296 (2^32) folds to 1.
    result = 31 * result + (int)(getUserId() ^ (getUserId() >>> 32));
    result = 31 * result + (int)(getAccountBookId() ^ (getAccountBookId() >>> 32));
    result = 31 * result + getLastStartDay();
    result = 31 * result + getLastEndDay();
    result = 31 * result + getCurrentStartDay();
    result = 31 * result + getCurrentEndDay();
    result = 31 * result + (int)(getStartDate() ^ (getStartDate() >>> 32));
    result = 31 * result + (int)(getEndDate() ^ (getEndDate() >>> 32));
    result = 31 * result + (getCurrentDateStr() != null ? getCurrentDateStr().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Lists all nine arguments in declaration order.
    return "BudgetCopyDialogFragmentArgs{"
        + "userId=" + getUserId()
        + ", accountBookId=" + getAccountBookId()
        + ", lastStartDay=" + getLastStartDay()
        + ", lastEndDay=" + getLastEndDay()
        + ", currentStartDay=" + getCurrentStartDay()
        + ", currentEndDay=" + getCurrentEndDay()
        + ", startDate=" + getStartDate()
        + ", endDate=" + getEndDate()
        + ", currentDateStr=" + getCurrentDateStr()
        + "}";
  }
}

/*
 * Holds this list screen's three navigation arguments, a monetary unit, a date and a list of
 * account book ids, in a raw map keyed by name. fromBundle copies each key out of a Bundle,
 * storing null for a missing key, and the typed getters cast the stored values back. equals,
 * hashCode and toString work over the same three entries.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.MonetaryUnit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class DailyReportBillInfoListFragmentArgs implements NavArgs {
  /**
   * Keys are "currentMonetaryUnit", "currentDate" and "accountBookId"; values are cast only on
   * read, so a wrong type put here fails when its getter runs.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DailyReportBillInfoListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public DailyReportBillInfoListFragmentArgs(HashMap argumentsMap) {
    // putAll copies the mappings, so later changes to the passed map do not reach this instance;
    // the values themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DailyReportBillInfoListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DailyReportBillInfoListFragmentArgs __result = new DailyReportBillInfoListFragmentArgs();
    // Setting the class loader lets the Bundle unmarshal app classes such as MonetaryUnit when get
    // is called.
    bundle.setClassLoader(DailyReportBillInfoListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("currentMonetaryUnit")) {
      // The check depends only on the class, so it gives the same result on every call; Date and
      // ArrayList are Serializable, so their checks below always pass.
      if (Parcelable.class.isAssignableFrom(MonetaryUnit.class) || Serializable.class.isAssignableFrom(MonetaryUnit.class)) {
        MonetaryUnit currentMonetaryUnit = (MonetaryUnit) bundle.get("currentMonetaryUnit");
        __result.arguments.put("currentMonetaryUnit", currentMonetaryUnit);
      } else {
        throw new UnsupportedOperationException(MonetaryUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key still gets an entry, so instances from fromBundle always hold all three
      // keys.
      __result.arguments.put("currentMonetaryUnit", null);
    }
    if (bundle.containsKey("currentDate")) {
      if (Parcelable.class.isAssignableFrom(Date.class) || Serializable.class.isAssignableFrom(Date.class)) {
        Date currentDate = (Date) bundle.get("currentDate");
        __result.arguments.put("currentDate", currentDate);
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("currentDate", null);
    }
    if (bundle.containsKey("accountBookId")) {
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
        ArrayList accountBookId = (ArrayList) bundle.get("accountBookId");
        __result.arguments.put("accountBookId", accountBookId);
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("accountBookId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ArrayList getAccountBookId() {
    return (ArrayList) arguments.get("accountBookId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Date getCurrentDate() {
    return (Date) arguments.get("currentDate");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public MonetaryUnit getCurrentMonetaryUnit() {
    return (MonetaryUnit) arguments.get("currentMonetaryUnit");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DailyReportBillInfoListFragmentArgs that = (DailyReportBillInfoListFragmentArgs) object;
    // Key presence is compared as well as value, so an absent key and a key mapped to null are
    // unequal; only instances from the map constructor can differ this way.
    if (arguments.containsKey("currentMonetaryUnit") != that.arguments.containsKey("currentMonetaryUnit")) {
      return false;
    }
    if (getCurrentMonetaryUnit() != null ? !getCurrentMonetaryUnit().equals(that.getCurrentMonetaryUnit()) : that.getCurrentMonetaryUnit() != null) {
      return false;
    }
    if (arguments.containsKey("currentDate") != that.arguments.containsKey("currentDate")) {
      return false;
    }
    if (getCurrentDate() != null ? !getCurrentDate().equals(that.getCurrentDate()) : that.getCurrentDate() != null) {
      return false;
    }
    if (arguments.containsKey("accountBookId") != that.arguments.containsKey("accountBookId")) {
      return false;
    }
    if (getAccountBookId() != null ? !getAccountBookId().equals(that.getAccountBookId()) : that.getAccountBookId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With all three values null the result is ((1*31)*31)*31 = 29791.
    result = 31 * result + (getCurrentMonetaryUnit() != null ? getCurrentMonetaryUnit().hashCode() : 0);
    result = 31 * result + (getCurrentDate() != null ? getCurrentDate().hashCode() : 0);
    result = 31 * result + (getAccountBookId() != null ? getAccountBookId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DailyReportBillInfoListFragmentArgs{"
        + "currentMonetaryUnit=" + getCurrentMonetaryUnit()
        + ", currentDate=" + getCurrentDate()
        + ", accountBookId=" + getAccountBookId()
        + "}";
  }
}

/*
 * Carries the budget center page's one navigation argument, an optional Joda DateTime under
 * "currentDate". fromBundle turns an incoming Bundle into a map and stores null when the key is
 * absent, and toBundle writes the map back out. A missing date therefore reads as null from
 * getCurrentDate. equals and hashCode compare the date by value.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.umeng.commonsdk.a_2;

import java.io.Serializable;
import java.util.HashMap;

import org.joda.time.DateTime;

public class BudgetCenterFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; objects built by fromBundle always hold the "currentDate" key,
   * possibly with a null value.
   */
  public final HashMap arguments = new HashMap();

  private BudgetCenterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public BudgetCenterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BudgetCenterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BudgetCenterFragmentArgs __result = new BudgetCenterFragmentArgs();
    if (a_2.containsArgument(BudgetCenterFragmentArgs.class, bundle, "currentDate")) {
      // Checked at run time: the date is read only if DateTime implements Parcelable or
      // Serializable, and otherwise reading fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(DateTime.class) || Serializable.class.isAssignableFrom(DateTime.class)) {
        __result.arguments.put("currentDate", (DateTime) bundle.get("currentDate"));
      } else {
        throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Storing the key with null keeps it present, so getCurrentDate returns null and equals sees
      // the key.
      __result.arguments.put("currentDate", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final DateTime getCurrentDate() {
    return (DateTime) arguments.get("currentDate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("currentDate")) {
      DateTime currentDate = (DateTime) arguments.get("currentDate");
      // A null date takes the Parcelable branch whatever DateTime implements, since casting null
      // always succeeds and putParcelable accepts null.
      if (Parcelable.class.isAssignableFrom(DateTime.class) || currentDate == null) {
        __result.putParcelable("currentDate", Parcelable.class.cast(currentDate));
      } else if (Serializable.class.isAssignableFrom(DateTime.class)) {
        __result.putSerializable("currentDate", Serializable.class.cast(currentDate));
      } else {
        throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for maps built through the public constructor without the key; the bundle
      // still gets the key, holding null.
      __result.putSerializable("currentDate", null);
    }
    return __result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BudgetCenterFragmentArgs that = (BudgetCenterFragmentArgs) object;
    // Key presence is compared before the value, so a map without the key and one holding null
    // differ here, although both dates read as null.
    if (arguments.containsKey("currentDate") != that.arguments.containsKey("currentDate")) {
      return false;
    }
    if (getCurrentDate() != null ? !getCurrentDate().equals(that.getCurrentDate()) : that.getCurrentDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Only the date feeds the hash, so a null or absent date gives 31*1+0 = 31.
    result = 31 * result + (getCurrentDate() != null ? getCurrentDate().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "BudgetCenterFragmentArgs{"
        + "currentDate=" + getCurrentDate()
        + "}";
  }
}

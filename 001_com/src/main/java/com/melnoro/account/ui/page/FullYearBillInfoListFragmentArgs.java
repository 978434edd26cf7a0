/*
 * Carries the year page's single navigation argument, a DateTime under the key "currentDate", in a
 * map, and converts it to and from a Bundle. fromBundle and getCurrentDate read the value, and
 * toBundle writes it. Equality depends on that value plus whether the key is present, while
 * hashing uses the value alone.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import org.joda.time.DateTime;

public class FullYearBillInfoListFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private FullYearBillInfoListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public FullYearBillInfoListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FullYearBillInfoListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FullYearBillInfoListFragmentArgs __result = new FullYearBillInfoListFragmentArgs();
    // An absent key still stores null, so getCurrentDate returns null instead of failing.
    if (com.umeng.commonsdk.a_2.containsArgument(FullYearBillInfoListFragmentArgs.class, bundle, "currentDate")) {
      // This tests the DateTime class, not the value, so it gives the same answer on every call.
      // If DateTime were neither Parcelable nor Serializable, every bundle holding the key would
      // throw.
      if (Parcelable.class.isAssignableFrom(DateTime.class) || Serializable.class.isAssignableFrom(DateTime.class)) {
        __result.arguments.put("currentDate", (DateTime) bundle.get("currentDate"));
      } else {
        throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("currentDate", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public DateTime getCurrentDate() {
    return (DateTime) arguments.get("currentDate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("currentDate")) {
      DateTime currentDate = (DateTime) arguments.get("currentDate");
      // A null value takes the Parcelable branch. When the key is missing, a null is still
      // written, so the bundle always contains currentDate.
      if (Parcelable.class.isAssignableFrom(DateTime.class) || currentDate == null) {
        __result.putParcelable("currentDate", Parcelable.class.cast(currentDate));
      } else if (Serializable.class.isAssignableFrom(DateTime.class)) {
        __result.putSerializable("currentDate", Serializable.class.cast(currentDate));
      } else {
        throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("currentDate", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FullYearBillInfoListFragmentArgs that = (FullYearBillInfoListFragmentArgs) object;
    // Two instances differ when only one holds the key, even if both read back null.
    if (arguments.containsKey("currentDate") != that.arguments.containsKey("currentDate")) {
      return false;
    }
    if (getCurrentDate() != null ? !getCurrentDate().equals(that.getCurrentDate()) : that.getCurrentDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value feeds the hash. This stays consistent with equals, because equal instances
    // always have equal values.
    result = 31 * result + (getCurrentDate() != null ? getCurrentDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FullYearBillInfoListFragmentArgs{"
        + "currentDate=" + getCurrentDate()
        + "}";
  }
}

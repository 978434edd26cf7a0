/*
 * Carries the arguments of the date-time picker in a map keyed by argument name, converting them
 * from and to a Bundle. fromBundle requires "target" and a non-null "currentDate", throwing
 * IllegalArgumentException otherwise. It gives isShowHourMinute, minYear, maxYear and isAsc
 * defaults of true, 1980, 2030 and false. toBundle writes the keys back, defaulting the optional
 * ones but writing target and currentDate only when present. Getters cast straight from the map,
 * and equals, hashCode and toString read through them.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import org.joda.time.DateTime;

@SuppressWarnings("unused")
public class DateTimePickerFragmentArgs implements NavArgs {
  /**
   * Raw name-to-value map; values are cast only when a getter reads them.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DateTimePickerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public DateTimePickerFragmentArgs(HashMap argumentsMap) {
    // Entries are copied, so later changes to the caller's map don't affect this instance.
    // Required keys are not enforced here, unlike in fromBundle, so getters of absent primitive
    // keys throw NullPointerException on unboxing.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DateTimePickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DateTimePickerFragmentArgs __result = new DateTimePickerFragmentArgs();
    // Sets the class loader before reading, so classes stored in the bundle can be resolved.
    bundle.setClassLoader(DateTimePickerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("target")) {
      String target;
      target = bundle.getString("target");
      __result.arguments.put("target", target);
    } else {
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currentDate")) {
      DateTime currentDate;
      // DateTime is Serializable, so the value is read and cast. The null check below then rejects
      // a key that is present but holds null.
      if (Parcelable.class.isAssignableFrom(DateTime.class) || Serializable.class.isAssignableFrom(DateTime.class)) {
        currentDate = (DateTime) bundle.get("currentDate");
      } else {
        throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (currentDate == null) {
        throw new IllegalArgumentException("Argument \"currentDate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currentDate", currentDate);
    } else {
      throw new IllegalArgumentException("Required argument \"currentDate\" is missing and does not have an android:defaultValue");
    }
    // Hour and minute are shown by default, since a missing key yields true.
    if (bundle.containsKey("isShowHourMinute")) {
      boolean isShowHourMinute;
      isShowHourMinute = bundle.getBoolean("isShowHourMinute");
      __result.arguments.put("isShowHourMinute", isShowHourMinute);
    } else {
      __result.arguments.put("isShowHourMinute", true);
    }
    // Year bounds default to 1980 and 2030 when not passed.
    if (bundle.containsKey("minYear")) {
      int minYear;
      minYear = bundle.getInt("minYear");
      __result.arguments.put("minYear", minYear);
    } else {
      __result.arguments.put("minYear", 1980);
    }
    if (bundle.containsKey("maxYear")) {
      int maxYear;
      maxYear = bundle.getInt("maxYear");
      __result.arguments.put("maxYear", maxYear);
    } else {
      __result.arguments.put("maxYear", 2030);
    }
    if (bundle.containsKey("isAsc")) {
      boolean isAsc;
      isAsc = bundle.getBoolean("isAsc");
      __result.arguments.put("isAsc", isAsc);
    } else {
      __result.arguments.put("isAsc", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTarget() {
    return (String) arguments.get("target");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DateTime getCurrentDate() {
    // Non-null for any instance built by fromBundle; an instance built from a map may return null.
    return (DateTime) arguments.get("currentDate");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowHourMinute() {
    // Unboxes, so a map without this key makes this throw NullPointerException.
    return (boolean) arguments.get("isShowHourMinute");
  }

  @SuppressWarnings("unchecked")
  public int getMinYear() {
    return (int) arguments.get("minYear");
  }

  @SuppressWarnings("unchecked")
  public int getMaxYear() {
    return (int) arguments.get("maxYear");
  }

  @SuppressWarnings("unchecked")
  public boolean isAsc() {
    return (boolean) arguments.get("isAsc");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Required keys get no default here, so a map lacking them yields a bundle that fromBundle
    // rejects.
    if (arguments.containsKey("target")) {
      String target = (String) arguments.get("target");
      __result.putString("target", target);
    }
    if (arguments.containsKey("currentDate")) {
      DateTime currentDate = (DateTime) arguments.get("currentDate");
      // DateTime is not Parcelable, so a non-null date goes to the Serializable branch; the
      // Parcelable branch only writes a stored null.
      if (Parcelable.class.isAssignableFrom(DateTime.class) || currentDate == null) {
        __result.putParcelable("currentDate", Parcelable.class.cast(currentDate));
      } else if (Serializable.class.isAssignableFrom(DateTime.class)) {
        __result.putSerializable("currentDate", Serializable.class.cast(currentDate));
      } else {
        throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Optional keys fall back to the same defaults fromBundle uses.
    if (arguments.containsKey("isShowHourMinute")) {
      boolean isShowHourMinute = (boolean) arguments.get("isShowHourMinute");
      __result.putBoolean("isShowHourMinute", isShowHourMinute);
    } else {
      __result.putBoolean("isShowHourMinute", true);
    }
    if (arguments.containsKey("minYear")) {
      int minYear = (int) arguments.get("minYear");
      __result.putInt("minYear", minYear);
    } else {
      __result.putInt("minYear", 1980);
    }
    if (arguments.containsKey("maxYear")) {
      int maxYear = (int) arguments.get("maxYear");
      __result.putInt("maxYear", maxYear);
    } else {
      __result.putInt("maxYear", 2030);
    }
    if (arguments.containsKey("isAsc")) {
      boolean isAsc = (boolean) arguments.get("isAsc");
      __result.putBoolean("isAsc", isAsc);
    } else {
      __result.putBoolean("isAsc", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DateTimePickerFragmentArgs that = (DateTimePickerFragmentArgs) object;
    // Each argument compares key presence first and then its value; the first mismatch returns
    // false.
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    if (arguments.containsKey("currentDate") != that.arguments.containsKey("currentDate")) {
      return false;
    }
    if (getCurrentDate() != null ? !getCurrentDate().equals(that.getCurrentDate()) : that.getCurrentDate() != null) {
      return false;
    }
    if (arguments.containsKey("isShowHourMinute") != that.arguments.containsKey("isShowHourMinute")) {
      return false;
    }
    if (isShowHourMinute() != that.isShowHourMinute()) {
      return false;
    }
    if (arguments.containsKey("minYear") != that.arguments.containsKey("minYear")) {
      return false;
    }
    if (getMinYear() != that.getMinYear()) {
      return false;
    }
    if (arguments.containsKey("maxYear") != that.arguments.containsKey("maxYear")) {
      return false;
    }
    if (getMaxYear() != that.getMaxYear()) {
      return false;
    }
    if (arguments.containsKey("isAsc") != that.arguments.containsKey("isAsc")) {
      return false;
    }
    if (isAsc() != that.isAsc()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields with multiplier 31 in the same order as equals, so equal instances hash
    // alike. For a null target and null date, result goes 1 → 31 → 961, then isShowHourMinute true
    // gives 31·961+1 = 29792 before the year bounds are added.
    int result = 1;
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    result = 31 * result + (getCurrentDate() != null ? getCurrentDate().hashCode() : 0);
    result = 31 * result + (isShowHourMinute() ? 1 : 0);
    result = 31 * result + getMinYear();
    result = 31 * result + getMaxYear();
    result = 31 * result + (isAsc() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Calls every getter, so it needs the primitive keys present.
    return "DateTimePickerFragmentArgs{"
        + "target=" + getTarget()
        + ", currentDate=" + getCurrentDate()
        + ", isShowHourMinute=" + isShowHourMinute()
        + ", minYear=" + getMinYear()
        + ", maxYear=" + getMaxYear()
        + ", isAsc=" + isAsc()
        + "}";
  }
}

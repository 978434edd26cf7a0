/*
 * Holds the time picker's three navigation arguments, target, hourOfDay and minuteOfHour, read
 * from a Bundle into a map keyed by name. Equality, hashing and text output are based on those
 * values. fromBundle is the only way to create an instance, and it requires all three keys.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TimePickerFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the ints are stored boxed and unboxed by the getters.
   */
  public final HashMap arguments = new HashMap();

  private TimePickerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TimePickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TimePickerFragmentArgs __result = new TimePickerFragmentArgs();
    // Lets the Bundle unparcel its values with this app's class loader.
    bundle.setClassLoader(TimePickerFragmentArgs.class.getClassLoader());
    // Only presence is checked, not the value, so a target key holding null is accepted and
    // getTarget then returns null.
    if (bundle.containsKey("target")) {
      String target;
      target = bundle.getString("target");
      __result.arguments.put("target", target);
    } else {
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hourOfDay")) {
      int hourOfDay;
      // Bundle.getInt returns 0 when the key holds a value of another type.
      hourOfDay = bundle.getInt("hourOfDay");
      __result.arguments.put("hourOfDay", hourOfDay);
    } else {
      throw new IllegalArgumentException("Required argument \"hourOfDay\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("minuteOfHour")) {
      int minuteOfHour;
      minuteOfHour = bundle.getInt("minuteOfHour");
      __result.arguments.put("minuteOfHour", minuteOfHour);
    } else {
      throw new IllegalArgumentException("Required argument \"minuteOfHour\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getHourOfDay() {
    // Unboxes the stored Integer. fromBundle stores all three keys, so on its results this cast
    // finds a value.
    return (int) arguments.get("hourOfDay");
  }

  @SuppressWarnings("unchecked")
  public int getMinuteOfHour() {
    return (int) arguments.get("minuteOfHour");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTarget() {
    return (String) arguments.get("target");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TimePickerFragmentArgs that = (TimePickerFragmentArgs) object;
    // For each argument in turn, key presence and then value are compared; target uses null-aware
    // equals, and the ints use ==.
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    if (arguments.containsKey("hourOfDay") != that.arguments.containsKey("hourOfDay")) {
      return false;
    }
    if (getHourOfDay() != that.getHourOfDay()) {
      return false;
    }
    if (arguments.containsKey("minuteOfHour") != that.arguments.containsKey("minuteOfHour")) {
      return false;
    }
    if (getMinuteOfHour() != that.getMinuteOfHour()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the values with multiplier 31. For example, target null, hour 8 and minute 30 give
    // 31, then 969, then 30069.
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    result = 31 * result + getHourOfDay();
    result = 31 * result + getMinuteOfHour();
    return result;
  }

  @Override
  public String toString() {
    return "TimePickerFragmentArgs{"
        + "target=" + getTarget()
        + ", hourOfDay=" + getHourOfDay()
        + ", minuteOfHour=" + getMinuteOfHour()
        + "}";
  }
}

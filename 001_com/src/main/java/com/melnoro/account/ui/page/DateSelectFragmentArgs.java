/*
 * Carries the arguments of the month-selection dialog in a map keyed by argument name, converting
 * them from and to a Bundle. fromBundle fills every key, with a default for each optional one, and
 * throws when "target" is missing. toBundle writes the keys back, with defaults for absent
 * optional ones. Getters unbox straight from the map, and equals, hashCode and toString read
 * through them, so a map lacking a key makes those primitive getters throw. Instances built from a
 * caller's map take a copy of its entries.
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

@SuppressWarnings("unused")
public class DateSelectFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Getters cast on read, so a value of the wrong type fails
   * only then, with ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DateSelectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public DateSelectFragmentArgs(HashMap argumentsMap) {
    // Copies entries, so later changes to the caller's map don't reach this instance. Keys the map
    // lacks stay absent, and their primitive getters then throw NullPointerException on unboxing.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DateSelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DateSelectFragmentArgs __result = new DateSelectFragmentArgs();
    // Sets the class loader before reading, so classes stored in the bundle can be resolved.
    bundle.setClassLoader(DateSelectFragmentArgs.class.getClassLoader());
    // Missing optional year bounds fall back to 1980 and 2030.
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
    if (bundle.containsKey("currentDate")) {
      DateTime currentDate;
      // Joda's DateTime is Serializable, so this check passes and the stored value is cast. A
      // stored value of another type fails with ClassCastException.
      if (Parcelable.class.isAssignableFrom(DateTime.class) || Serializable.class.isAssignableFrom(DateTime.class)) {
        currentDate = (DateTime) bundle.get("currentDate");
      } else {
        throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("currentDate", currentDate);
    } else {
      // Stores null under the key rather than leaving it out, so the containsKey checks in
      // toBundle and equals see it.
      __result.arguments.put("currentDate", null);
    }
    if (bundle.containsKey("isShowFullYear")) {
      boolean isShowFullYear;
      isShowFullYear = bundle.getBoolean("isShowFullYear");
      __result.arguments.put("isShowFullYear", isShowFullYear);
    } else {
      __result.arguments.put("isShowFullYear", false);
    }
    if (bundle.containsKey("isAsc")) {
      boolean isAsc;
      isAsc = bundle.getBoolean("isAsc");
      __result.arguments.put("isAsc", isAsc);
    } else {
      __result.arguments.put("isAsc", false);
    }
    // target has no default, so a bundle without it makes fromBundle throw
    // IllegalArgumentException. A present key holding null is stored as null.
    if (bundle.containsKey("target")) {
      String target;
      target = bundle.getString("target");
      __result.arguments.put("target", target);
    } else {
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      // title defaults to the empty string.
      __result.arguments.put("title", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getMinYear() {
    // Casting null to int throws NullPointerException, so this needs the key present, as
    // fromBundle guarantees.
    return (int) arguments.get("minYear");
  }

  @SuppressWarnings("unchecked")
  public int getMaxYear() {
    return (int) arguments.get("maxYear");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public DateTime getCurrentDate() {
    // Null when the bundle lacked currentDate or held null under it.
    return (DateTime) arguments.get("currentDate");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowFullYear() {
    return (boolean) arguments.get("isShowFullYear");
  }

  @SuppressWarnings("unchecked")
  public boolean isAsc() {
    return (boolean) arguments.get("isAsc");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTarget() {
    return (String) arguments.get("target");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
    if (arguments.containsKey("currentDate")) {
      DateTime currentDate = (DateTime) arguments.get("currentDate");
      // DateTime is not Parcelable, so this branch runs only for a null date and writes a null
      // entry. A non-null date takes the Serializable branch.
      if (Parcelable.class.isAssignableFrom(DateTime.class) || currentDate == null) {
        __result.putParcelable("currentDate", Parcelable.class.cast(currentDate));
      } else if (Serializable.class.isAssignableFrom(DateTime.class)) {
        __result.putSerializable("currentDate", Serializable.class.cast(currentDate));
      } else {
        throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes an explicit null, so the key exists and fromBundle reads it back as null.
      __result.putSerializable("currentDate", null);
    }
    if (arguments.containsKey("isShowFullYear")) {
      boolean isShowFullYear = (boolean) arguments.get("isShowFullYear");
      __result.putBoolean("isShowFullYear", isShowFullYear);
    } else {
      __result.putBoolean("isShowFullYear", false);
    }
    if (arguments.containsKey("isAsc")) {
      boolean isAsc = (boolean) arguments.get("isAsc");
      __result.putBoolean("isAsc", isAsc);
    } else {
      __result.putBoolean("isAsc", false);
    }
    // Unlike the other keys, target gets no default. If the map lacks it, the bundle lacks it too,
    // and fromBundle on that bundle throws.
    if (arguments.containsKey("target")) {
      String target = (String) arguments.get("target");
      __result.putString("target", target);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", "");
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
    DateSelectFragmentArgs that = (DateSelectFragmentArgs) object;
    // For each argument, key presence is compared first and then its value; the first mismatch
    // returns false.
    if (arguments.containsKey("minYear") != that.arguments.containsKey("minYear")) {
      return false;
    }
    // Value comparisons go through the getters, so when both instances lack a primitive key this
    // throws rather than returning false.
    if (getMinYear() != that.getMinYear()) {
      return false;
    }
    if (arguments.containsKey("maxYear") != that.arguments.containsKey("maxYear")) {
      return false;
    }
    if (getMaxYear() != that.getMaxYear()) {
      return false;
    }
    if (arguments.containsKey("currentDate") != that.arguments.containsKey("currentDate")) {
      return false;
    }
    if (getCurrentDate() != null ? !getCurrentDate().equals(that.getCurrentDate()) : that.getCurrentDate() != null) {
      return false;
    }
    if (arguments.containsKey("isShowFullYear") != that.arguments.containsKey("isShowFullYear")) {
      return false;
    }
    if (isShowFullYear() != that.isShowFullYear()) {
      return false;
    }
    if (arguments.containsKey("isAsc") != that.arguments.containsKey("isAsc")) {
      return false;
    }
    if (isAsc() != that.isAsc()) {
      return false;
    }
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with multiplier 31. With minYear 1980 and maxYear
    // 2030, result goes 1 → 31·1+1980 = 2011 → 31·2011+2030 = 64371 before the date is mixed in.
    // The same getters feed equals, so equal instances hash alike.
    int result = 1;
    result = 31 * result + getMinYear();
    result = 31 * result + getMaxYear();
    result = 31 * result + (getCurrentDate() != null ? getCurrentDate().hashCode() : 0);
    result = 31 * result + (isShowFullYear() ? 1 : 0);
    result = 31 * result + (isAsc() ? 1 : 0);
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads every getter, so it throws in the same cases they do when a primitive key is missing.
    return "DateSelectFragmentArgs{"
        + "minYear=" + getMinYear()
        + ", maxYear=" + getMaxYear()
        + ", currentDate=" + getCurrentDate()
        + ", isShowFullYear=" + isShowFullYear()
        + ", isAsc=" + isAsc()
        + ", target=" + getTarget()
        + ", title=" + getTitle()
        + "}";
  }
}

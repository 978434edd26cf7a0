/*
 * Holds the six navigation arguments of the bill search page in one map keyed by strings. The map
 * is filled either from a Bundle by fromBundle or from a caller's map by the public constructor.
 * fromBundle writes every key, giving absent dates and tags null and absent flags false, so the
 * typed getters can cast and unbox without a missing key. toBundle writes the same six keys back.
 * equals, hashCode and toString all read through the getters, so they agree with what a Bundle
 * round trip carries.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.joda.time.DateTime;

public class BillInfoSearchFragmentArgs implements NavArgs {
  /**
   * Keys are currentDate, isFilter, startDate, endDate, isFullYear and tags. Each getter casts its
   * value, so a value of another type stored here fails with ClassCastException when it is read.
   */
  public final HashMap argValues = new HashMap();

  private BillInfoSearchFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BillInfoSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BillInfoSearchFragmentArgs _result = new BillInfoSearchFragmentArgs();
    // The class loader is set before any get so that serialized values such as DateTime or the tag
    // list can be read back out of a parceled Bundle.
    bundle.setClassLoader(BillInfoSearchFragmentArgs.class.getClassLoader());
    // DateTime is Serializable, so the value is read with get and cast. A stored value of another
    // type throws ClassCastException here rather than later in a getter.
    if (bundle.containsKey("currentDate")) {
      if (Parcelable.class.isAssignableFrom(DateTime.class) || Serializable.class.isAssignableFrom(DateTime.class)) {
        _result.argValues.put("currentDate", (DateTime) bundle.get("currentDate"));
      } else {
        throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as null rather than left out, so getCurrentDate returns null and
      // containsKey stays true when equals compares instances.
      _result.argValues.put("currentDate", null);
    }
    if (bundle.containsKey("isFilter")) {
      // getBoolean returns false when the stored value is not a boolean, so a wrongly typed flag
      // reads as false.
      boolean isFilter = bundle.getBoolean("isFilter");
      _result.argValues.put("isFilter", isFilter);
    } else {
      // Absent flags default to false, which keeps the boolean getters from unboxing null.
      _result.argValues.put("isFilter", false);
    }
    if (bundle.containsKey("startDate")) {
      if (Parcelable.class.isAssignableFrom(Date.class) || Serializable.class.isAssignableFrom(Date.class)) {
        _result.argValues.put("startDate", (Date) bundle.get("startDate"));
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // startDate and endDate follow the same pattern as currentDate, using java.util.Date. Either
      // may be null, and nothing here checks that start comes before end.
      _result.argValues.put("startDate", null);
    }
    if (bundle.containsKey("endDate")) {
      if (Parcelable.class.isAssignableFrom(Date.class) || Serializable.class.isAssignableFrom(Date.class)) {
        _result.argValues.put("endDate", (Date) bundle.get("endDate"));
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      _result.argValues.put("endDate", null);
    }
    if (bundle.containsKey("isFullYear")) {
      boolean isFullYear = bundle.getBoolean("isFullYear");
      _result.argValues.put("isFullYear", isFullYear);
    } else {
      _result.argValues.put("isFullYear", false);
    }
    // The list elements are not checked; the raw ArrayList is stored as it came from the Bundle.
    if (bundle.containsKey("tags")) {
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
        _result.argValues.put("tags", (ArrayList) bundle.get("tags"));
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      _result.argValues.put("tags", null);
    }
    return _result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public DateTime getCurrentDate() {
    return (DateTime) argValues.get("currentDate");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFilter() {
    // Unboxes the stored Boolean. A map passed to the public constructor without isFilter makes
    // this throw NullPointerException, so that key must be present; the same holds for isFullYear.
    return (boolean) argValues.get("isFilter");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Date getStartDate() {
    return (Date) argValues.get("startDate");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Date getEndDate() {
    return (Date) argValues.get("endDate");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFullYear() {
    return (boolean) argValues.get("isFullYear");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ArrayList getTags() {
    return (ArrayList) argValues.get("tags");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // A null value takes the putParcelable branch because null passes the cast. Non-null DateTime,
    // Date and ArrayList values are not Parcelable, so they go through putSerializable. Keys
    // absent from the map are still written as null, so the Bundle always holds all six keys.
    Bundle __result = new Bundle();
    if (argValues.containsKey("currentDate")) {
      DateTime currentDate = (DateTime) argValues.get("currentDate");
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
    if (argValues.containsKey("isFilter")) {
      // A missing flag is written as false, matching the default that fromBundle applies on the
      // way in.
      boolean isFilter = (boolean) argValues.get("isFilter");
      __result.putBoolean("isFilter", isFilter);
    } else {
      __result.putBoolean("isFilter", false);
    }
    if (argValues.containsKey("startDate")) {
      Date startDate = (Date) argValues.get("startDate");
      if (Parcelable.class.isAssignableFrom(Date.class) || startDate == null) {
        __result.putParcelable("startDate", Parcelable.class.cast(startDate));
      } else if (Serializable.class.isAssignableFrom(Date.class)) {
        __result.putSerializable("startDate", Serializable.class.cast(startDate));
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("startDate", null);
    }
    if (argValues.containsKey("endDate")) {
      Date endDate = (Date) argValues.get("endDate");
      if (Parcelable.class.isAssignableFrom(Date.class) || endDate == null) {
        __result.putParcelable("endDate", Parcelable.class.cast(endDate));
      } else if (Serializable.class.isAssignableFrom(Date.class)) {
        __result.putSerializable("endDate", Serializable.class.cast(endDate));
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("endDate", null);
    }
    if (argValues.containsKey("isFullYear")) {
      boolean isFullYear = (boolean) argValues.get("isFullYear");
      __result.putBoolean("isFullYear", isFullYear);
    } else {
      __result.putBoolean("isFullYear", false);
    }
    if (argValues.containsKey("tags")) {
      ArrayList tags = (ArrayList) argValues.get("tags");
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || tags == null) {
        __result.putParcelable("tags", Parcelable.class.cast(tags));
      } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
        __result.putSerializable("tags", Serializable.class.cast(tags));
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("tags", null);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    // Fields are folded in order with multiplier 31. With every value null or false the result is
    // 31 to the sixth power, 887503681. A true isFilter adds 31 to the fourth power, 923521.
    int result = 1;
    result = 31 * result + (getCurrentDate() != null ? getCurrentDate().hashCode() : 0);
    result = 31 * result + (getIsFilter() ? 1 : 0);
    result = 31 * result + (getStartDate() != null ? getStartDate().hashCode() : 0);
    result = 31 * result + (getEndDate() != null ? getEndDate().hashCode() : 0);
    result = 31 * result + (getIsFullYear() ? 1 : 0);
    result = 31 * result + (getTags() != null ? getTags().hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BillInfoSearchFragmentArgs that = (BillInfoSearchFragmentArgs) object;
    // Key presence is compared before each value. For the date and tag keys, a map holding the key
    // with null differs from one lacking the key, even though both getters return null.
    if (argValues.containsKey("currentDate") != that.argValues.containsKey("currentDate")) {
      return false;
    }
    // Null-safe comparison: two nulls match, but null against a value does not.
    if (getCurrentDate() != null ? !getCurrentDate().equals(that.getCurrentDate()) : that.getCurrentDate() != null) {
      return false;
    }
    if (argValues.containsKey("isFilter") != that.argValues.containsKey("isFilter")) {
      return false;
    }
    if (getIsFilter() != that.getIsFilter()) {
      return false;
    }
    if (argValues.containsKey("startDate") != that.argValues.containsKey("startDate")) {
      return false;
    }
    if (getStartDate() != null ? !getStartDate().equals(that.getStartDate()) : that.getStartDate() != null) {
      return false;
    }
    if (argValues.containsKey("endDate") != that.argValues.containsKey("endDate")) {
      return false;
    }
    if (getEndDate() != null ? !getEndDate().equals(that.getEndDate()) : that.getEndDate() != null) {
      return false;
    }
    if (argValues.containsKey("isFullYear") != that.argValues.containsKey("isFullYear")) {
      return false;
    }
    if (getIsFullYear() != that.getIsFullYear()) {
      return false;
    }
    if (argValues.containsKey("tags") != that.argValues.containsKey("tags")) {
      return false;
    }
    // ArrayList equality compares elements one by one in order, so the same tags in another order
    // make the arguments unequal.
    if (getTags() != null ? !getTags().equals(that.getTags()) : that.getTags() != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "BillInfoSearchFragmentArgs{"
        + "currentDate=" + getCurrentDate()
        + ", isFilter=" + getIsFilter()
        + ", startDate=" + getStartDate()
        + ", endDate=" + getEndDate()
        + ", isFullYear=" + getIsFullYear()
        + ", tags=" + getTags()
        + "}";
  }

  /**
   * Copies the entries into this instance's own map, so later changes to the caller's map do not
   * reach it. The values themselves are shared, not copied.
   */
  public BillInfoSearchFragmentArgs(HashMap argValues) {
    this.argValues.putAll(argValues);
  }
}

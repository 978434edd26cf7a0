/*
 * Holds the two required navigation arguments of the category report page, the bill category and
 * the selected period, in a raw map. fromBundle checks both and throws if either one is absent or
 * null. The getters, equals, hashCode and toString all read the same map.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.ui.event.DateSelectEvent;

import java.io.Serializable;
import java.util.HashMap;

public class CategoryReportChartsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. After fromBundle it holds both entries, but the map
   * constructor may leave either one out, and then that getter returns null.
   */
  public final HashMap arguments = new HashMap();

  private CategoryReportChartsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CategoryReportChartsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoryReportChartsFragmentArgs __result =
        new CategoryReportChartsFragmentArgs();
    // The category's presence goes through a helper check, and the period's below goes through
    // bundle.containsKey. For each argument, a missing key, a class that is neither Parcelable nor
    // Serializable, or a null value throws.
    if (com.umeng.commonsdk.a_2.containsArgument(CategoryReportChartsFragmentArgs.class,bundle,"billCategory")) {
      if (!Parcelable.class.isAssignableFrom(BillCategory.class) && !Serializable.class.isAssignableFrom(BillCategory.class)) {
        throw new UnsupportedOperationException(BillCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The value is cast from Bundle.get, so a value of another type under this key throws
      // ClassCastException.
      BillCategory billCategory = (BillCategory) bundle.get("billCategory");
      if (billCategory == null) {
        throw new IllegalArgumentException("Argument \"billCategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("billCategory", billCategory);
    } else {
      throw new IllegalArgumentException("Required argument \"billCategory\" is missing and does not have an android:defaultValue");
    }
    // The period is checked after the category, so a bundle missing both reports the missing
    // category first.
    if (bundle.containsKey("dateSelectEvent")) {
      if (!Parcelable.class.isAssignableFrom(DateSelectEvent.class) && !Serializable.class.isAssignableFrom(DateSelectEvent.class)) {
        throw new UnsupportedOperationException(DateSelectEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      DateSelectEvent dateSelectEvent = (DateSelectEvent) bundle.get("dateSelectEvent");
      if (dateSelectEvent == null) {
        throw new IllegalArgumentException("Argument \"dateSelectEvent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dateSelectEvent", dateSelectEvent);
    } else {
      throw new IllegalArgumentException("Required argument \"dateSelectEvent\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final BillCategory getBillCategory() {
    return (BillCategory) arguments.get("billCategory");
  }

  public final DateSelectEvent getDateSelectEvent() {
    return (DateSelectEvent) arguments.get("dateSelectEvent");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CategoryReportChartsFragmentArgs that = (CategoryReportChartsFragmentArgs) object;
    // Each argument is compared by key presence first and then by value, so an instance holding a
    // key with a null value differs from one without that key.
    if (arguments.containsKey("billCategory") != that.arguments.containsKey("billCategory")) {
      return false;
    }
    if (getBillCategory() != null ? !getBillCategory().equals(that.getBillCategory()) : that.getBillCategory() != null) {
      return false;
    }
    if (arguments.containsKey("dateSelectEvent") != that.arguments.containsKey("dateSelectEvent")) {
      return false;
    }
    if (getDateSelectEvent() != null ? !getDateSelectEvent().equals(that.getDateSelectEvent()) : that.getDateSelectEvent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Combines both hashes as 31*(31+hc)+hd, which equals 961+31*hc+hd. Null values add 0, so two
    // null arguments give 961.
    result = 31 * result + (getBillCategory() != null ? getBillCategory().hashCode() : 0);
    result = 31 * result + (getDateSelectEvent() != null ? getDateSelectEvent().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "CategoryReportChartsFragmentArgs{"
        + "billCategory=" + getBillCategory()
        + ", dateSelectEvent=" + getDateSelectEvent()
        + "}";
  }

  /**
   * putAll copies the given entries into this instance's map, so later changes to argumentsMap are
   * not seen here, though the argument objects are shared.
   */
  public CategoryReportChartsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}

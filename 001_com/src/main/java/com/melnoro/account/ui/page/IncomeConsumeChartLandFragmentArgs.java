/*
 * Holds the optional "dataList" navigation argument, a raw ArrayList, and converts it to and from
 * a Bundle. A Bundle without the key gives a null list and no error. Because ArrayList is
 * Serializable and not Parcelable, fromBundle reads the stored object back as it is and toBundle
 * writes non-null lists with putSerializable. equals, hashCode and toString read the same
 * arguments map.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class IncomeConsumeChartLandFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private IncomeConsumeChartLandFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static IncomeConsumeChartLandFragmentArgs fromBundle(@NonNull Bundle bundle) {
    IncomeConsumeChartLandFragmentArgs __result = new IncomeConsumeChartLandFragmentArgs();
    bundle.setClassLoader(IncomeConsumeChartLandFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dataList")) {
      ArrayList dataList;
      // ArrayList implements Serializable, so this condition holds on every call.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
        // The list's element types are not checked here; a stored value that is not an ArrayList
        // makes this cast throw ClassCastException.
        dataList = (ArrayList) bundle.get("dataList");
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("dataList", dataList);
    } else {
      __result.arguments.put("dataList", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ArrayList getDataList() {
    return (ArrayList) arguments.get("dataList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dataList")) {
      ArrayList dataList = (ArrayList) arguments.get("dataList");
      // ArrayList fails the Parcelable test, so only a null list goes to putParcelable, where
      // casting null succeeds.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || dataList == null) {
        __result.putParcelable("dataList", Parcelable.class.cast(dataList));
      } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
        __result.putSerializable("dataList", Serializable.class.cast(dataList));
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Only a map-built instance can lack the key; null is still written, so fromBundle on the
      // result reads a null list.
      __result.putSerializable("dataList", null);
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
    IncomeConsumeChartLandFragmentArgs that = (IncomeConsumeChartLandFragmentArgs) object;
    if (arguments.containsKey("dataList") != that.arguments.containsKey("dataList")) {
      return false;
    }
    // ArrayList.equals compares elements in order, so two holders whose lists have equal elements
    // in the same order are equal.
    if (getDataList() != null ? !getDataList().equals(that.getDataList()) : that.getDataList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // An ArrayList's hash comes from its elements; an empty list hashes to 1, giving 31 * 1 + 1 =
    // 32.
    result = 31 * result + (getDataList() != null ? getDataList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IncomeConsumeChartLandFragmentArgs{"
        + "dataList=" + getDataList()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public IncomeConsumeChartLandFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}

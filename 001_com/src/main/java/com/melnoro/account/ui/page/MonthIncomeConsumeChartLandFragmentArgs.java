/*
 * Holds the one navigation argument of the landscape chart page, a raw ArrayList, read from a
 * Bundle into a HashMap. fromBundle always stores the dataList key, using null when the bundle
 * lacks it, so getDataList returns null instead of failing and callers must check the result
 * before use. equals and hashCode compare the list through its own equals and hashCode.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class MonthIncomeConsumeChartLandFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  private MonthIncomeConsumeChartLandFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MonthIncomeConsumeChartLandFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MonthIncomeConsumeChartLandFragmentArgs __result = new MonthIncomeConsumeChartLandFragmentArgs();
    // Set before reading so that Parcelable list items can be unparceled with this app's classes.
    bundle.setClassLoader(MonthIncomeConsumeChartLandFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dataList")) {
      // ArrayList implements Serializable, so the stored value is taken as it is. A stored value
      // that is not an ArrayList fails at the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
        __result.values.put("dataList", (ArrayList) bundle.get("dataList"));
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.values.put("dataList", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ArrayList getDataList() {
    return (ArrayList) values.get("dataList");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MonthIncomeConsumeChartLandFragmentArgs that = (MonthIncomeConsumeChartLandFragmentArgs) object;
    if (values.containsKey("dataList") != that.values.containsKey("dataList")) {
      return false;
    }
    if (getDataList() != null ? !getDataList().equals(that.getDataList()) : that.getDataList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // An absent or null list counts as 0, giving a hash of 31.
    result = 31 * result + (getDataList() != null ? getDataList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MonthIncomeConsumeChartLandFragmentArgs{"
        + "dataList=" + getDataList()
        + "}";
  }
}

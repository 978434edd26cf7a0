/*
 * Turns the statistics page's navigation Bundle into one required BillCategoryStatisticsParam,
 * kept in a map and read back through a typed getter. fromBundle rejects a missing key, a null
 * value, or a parameter class that is neither Parcelable nor Serializable. equals and hashCode
 * compare the stored parameter by value.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.param.BillCategoryStatisticsParam;

import java.io.Serializable;
import java.util.HashMap;

public class BillCategoryStatisticsFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private BillCategoryStatisticsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BillCategoryStatisticsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BillCategoryStatisticsFragmentArgs __result = new BillCategoryStatisticsFragmentArgs();
    // Reading a custom Parcelable or Serializable needs the app's class loader set on the Bundle
    // first.
    bundle.setClassLoader(BillCategoryStatisticsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("billCategoryStatisticsParam")) {
      BillCategoryStatisticsParam billCategoryStatisticsParam;
      // The test checks the class and not the stored value, so it only decides whether the type
      // can be read from a Bundle at all; the plain get then covers both forms.
      if (Parcelable.class.isAssignableFrom(BillCategoryStatisticsParam.class) || Serializable.class.isAssignableFrom(BillCategoryStatisticsParam.class)) {
        // If the stored object has some other type, this cast throws ClassCastException.
        billCategoryStatisticsParam = (BillCategoryStatisticsParam) bundle.get("billCategoryStatisticsParam");
      } else {
        throw new UnsupportedOperationException(BillCategoryStatisticsParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (billCategoryStatisticsParam == null) {
        throw new IllegalArgumentException("Argument \"billCategoryStatisticsParam\" is marked as non-null but was passed a null value.");
      }
      // Only a non-null, correctly typed parameter reaches the map.
      __result.arguments.put("billCategoryStatisticsParam", billCategoryStatisticsParam);
    } else {
      throw new IllegalArgumentException("Required argument \"billCategoryStatisticsParam\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public final BillCategoryStatisticsParam getBillCategoryStatisticsParam() {
    // Cast only; the result is whatever fromBundle or the map constructor stored under this key.
    return (BillCategoryStatisticsParam) arguments.get("billCategoryStatisticsParam");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BillCategoryStatisticsFragmentArgs that = (BillCategoryStatisticsFragmentArgs) object;
    if (arguments.containsKey("billCategoryStatisticsParam") != that.arguments.containsKey("billCategoryStatisticsParam")) {
      return false;
    }
    // Null-safe value comparison: two absent parameters count as equal, while one absent and one
    // present do not.
    if (getBillCategoryStatisticsParam() != null ? !getBillCategoryStatisticsParam().equals(that.getBillCategoryStatisticsParam()) : that.getBillCategoryStatisticsParam() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Starting from 1 and multiplying by 31 gives 31 plus the parameter's hash, or 31 when it is
    // null.
    result = 31 * result + (getBillCategoryStatisticsParam() != null ? getBillCategoryStatisticsParam().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "BillCategoryStatisticsFragmentArgs{"
        + "billCategoryStatisticsParam=" + getBillCategoryStatisticsParam()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public BillCategoryStatisticsFragmentArgs(HashMap map) {
    // Copies the entries without the checks fromBundle applies.
    arguments.putAll(map);
  }
}

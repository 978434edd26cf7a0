/*
 * Typed holder for the single required navigation argument billInfo: fromBundle copies it from a
 * Bundle into the arguments map, getBillInfo reads it back, and equality, hash and text all depend
 * only on that entry.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.BillInfo;

import java.io.Serializable;
import java.util.HashMap;

public class RefundBillEditFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private RefundBillEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RefundBillEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RefundBillEditFragmentArgs __result = new RefundBillEditFragmentArgs();
    // The Bundle gets this class's loader so that it can read back the stored BillInfo object.
    bundle.setClassLoader(RefundBillEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("billInfo")) {
      BillInfo billInfo;
      // The type is checked reflectively; if BillInfo is neither Parcelable nor Serializable,
      // UnsupportedOperationException is thrown, and a key that maps to null stores null.
      if (Parcelable.class.isAssignableFrom(BillInfo.class) || Serializable.class.isAssignableFrom(BillInfo.class)) {
        billInfo = (BillInfo) bundle.get("billInfo");
      } else {
        throw new UnsupportedOperationException(BillInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("billInfo", billInfo);
    } else {
      // There is no default value, so a missing key always fails here rather than yielding a null
      // bill.
      throw new IllegalArgumentException("Required argument \"billInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public BillInfo getBillInfo() {
    return (BillInfo) arguments.get("billInfo");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RefundBillEditFragmentArgs that = (RefundBillEditFragmentArgs) object;
    // Two instances differ when only one holds the key, even if both would read back null.
    if (arguments.containsKey("billInfo") != that.arguments.containsKey("billInfo")) {
      return false;
    }
    if (getBillInfo() != null ? !getBillInfo().equals(that.getBillInfo()) : that.getBillInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getBillInfo() != null ? getBillInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RefundBillEditFragmentArgs{"
        + "billInfo=" + getBillInfo()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public RefundBillEditFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}

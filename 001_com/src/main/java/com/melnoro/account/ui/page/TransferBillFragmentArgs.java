/*
 * Converts the transfer-bill page's navigation arguments between a Bundle and a HashMap: a
 * required String "category", a boolean "isDelBill" that defaults to false, and an optional
 * BillCategory "billCategory". fromBundle throws IllegalArgumentException when "category" is
 * missing, then fills the map through com.umeng.commonsdk.a_2 helpers and direct puts. toBundle
 * writes the map back, and equals, hashCode and toString are derived from the getters.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.BillCategory;

import java.io.Serializable;
import java.util.HashMap;

public class TransferBillFragmentArgs implements NavArgs {
  /**
   * Backing store keyed by the Bundle's own key strings; getters cast or unbox straight from it.
   */
  public final HashMap arguments = new HashMap();

  private TransferBillFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TransferBillFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TransferBillFragmentArgs __result = new TransferBillFragmentArgs();
    // "category" is the one required argument, so its absence throws before anything is put into
    // the map.
    if (!com.umeng.commonsdk.a_2.containsArgument(TransferBillFragmentArgs.class, bundle, "category")) {
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    // The boolean result of com.umeng.commonsdk.a_2.copyArgument picks the branch: true copies
    // "isDelBill" through copyBooleanArgument, false stores false.
    if (com.umeng.commonsdk.a_2.copyArgument(bundle, "category", __result.arguments, "category", "isDelBill")) {
      com.umeng.commonsdk.a_2.copyBooleanArgument(bundle, "isDelBill", __result.arguments, "isDelBill");
    } else {
      __result.arguments.put("isDelBill", false);
    }
    if (bundle.containsKey("billCategory")) {
      if (Parcelable.class.isAssignableFrom(BillCategory.class) || Serializable.class.isAssignableFrom(BillCategory.class)) {
        // A present "billCategory" is cast directly, so a null under that key stays null, the same
        // as an absent key.
        __result.arguments.put("billCategory", (BillCategory)bundle.get("billCategory"));
      } else {
        throw new UnsupportedOperationException(BillCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("billCategory", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final BillCategory getBillCategory() {
    return (BillCategory) arguments.get("billCategory");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getCategory() {
    return (String) arguments.get("category");
  }

  @SuppressWarnings("unchecked")
  public final boolean isDelBill() {
    // The (boolean) cast unboxes, so a map from the HashMap constructor without "isDelBill" makes
    // this throw NullPointerException.
    return (boolean) arguments.get("isDelBill");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    // "category" is written only when the map has it; a Bundle without it would make fromBundle
    // throw.
    if (arguments.containsKey("category")) {
      String category = (String) arguments.get("category");
      __result.putString("category", category);
    }
    if (arguments.containsKey("isDelBill")) {
      boolean isDelBill = (boolean) arguments.get("isDelBill");
      __result.putBoolean("isDelBill", isDelBill);
    } else {
      __result.putBoolean("isDelBill", false);
    }
    if (arguments.containsKey("billCategory")) {
      BillCategory billCategory = (BillCategory) arguments.get("billCategory");
      // A null BillCategory is passed to putParcelable as null, whatever its declared type.
      if (Parcelable.class.isAssignableFrom(BillCategory.class) || billCategory == null) {
        __result.putParcelable("billCategory", Parcelable.class.cast(billCategory));
      } else if (Serializable.class.isAssignableFrom(BillCategory.class)) {
        __result.putSerializable("billCategory", Serializable.class.cast(billCategory));
      } else {
        throw new UnsupportedOperationException(BillCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent "billCategory" is still written, as a null entry.
      __result.putSerializable("billCategory", null);
    }
    return __result;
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
    TransferBillFragmentArgs that = (TransferBillFragmentArgs) object;
    // Key presence is compared before each value, so a missing key and a key mapped to null or
    // false count as different.
    if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    if (arguments.containsKey("isDelBill") != that.arguments.containsKey("isDelBill")) {
      return false;
    }
    if (isDelBill() != that.isDelBill()) {
      return false;
    }
    if (arguments.containsKey("billCategory") != that.arguments.containsKey("billCategory")) {
      return false;
    }
    if (getBillCategory() != null ? !getBillCategory().equals(that.getBillCategory()) : that.getBillCategory() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final int hashCode() {
    // Example: category "x" (hash 120), isDelBill false, billCategory null gives 31+120 = 151,
    // 151*31+0 = 4681, 4681*31+0 = 145111.
    int result = 1;
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (isDelBill() ? 1 : 0);
    result = 31 * result + (getBillCategory() != null ? getBillCategory().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final String toString() {
    return "TransferBillFragmentArgs{"
        + "category=" + getCategory()
        + ", isDelBill=" + isDelBill()
        + ", billCategory=" + getBillCategory()
        + "}";
  }

  /**
   * Copies the given entries into this instance's map; keys left out stay absent, and toBundle
   * then writes false for "isDelBill" and null for "billCategory".
   */
  @SuppressWarnings("unchecked")
  public TransferBillFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}

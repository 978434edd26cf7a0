/*
 * Holds the arguments of the category selection sheet in one string-keyed map. fromBundle parses a
 * Bundle, enforcing required keys and filling defaults; toBundle writes the map back; typed
 * getters cast entries out. The map alone decides equality, hash and string form. target and
 * selectIds are required, while category falls back to a fixed string and isLoadSecondCategory to
 * true.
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

public class CategoryBillSelectFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; values are a String, an ArrayList<Long> or a Boolean, depending
   * on the key.
   */
  public final HashMap arguments = new HashMap();

  private CategoryBillSelectFragmentArgs() {
  }

  /**
   * Copies entries without checking keys or types, so a getter throws ClassCastException on a
   * wrong type, or NullPointerException in getIsLoadSecondCategory when that entry is absent.
   */
  @SuppressWarnings("unchecked")
  public CategoryBillSelectFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CategoryBillSelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoryBillSelectFragmentArgs __result = new CategoryBillSelectFragmentArgs();
    // Set before any read, so values restored from the bundle, such as the serialized id list,
    // resolve against this class's loader.
    bundle.setClassLoader(CategoryBillSelectFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("target")) {
      String target;
      target = bundle.getString("target");
      __result.arguments.put("target", target);
    } else {
      // Only a missing key fails here. A key that is present with a null value is accepted and
      // stored as null.
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("category")) {
      String category;
      category = bundle.getString("category");
      __result.arguments.put("category", category);
    } else {
      __result.arguments.put("category", "支出");
    }
    if (bundle.containsKey("selectIds")) {
      ArrayList<Long> selectIds;
      // ArrayList implements Serializable, so this check always passes and the list is read with a
      // plain get and an unchecked cast.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
        selectIds = (ArrayList<Long>)bundle.get("selectIds");
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("selectIds", selectIds);
    } else {
      throw new IllegalArgumentException("Required argument \"selectIds\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isLoadSecondCategory")) {
      boolean isLoadSecondCategory;
      isLoadSecondCategory = bundle.getBoolean("isLoadSecondCategory");
      __result.arguments.put("isLoadSecondCategory", isLoadSecondCategory);
    } else {
      __result.arguments.put("isLoadSecondCategory", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTarget() {
    return (String) arguments.get("target");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCategory() {
    return (String) arguments.get("category");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ArrayList<Long> getSelectIds() {
    return (ArrayList<Long>) arguments.get("selectIds");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsLoadSecondCategory() {
    // Unboxes the stored Boolean. fromBundle always stores one, but a map given to the public
    // constructor may not.
    return (boolean) arguments.get("isLoadSecondCategory");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // target is written only when present. A bundle built from args that lack it makes fromBundle
    // throw on the way back.
    if (arguments.containsKey("target")) {
      String target = (String) arguments.get("target");
      __result.putString("target", target);
    }
    if (arguments.containsKey("category")) {
      String category = (String) arguments.get("category");
      __result.putString("category", category);
    } else {
      __result.putString("category", "支出");
    }
    if (arguments.containsKey("selectIds")) {
      ArrayList<Long> selectIds = (ArrayList<Long>) arguments.get("selectIds");
      // ArrayList is not Parcelable, so a non-null list goes through putSerializable and only a
      // null list takes this branch, stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || selectIds == null) {
        __result.putParcelable("selectIds", (Parcelable) selectIds);
      } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
        __result.putSerializable("selectIds", (Serializable) selectIds);
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isLoadSecondCategory")) {
      boolean isLoadSecondCategory = (boolean) arguments.get("isLoadSecondCategory");
      __result.putBoolean("isLoadSecondCategory", isLoadSecondCategory);
    } else {
      // These defaults mirror fromBundle, so a missing category or flag round-trips to the same
      // value it would have been parsed to.
      __result.putBoolean("isLoadSecondCategory", true);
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
    CategoryBillSelectFragmentArgs that = (CategoryBillSelectFragmentArgs) object;
    // Each key is checked first for presence, then for value. An explicit null target therefore
    // differs from no target entry, even though getTarget returns null for both.
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    if (arguments.containsKey("selectIds") != that.arguments.containsKey("selectIds")) {
      return false;
    }
    if (getSelectIds() != null ? !getSelectIds().equals(that.getSelectIds()) : that.getSelectIds() != null) {
      return false;
    }
    if (arguments.containsKey("isLoadSecondCategory") != that.arguments.containsKey("isLoadSecondCategory")) {
      return false;
    }
    if (getIsLoadSecondCategory() != that.getIsLoadSecondCategory()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields with multiplier 31. With all three objects null and the flag false, the
    // steps give 31, 961, 29791 and finally 923521; with the flag true the result is 923522.
    int result = 1;
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getSelectIds() != null ? getSelectIds().hashCode() : 0);
    result = 31 * result + (getIsLoadSecondCategory() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoryBillSelectFragmentArgs{"
        + "target=" + getTarget()
        + ", category=" + getCategory()
        + ", selectIds=" + getSelectIds()
        + ", isLoadSecondCategory=" + getIsLoadSecondCategory()
        + "}";
  }
}

/*
 * Holds the navigation arguments of the category-list selection sheet in a string-keyed map.
 * fromBundle reads and checks a Bundle, the typed getters read the map back, and toBundle writes
 * it out again. The keys category, title and target are required non-null strings, while obj is an
 * optional Serializable that defaults to null. equals, hashCode and toString all go through the
 * getters, so two instances match when their maps hold equal values under the same keys.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class BillInfoCategoryListSelectSheetDialogFragmentArgs implements NavArgs {
  /**
   * Backing store for all four arguments; it is raw-typed, so each getter casts its value back to
   * the declared type.
   */
  public final HashMap values = new HashMap();

  private BillInfoCategoryListSelectSheetDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BillInfoCategoryListSelectSheetDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BillInfoCategoryListSelectSheetDialogFragmentArgs __result = new BillInfoCategoryListSelectSheetDialogFragmentArgs();
    // Sets the class loader before any read so that app-defined classes stored under obj can be
    // resolved when the bundle is unparceled.
    bundle.setClassLoader(BillInfoCategoryListSelectSheetDialogFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw IllegalArgumentException, so an instance
    // from fromBundle always has non-null category, title and target.
    if (bundle.containsKey("category")) {
      String category;
      category = bundle.getString("category");
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("category", category);
    } else {
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("target")) {
      String target;
      target = bundle.getString("target");
      if (target == null) {
        throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("target", target);
    } else {
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("obj")) {
      Serializable obj;
      // The second test compares Serializable with itself and is always true, so this branch
      // always reads obj and the exception below is not reached.
      if (Parcelable.class.isAssignableFrom(Serializable.class) || Serializable.class.isAssignableFrom(Serializable.class)) {
        obj = (Serializable) bundle.get("obj");
      } else {
        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.values.put("obj", obj);
    } else {
      // An absent obj is stored as an explicit null, so the map still contains the key and equals
      // treats it like an obj passed as null.
      __result.values.put("obj", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getCategory() {
    return (String) values.get("category");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getTitle() {
    return (String) values.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getTarget() {
    return (String) values.get("target");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final Serializable getObj() {
    // Null when obj was absent from the source bundle or was set to null.
    return (Serializable) values.get("obj");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    // Required strings are copied only if present, so an instance built from a map that lacks one
    // leaves that key out of the bundle.
    if (values.containsKey("category")) {
      String category = (String) values.get("category");
      __result.putString("category", category);
    }
    if (values.containsKey("title")) {
      String title = (String) values.get("title");
      __result.putString("title", title);
    }
    if (values.containsKey("target")) {
      String target = (String) values.get("target");
      __result.putString("target", target);
    }
    if (values.containsKey("obj")) {
      Serializable obj = (Serializable) values.get("obj");
      // Parcelable is not assignable from Serializable, so only a null obj takes this branch,
      // where casting null yields null; any non-null obj is written with putSerializable below.
      if (Parcelable.class.isAssignableFrom(Serializable.class) || obj == null) {
        __result.putParcelable("obj", Parcelable.class.cast(obj));
      } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
        __result.putSerializable("obj", Serializable.class.cast(obj));
      } else {
        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // obj is written even when absent from the map, so the produced bundle always carries that
      // key.
      __result.putSerializable("obj", null);
    }
    return __result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BillInfoCategoryListSelectSheetDialogFragmentArgs that = (BillInfoCategoryListSelectSheetDialogFragmentArgs) object;
    // Key presence is compared before the value, so a missing key and a key holding null count as
    // different.
    if (values.containsKey("category") != that.values.containsKey("category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    if (values.containsKey("title") != that.values.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (values.containsKey("target") != that.values.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    if (values.containsKey("obj") != that.values.containsKey("obj")) {
      return false;
    }
    if (getObj() != null ? !getObj().equals(that.getObj()) : that.getObj() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // This is a 31-based combination that uses 0 for null values; for example, with all four
    // values null the result goes 31, 961, 29791 and then 923521.
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    result = 31 * result + (getObj() != null ? getObj().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "BillInfoCategoryListSelectSheetDialogFragmentArgs{"
        + "category=" + getCategory()
        + ", title=" + getTitle()
        + ", target=" + getTarget()
        + ", obj=" + getObj()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public BillInfoCategoryListSelectSheetDialogFragmentArgs(HashMap map) {
    this.values.putAll(map);
  }
}

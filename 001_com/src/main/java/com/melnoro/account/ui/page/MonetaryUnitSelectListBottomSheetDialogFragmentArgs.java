/*
 * Reads the two navigation arguments of a monetary-unit picker sheet from a Bundle into a HashMap
 * and serves them through typed getters. fromBundle is the only way to build an instance. It
 * always stores both keys, putting null for a missing monetaryUnit and false for a missing
 * isHideAll, so the getters never find a key absent. equals, hashCode and toString all read
 * through the getters.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.MonetaryUnit;

import java.io.Serializable;
import java.util.HashMap;

public class MonetaryUnitSelectListBottomSheetDialogFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  private MonetaryUnitSelectListBottomSheetDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MonetaryUnitSelectListBottomSheetDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MonetaryUnitSelectListBottomSheetDialogFragmentArgs __result = new MonetaryUnitSelectListBottomSheetDialogFragmentArgs();
    // The class loader is set before any read so that a MonetaryUnit stored as a Parcelable can be
    // rebuilt with this app's classes.
    bundle.setClassLoader(MonetaryUnitSelectListBottomSheetDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("monetaryUnit")) {
      // If MonetaryUnit is neither Parcelable nor Serializable, any bundle holding this key throws
      // UnsupportedOperationException. Otherwise the cast throws ClassCastException when the
      // stored value has another type.
      if (Parcelable.class.isAssignableFrom(MonetaryUnit.class) || Serializable.class.isAssignableFrom(MonetaryUnit.class)) {
        __result.values.put("monetaryUnit", (MonetaryUnit) bundle.get("monetaryUnit"));
      } else {
        throw new UnsupportedOperationException(MonetaryUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.values.put("monetaryUnit", null);
    }
    if (bundle.containsKey("isHideAll")) {
      boolean isHideAll = bundle.getBoolean("isHideAll");
      __result.values.put("isHideAll", isHideAll);
    } else {
      __result.values.put("isHideAll", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public MonetaryUnit getMonetaryUnit() {
    return (MonetaryUnit) values.get("monetaryUnit");
  }

  @SuppressWarnings("unchecked")
  public boolean isHideAll() {
    // Unboxes the stored Boolean. fromBundle always stores one, so this never meets null here.
    return (boolean) values.get("isHideAll");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MonetaryUnitSelectListBottomSheetDialogFragmentArgs that = (MonetaryUnitSelectListBottomSheetDialogFragmentArgs) object;
    if (values.containsKey("monetaryUnit") != that.values.containsKey("monetaryUnit")) {
      return false;
    }
    if (getMonetaryUnit() != null ? !getMonetaryUnit().equals(that.getMonetaryUnit()) : that.getMonetaryUnit() != null) {
      return false;
    }
    if (values.containsKey("isHideAll") != that.values.containsKey("isHideAll")) {
      return false;
    }
    if (isHideAll() != that.isHideAll()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null monetaryUnit with isHideAll true gives 31*1+0 = 31, then 31*31+1 = 962.
    result = 31 * result + (getMonetaryUnit() != null ? getMonetaryUnit().hashCode() : 0);
    result = 31 * result + (isHideAll() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MonetaryUnitSelectListBottomSheetDialogFragmentArgs{"
        + "monetaryUnit=" + getMonetaryUnit()
        + ", isHideAll=" + isHideAll()
        + "}";
  }
}

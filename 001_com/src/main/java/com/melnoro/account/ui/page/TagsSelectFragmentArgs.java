/*
 * Converts the tag-selection page's navigation arguments between a Bundle and a HashMap. They are
 * an optional ArrayList "selectTags", two booleans "isAllocationAccounting" and
 * "showAllocationAccounting" that default to false, and a required String "target". fromBundle
 * fills every key, using null or false for absent optional ones, and throws
 * IllegalArgumentException when "target" is missing. toBundle writes the map back and leaves
 * "target" out if the map lacks it. Getters cast from the map, and equals, hashCode and toString
 * are computed from them.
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

public class TagsSelectFragmentArgs implements NavArgs {
  /**
   * Backing store keyed by the Bundle's own key strings; the getters unbox or cast whatever is
   * stored here.
   */
  public final HashMap arguments = new HashMap();

  private TagsSelectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TagsSelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TagsSelectFragmentArgs __result = new TagsSelectFragmentArgs();
    // Absent "selectTags" becomes null, never an empty list.
    if (com.umeng.commonsdk.a_2.containsArgument(TagsSelectFragmentArgs.class, bundle, "selectTags")) {
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
        __result.arguments.put("selectTags", (ArrayList)bundle.get("selectTags"));
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("selectTags", null);
    }
    if (bundle.containsKey("isAllocationAccounting")) {
      // The flag is copied into the map under the same key by
      // com.umeng.commonsdk.a_2.copyBooleanArgument.
      com.umeng.commonsdk.a_2.copyBooleanArgument(bundle, "isAllocationAccounting", __result.arguments, "isAllocationAccounting");
    } else {
      // Absent booleans are stored as false, so the unboxing casts in the getters never meet null
      // for maps built by fromBundle.
      __result.arguments.put("isAllocationAccounting", false);
    }
    if (bundle.containsKey("showAllocationAccounting")) {
      com.umeng.commonsdk.a_2.copyBooleanArgument(bundle, "showAllocationAccounting", __result.arguments, "showAllocationAccounting");
    } else {
      __result.arguments.put("showAllocationAccounting", false);
    }
    if (bundle.containsKey("target")) {
      __result.arguments.put("target", bundle.getString("target"));
    } else {
      // "target" has no default, so a Bundle without it is rejected here before the instance is
      // returned.
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final boolean getAllocationAccounting() {
    // The (boolean) cast unboxes, so a map passed to the HashMap constructor without this key
    // makes this throw NullPointerException.
    return (boolean) arguments.get("isAllocationAccounting");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final ArrayList getSelectTags() {
    return (ArrayList) arguments.get("selectTags");
  }

  @SuppressWarnings("unchecked")
  public final boolean getShowAllocationAccounting() {
    return (boolean) arguments.get("showAllocationAccounting");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getTarget() {
    return (String) arguments.get("target");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectTags")) {
      ArrayList selectTags = (ArrayList) arguments.get("selectTags");
      // ArrayList is not Parcelable, so a null list goes through putParcelable as null and a
      // non-null list through putSerializable.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || selectTags == null) {
        __result.putParcelable("selectTags", Parcelable.class.cast(selectTags));
      } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
        __result.putSerializable("selectTags", Serializable.class.cast(selectTags));
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("selectTags", null);
    }
    if (arguments.containsKey("isAllocationAccounting")) {
      boolean isAllocationAccounting = (boolean) arguments.get("isAllocationAccounting");
      __result.putBoolean("isAllocationAccounting", isAllocationAccounting);
    } else {
      // Absent booleans are written as false, the same default fromBundle applies on the receiving
      // side.
      __result.putBoolean("isAllocationAccounting", false);
    }
    if (arguments.containsKey("showAllocationAccounting")) {
      boolean showAllocationAccounting = (boolean) arguments.get("showAllocationAccounting");
      __result.putBoolean("showAllocationAccounting", showAllocationAccounting);
    } else {
      __result.putBoolean("showAllocationAccounting", false);
    }
    // Unlike the other keys, a missing "target" is not written at all, so fromBundle on the
    // resulting Bundle would throw IllegalArgumentException.
    if (arguments.containsKey("target")) {
      String target = (String) arguments.get("target");
      __result.putString("target", target);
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
    TagsSelectFragmentArgs that = (TagsSelectFragmentArgs) object;
    // Presence of each key is compared before its value, so a missing key and a key mapped to null
    // or false count as different.
    if (arguments.containsKey("selectTags") != that.arguments.containsKey("selectTags")) {
      return false;
    }
    // ArrayList.equals compares elements in order, so the same tags in another order are unequal.
    if (getSelectTags() != null ? !getSelectTags().equals(that.getSelectTags()) : that.getSelectTags() != null) {
      return false;
    }
    if (arguments.containsKey("isAllocationAccounting") != that.arguments.containsKey("isAllocationAccounting")) {
      return false;
    }
    if (getAllocationAccounting() != that.getAllocationAccounting()) {
      return false;
    }
    if (arguments.containsKey("showAllocationAccounting") != that.arguments.containsKey("showAllocationAccounting")) {
      return false;
    }
    if (getShowAllocationAccounting() != that.getShowAllocationAccounting()) {
      return false;
    }
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final int hashCode() {
    // Booleans contribute 1 or 0; for selectTags null, true, false and target "a": 31*1+0 = 31,
    // 31*31+1 = 962, 31*962+0 = 29822, 31*29822+97 = 924579.
    int result = 1;
    result = 31 * result + (getSelectTags() != null ? getSelectTags().hashCode() : 0);
    result = 31 * result + (getAllocationAccounting() ? 1 : 0);
    result = 31 * result + (getShowAllocationAccounting() ? 1 : 0);
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final String toString() {
    return "TagsSelectFragmentArgs{"
        + "selectTags=" + getSelectTags()
        + ", isAllocationAccounting=" + getAllocationAccounting()
        + ", showAllocationAccounting=" + getShowAllocationAccounting()
        + ", target=" + getTarget()
        + "}";
  }

  /**
   * Copies the given entries into this instance's map; keys left out stay absent, and toBundle
   * then writes false for the booleans and skips "target".
   */
  @SuppressWarnings("unchecked")
  public TagsSelectFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}

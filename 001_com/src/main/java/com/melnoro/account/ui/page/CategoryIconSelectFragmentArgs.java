/*
 * Carries the navigation arguments of the icon selection sheet in a string-keyed map. fromBundle
 * requires a non-null target and fills in defaults for the other three keys. toBundle writes the
 * map back, and equals, hashCode and toString compare or print the same four values.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class CategoryIconSelectFragmentArgs implements NavArgs {
  /**
   * Holds icons as an ArrayList or null, icChose as a boxed Boolean, and target and title as
   * strings; isIcChose unboxes, so it needs its key present.
   */
  public final HashMap argsMap = new HashMap();

  private CategoryIconSelectFragmentArgs() {
  }

  @NonNull
  public static CategoryIconSelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoryIconSelectFragmentArgs __result = new CategoryIconSelectFragmentArgs();
    // Sets the class loader so the list's elements can be rebuilt from the bundle.
    bundle.setClassLoader(CategoryIconSelectFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("icons")) {
      ArrayList icons;
      // ArrayList is Serializable, so this check passes; the list is read untyped from the bundle
      // and then cast.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
        icons = (ArrayList) bundle.get("icons");
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.argsMap.put("icons", icons);
    } else {
      __result.argsMap.put("icons", null);
    }
    if (bundle.containsKey("icChose")) {
      boolean icChose;
      icChose = bundle.getBoolean("icChose");
      __result.argsMap.put("icChose", icChose);
    } else {
      __result.argsMap.put("icChose", false);
    }
    // target is the only required argument: if it is absent or null, the call throws
    // IllegalArgumentException and returns no object.
    if (bundle.containsKey("target")) {
      String target;
      target = bundle.getString("target");
      if (target == null) {
        throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
      }
      __result.argsMap.put("target", target);
    } else {
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.argsMap.put("title", title);
    } else {
      // Without a title argument, a fixed default title string is used.
      __result.argsMap.put("title", "选择图标");
    }
    return __result;
  }

  public final ArrayList getIcons() {
    return (ArrayList) argsMap.get("icons");
  }

  public final boolean isIcChose() {
    return (boolean) argsMap.get("icChose");
  }

  public final String getTarget() {
    return (String) argsMap.get("target");
  }

  public final String getTitle() {
    return (String) argsMap.get("title");
  }

  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (argsMap.containsKey("icons")) {
      ArrayList icons = (ArrayList) argsMap.get("icons");
      // ArrayList is not Parcelable, so only a null list goes through putParcelable; a non-null
      // list is stored with putSerializable.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || icons == null) {
        __result.putParcelable("icons", Parcelable.class.cast(icons));
      } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
        __result.putSerializable("icons", Serializable.class.cast(icons));
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("icons", null);
    }
    if (argsMap.containsKey("icChose")) {
      boolean icChose = (boolean) argsMap.get("icChose");
      __result.putBoolean("icChose", icChose);
    } else {
      __result.putBoolean("icChose", false);
    }
    // target is written only when present, so a map built without it yields a bundle that
    // fromBundle rejects.
    if (argsMap.containsKey("target")) {
      String target = (String) argsMap.get("target");
      __result.putString("target", target);
    }
    if (argsMap.containsKey("title")) {
      String title = (String) argsMap.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", "选择图标");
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
    CategoryIconSelectFragmentArgs that = (CategoryIconSelectFragmentArgs) object;
    if (argsMap.containsKey("icons") != that.argsMap.containsKey("icons")) {
      return false;
    }
    if (getIcons() != null ? !getIcons().equals(that.getIcons()) : that.getIcons() != null) {
      return false;
    }
    if (argsMap.containsKey("icChose") != that.argsMap.containsKey("icChose")) {
      return false;
    }
    if (isIcChose() != that.isIcChose()) {
      return false;
    }
    if (argsMap.containsKey("target") != that.argsMap.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    if (argsMap.containsKey("title") != that.argsMap.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and folds icons, icChose, target and title in that order with the factor 31,
    // with null and false counting as 0 and true as 1. Example: with all four values null or
    // false, the steps give 31, 961, 29791 and 923521.
    int result = 1;
    result = 31 * result + (getIcons() != null ? getIcons().hashCode() : 0);
    result = 31 * result + (isIcChose() ? 1 : 0);
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "CategoryIconSelectFragmentArgs{"
        + "icons=" + getIcons()
        + ", icChose=" + isIcChose()
        + ", target=" + getTarget()
        + ", title=" + getTitle()
        + "}";
  }

  /**
   * Copies the entries without the target check or the defaults that fromBundle applies.
   */
  public CategoryIconSelectFragmentArgs(HashMap map) {
    argsMap.putAll(map);
  }
}

/*
 * Holds the five navigation arguments of the name edit screen (hint, title, name, inputType and
 * target) in one raw HashMap keyed by argument name. fromBundle builds an instance from a Bundle
 * and throws IllegalArgumentException when a required step fails. toBundle writes back only the
 * keys that are present. The getters, equals, hashCode and toString all read through that map, so
 * an instance built by the public map constructor can hold any subset of keys.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.umeng.commonsdk.a_2;

import java.util.HashMap;

public class NameEditFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; values are String except under "inputType", which holds an
   * Integer.
   */
  public final HashMap values = new HashMap();

  private NameEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NameEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NameEditFragmentArgs __result = new NameEditFragmentArgs();
    // The checks run in order and stop at the first failure; each a_2 call must return true or the
    // exception shown is thrown and later keys are not read.
    if (!a_2.containsArgument(NameEditFragmentArgs.class, bundle, "hint")) {
      throw new IllegalArgumentException("Required argument \"hint\" is missing and does not have an android:defaultValue");
    }
    HashMap values = __result.values;
    if (!a_2.copyArgument(bundle, "hint", values, "hint", "title")) {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (!a_2.copyArgument(bundle, "title", values, "title", "name")) {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (!a_2.copyArgument(bundle, "name", values, "name", "inputType")) {
      throw new IllegalArgumentException("Required argument \"inputType\" is missing and does not have an android:defaultValue");
    }
    // Bundle.getInt yields 0 when "inputType" is absent, so this argument is never rejected and
    // defaults to 0.
    values.put("inputType", bundle.getInt("inputType"));
    // "target" is checked with containsKey only, so a key present with a null value passes and
    // getTarget then returns null.
    if (!bundle.containsKey("target")) {
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    values.put("target", bundle.getString("target"));
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getHint() {
    return (String) values.get("hint");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getTitle() {
    return (String) values.get("title");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getName() {
    return (String) values.get("name");
  }

  @SuppressWarnings("unchecked")
  public final int getInputType() {
    // Unboxes the stored Integer: a missing key throws NullPointerException and a non-Integer
    // value throws ClassCastException. equals, hashCode and toString call this too, so they fail
    // the same way.
    return (int) values.get("inputType");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getTarget() {
    return (String) values.get("target");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are skipped rather than written as null entries.
    if (values.containsKey("hint")) {
      String hint = (String) values.get("hint");
      __result.putString("hint", hint);
    }
    if (values.containsKey("title")) {
      String title = (String) values.get("title");
      __result.putString("title", title);
    }
    if (values.containsKey("name")) {
      String name = (String) values.get("name");
      __result.putString("name", name);
    }
    if (values.containsKey("inputType")) {
      int inputType = (int) values.get("inputType");
      __result.putInt("inputType", inputType);
    }
    if (values.containsKey("target")) {
      String target = (String) values.get("target");
      __result.putString("target", target);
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
    NameEditFragmentArgs that = (NameEditFragmentArgs) object;
    // Presence is compared before value, so a missing key and a key mapped to null count as
    // different even though both getters return null.
    if (values.containsKey("hint") != that.values.containsKey("hint")) {
      return false;
    }
    if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null) {
      return false;
    }
    if (values.containsKey("title") != that.values.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (values.containsKey("name") != that.values.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (values.containsKey("inputType") != that.values.containsKey("inputType")) {
      return false;
    }
    if (getInputType() != that.getInputType()) {
      return false;
    }
    if (values.containsKey("target") != that.values.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Combines the five values with the 31 multiplier, treating null as 0. With every string null
    // and inputType 2, the result goes 1, 31, 961, 29791, 923523, 28629213.
    result = 31 * result + (getHint() != null ? getHint().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + getInputType();
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "NameEditFragmentArgs{"
        + "hint=" + getHint()
        + ", title=" + getTitle()
        + ", name=" + getName()
        + ", inputType=" + getInputType()
        + ", target=" + getTarget()
        + "}";
  }

  /**
   * Copies the map's entries without validation, so getters may meet missing keys or values of
   * unexpected types.
   */
  public NameEditFragmentArgs(HashMap map) {
    values.putAll(map);
  }
}

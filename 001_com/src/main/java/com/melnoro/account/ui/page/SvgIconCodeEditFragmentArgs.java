/*
 * Typed holder for the svg and name navigation arguments. fromBundle validates a Bundle into the
 * values map, and the getters read back from that map. equals, hashCode and toString all work on
 * those two entries.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.umeng.commonsdk.a_2;

import java.util.HashMap;

public class SvgIconCodeEditFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; after fromBundle it holds both "svg" and "name" as non-null Strings.
   */
  public final HashMap values = new HashMap();
  private SvgIconCodeEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SvgIconCodeEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SvgIconCodeEditFragmentArgs __result = new SvgIconCodeEditFragmentArgs();
    // svg is checked first, so a Bundle lacking both arguments fails with the svg message and name
    // is never examined.
    if (a_2.containsArgument(SvgIconCodeEditFragmentArgs.class, bundle, "svg")) {
      String svg;
      svg = bundle.getString("svg");
      if (svg == null) {
        throw new IllegalArgumentException("Argument \"svg\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("svg", svg);
    } else {
      throw new IllegalArgumentException("Required argument \"svg\" is missing and does not have an android:defaultValue");
    }
    // "name" is checked with Bundle.containsKey, and "svg" is checked through a_2.containsArgument.
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final String getName() {
    // Returns null when the map has no name entry, which can happen when the instance is built
    // through the HashMap constructor or the public map is edited; a non-String value there raises
    // ClassCastException here.
    return (String) values.get("name");
  }

  @SuppressWarnings("unchecked")
  public final String getSvg() {
    return (String) values.get("svg");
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
    SvgIconCodeEditFragmentArgs that = (SvgIconCodeEditFragmentArgs) object;
    // Key presence is compared before the value, so an absent key and a key mapped to null count
    // as different.
    if (values.containsKey("svg") != that.values.containsKey("svg")) {
      return false;
    }
    if (getSvg() != null ? !getSvg().equals(that.getSvg()) : that.getSvg() != null) {
      return false;
    }
    if (values.containsKey("name") != that.values.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Worked example: with both entries absent the result is 31 * (31 * 1 + 0) + 0 = 961; key
    // presence is not hashed, unlike in equals.
    int result = 1;
    result = 31 * result + (getSvg() != null ? getSvg().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "SvgIconCodeEditFragmentArgs{"
        + "svg=" + getSvg()
        + ", name=" + getName()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public SvgIconCodeEditFragmentArgs(HashMap map) {
    this.values.putAll(map);
  }
}

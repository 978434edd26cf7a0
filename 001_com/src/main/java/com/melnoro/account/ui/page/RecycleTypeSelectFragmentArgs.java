/*
 * Keeps the type picker's single String argument, target, in a raw HashMap. fromBundle copies it
 * from a Bundle, or throws IllegalArgumentException when the required-argument check fails. The
 * getter, equals, hashCode and toString all use the stored value.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.umeng.commonsdk.a_2;

import java.util.HashMap;

public class RecycleTypeSelectFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private RecycleTypeSelectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RecycleTypeSelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecycleTypeSelectFragmentArgs __result = new RecycleTypeSelectFragmentArgs();
    if (a_2.containsArgument(RecycleTypeSelectFragmentArgs.class, bundle, "target")) {
      String target;
      // getString may return null, and a null target is stored without complaint.
      target = bundle.getString("target");
      __result.arguments.put("target", target);
    } else {
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTarget() {
    return (String) arguments.get("target");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RecycleTypeSelectFragmentArgs that = (RecycleTypeSelectFragmentArgs) object;
    // Key presence is compared first, so a map lacking target never equals one that holds it, even
    // when that value is null.
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null target contributes 0, so the hash is 31. Otherwise the hash is 31 plus the string's
    // hash.
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecycleTypeSelectFragmentArgs{"
        + "target=" + getTarget()
        + "}";
  }

  public RecycleTypeSelectFragmentArgs(HashMap argumentsMap) {
    // Copies the given entries without any checks. If the target entry is not a String, getTarget
    // throws ClassCastException.
    this.arguments.putAll(argumentsMap);
  }
}

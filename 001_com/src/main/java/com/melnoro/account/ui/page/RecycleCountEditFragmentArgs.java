/*
 * Keeps the recycle count editor's single String argument, target, in a raw HashMap. fromBundle
 * copies it from a Bundle, or throws IllegalArgumentException when the required-argument check
 * fails. equals, hashCode and toString are all derived from the stored target.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.umeng.commonsdk.a_2;

import java.util.HashMap;

public class RecycleCountEditFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private RecycleCountEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RecycleCountEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecycleCountEditFragmentArgs __result = new RecycleCountEditFragmentArgs();
    if (a_2.containsArgument(RecycleCountEditFragmentArgs.class, bundle, "target")) {
      String target;
      // A null string is stored as it is, and nothing here rejects it, so getTarget may return
      // null.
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
    RecycleCountEditFragmentArgs that = (RecycleCountEditFragmentArgs) object;
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
      return false;
    }
    // Null-safe comparison: two null targets are equal, while a null target and a non-null one are
    // not.
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null target hashes as 0, which gives 31. Otherwise the result is 31 plus the string's
    // hash.
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecycleCountEditFragmentArgs{"
        + "target=" + getTarget()
        + "}";
  }

  public RecycleCountEditFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}

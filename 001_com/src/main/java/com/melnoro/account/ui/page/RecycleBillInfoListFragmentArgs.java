/*
 * Keeps the navigation arguments of the recycle bill list in a raw HashMap. fromBundle stores the
 * long recycleId, or throws IllegalArgumentException when the required-argument check fails. The
 * public constructor copies any given map as it is. The getter, equals, hashCode and toString all
 * read that map.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.umeng.commonsdk.a_2;

import java.util.HashMap;

public class RecycleBillInfoListFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private RecycleBillInfoListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RecycleBillInfoListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecycleBillInfoListFragmentArgs __result = new RecycleBillInfoListFragmentArgs();
    if (a_2.containsArgument(RecycleBillInfoListFragmentArgs.class, bundle, "recycleId")) {
      long recycleId;
      recycleId = bundle.getLong("recycleId");
      // The long is boxed into a Long when it goes into the raw map.
      __result.arguments.put("recycleId", recycleId);
    } else {
      throw new IllegalArgumentException("Required argument \"recycleId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getRecycleId() {
    // Unboxes the stored Long. If the key is absent, get returns null and the unboxing throws
    // NullPointerException, so the map must hold recycleId.
    return (long) arguments.get("recycleId");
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
    RecycleBillInfoListFragmentArgs that = (RecycleBillInfoListFragmentArgs) object;
    if (arguments.containsKey("recycleId") != that.arguments.containsKey("recycleId")) {
      return false;
    }
    if (getRecycleId() != that.getRecycleId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // This is the same fold as Long.hashCode. For recycleId 5: 5 ^ 0 = 5, so the result is 31 + 5
    // = 36. For 4294967297 the two halves cancel to 0, so the result is 31.
    result = 31 * result + (int) (getRecycleId() ^ (getRecycleId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "RecycleBillInfoListFragmentArgs{"
        + "recycleId=" + getRecycleId()
        + "}";
  }

  public RecycleBillInfoListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}

/*
 * Carries the optional activityId navigation argument; fromBundle always stores it, taking 0L when
 * the bundle lacks the key.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.umeng.commonsdk.a_2;

import java.util.HashMap;

public class PointsActivityEditFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  private PointsActivityEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PointsActivityEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PointsActivityEditFragmentArgs __result = new PointsActivityEditFragmentArgs();
    if (a_2.containsArgument(PointsActivityEditFragmentArgs.class, bundle, "activityId")) {
      long activityId;
      activityId = bundle.getLong("activityId");
      __result.values.put("activityId", activityId);
    } else {
      // Every instance from fromBundle therefore holds a Long under "activityId", and
      // getActivityId never meets a missing key on that path.
      __result.values.put("activityId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final long getActivityId() {
    // Unboxes the stored Long; an instance made by the map constructor without "activityId" throws
    // NullPointerException here and in equals, hashCode and toString.
    return (long) values.get("activityId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PointsActivityEditFragmentArgs that = (PointsActivityEditFragmentArgs) object;
    if (values.containsKey("activityId") != that.values.containsKey("activityId")) {
      return false;
    }
    if (getActivityId() != that.getActivityId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XOR of its halves: id 5 gives 31+5 = 36, while id
    // 0x100000001 folds to 0 and gives 31.
    result = 31 * result + (int) (getActivityId() ^ (getActivityId() >>> 32));
    return result;
  }

  @Override
  public final String toString() {
    return "PointsActivityEditFragmentArgs{"
        + "activityId=" + getActivityId()
        + "}";
  }

  /**
   * Entries are copied as given, so a value that is not a Long fails the cast in getActivityId.
   */
  public PointsActivityEditFragmentArgs(HashMap map) {
    values.putAll(map);
  }
}

/*
 * Keeps the period picker's three navigation arguments in a raw HashMap: target and recyclePeriod
 * are required strings, and currentDateTime is an optional Joda DateTime. fromBundle checks the
 * two required ones in order and throws IllegalArgumentException when one is missing. For an
 * absent date it stores null, so every parsed instance holds all three keys. The getters cast
 * values back out of the map, and equals, hashCode and toString cover all three entries.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.umeng.commonsdk.a_2;

import java.io.Serializable;
import java.util.HashMap;

import org.joda.time.DateTime;

/**
 * {@link com.melnoro.account.ui.page.RecyclePeriodSelectFragment}
 */
public class RecyclePeriodSelectFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private RecyclePeriodSelectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RecyclePeriodSelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecyclePeriodSelectFragmentArgs __result = new RecyclePeriodSelectFragmentArgs();
    // The target check runs first. A bundle missing target fails with the target message even when
    // recyclePeriod is also absent.
    if (!a_2.containsArgument(RecyclePeriodSelectFragmentArgs.class, bundle, "target")) {
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    // When this call returns false, recyclePeriod counts as missing and the method throws.
    if (a_2.copyArgument(bundle, "target", __result.arguments, "target", "recyclePeriod")) {
      String recyclePeriod;
      recyclePeriod = bundle.getString("recyclePeriod");
      // recyclePeriod is declared non-null, so a value that is present but null is rejected
      // instead of stored.
      if (recyclePeriod == null) {
        throw new IllegalArgumentException("Argument \"recyclePeriod\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recyclePeriod", recyclePeriod);
    } else {
      throw new IllegalArgumentException("Required argument \"recyclePeriod\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currentDateTime")) {
      // Joda DateTime is Serializable, so this branch runs and the cast is made. The else branch
      // applies only to types that are neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(DateTime.class) || Serializable.class.isAssignableFrom(DateTime.class)) {
        __result.arguments.put("currentDateTime", (DateTime) bundle.get("currentDateTime"));
      } else {
        throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Storing an explicit null keeps the key present. As a result, equals treats a parsed
      // instance without a date the same as one whose date was passed as null.
      __result.arguments.put("currentDateTime", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTarget() {
    return (String) arguments.get("target");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRecyclePeriod() {
    return (String) arguments.get("recyclePeriod");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public DateTime getCurrentDateTime() {
    return (DateTime) arguments.get("currentDateTime");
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
    RecyclePeriodSelectFragmentArgs that = (RecyclePeriodSelectFragmentArgs) object;
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    if (arguments.containsKey("recyclePeriod") != that.arguments.containsKey("recyclePeriod")) {
      return false;
    }
    if (getRecyclePeriod() != null ? !getRecyclePeriod().equals(that.getRecyclePeriod()) : that.getRecyclePeriod() != null) {
      return false;
    }
    // Key presence is compared before the values, so a map holding currentDateTime as null differs
    // from a map with no such key.
    if (arguments.containsKey("currentDateTime") != that.arguments.containsKey("currentDateTime")) {
      return false;
    }
    if (getCurrentDateTime() != null ? !getCurrentDateTime().equals(that.getCurrentDateTime()) : that.getCurrentDateTime() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    result = 31 * result + (getRecyclePeriod() != null ? getRecyclePeriod().hashCode() : 0);
    // With all three values null, the fold goes 1, 31, 961, then 29791.
    result = 31 * result + (getCurrentDateTime() != null ? getCurrentDateTime().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecyclePeriodSelectFragmentArgs{"
        + "target=" + getTarget()
        + ", recyclePeriod=" + getRecyclePeriod()
        + ", currentDateTime=" + getCurrentDateTime()
        + "}";
  }

  public RecyclePeriodSelectFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this object's own map, so later changes to argumentsMap do
    // not reach it. Nothing checks that the required keys or their types are present.
    this.arguments.putAll(argumentsMap);
  }
}

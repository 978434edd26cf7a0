/*
 * Holds the navigation arguments for the item preview screen in a string-keyed map, with
 * savingPlanEditParam as its only argument. fromBundle checks and copies that argument out of a
 * Bundle, throwing when it is absent or null, and the getter casts it back out of the map.
 * Equality, hashing and toString all go through that single entry.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.umeng.commonsdk.a_2;
import com.melnoro.account.data.entity.param.SavingPlanEditParam;

import java.io.Serializable;
import java.util.HashMap;

public class SavingPlanItemPreviewFragmentArgs implements NavArgs {
  /**
   * Public and mutable; the getter returns whatever is stored under the key at the moment it is
   * read.
   */
  public final HashMap arguments = new HashMap();

  private SavingPlanItemPreviewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public SavingPlanItemPreviewFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to argumentsMap do not affect this instance, while the
    // stored values themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SavingPlanItemPreviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SavingPlanItemPreviewFragmentArgs __result = new SavingPlanItemPreviewFragmentArgs();
    if (a_2.containsArgument(SavingPlanItemPreviewFragmentArgs.class, bundle, "savingPlanEditParam")) {
      // The types involved are fixed classes, so this reflective check has the same outcome on
      // every call.
      if (Parcelable.class.isAssignableFrom(SavingPlanEditParam.class)
          || Serializable.class.isAssignableFrom(SavingPlanEditParam.class)) {
        // The cast fails with ClassCastException if the bundle holds a different type under this
        // key.
        SavingPlanEditParam savingPlanEditParam = (SavingPlanEditParam) bundle.get("savingPlanEditParam");
        if (savingPlanEditParam == null) {
          throw new IllegalArgumentException("Argument \"savingPlanEditParam\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("savingPlanEditParam", savingPlanEditParam);
      } else {
        throw new UnsupportedOperationException(SavingPlanEditParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"savingPlanEditParam\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final SavingPlanEditParam getSavingPlanEditParam() {
    return (SavingPlanEditParam) arguments.get("savingPlanEditParam");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SavingPlanItemPreviewFragmentArgs that = (SavingPlanItemPreviewFragmentArgs) object;
    // An instance without the key and one holding it mapped to null both return null from the
    // getter, so key presence is compared first to tell them apart.
    if (arguments.containsKey("savingPlanEditParam") != that.arguments.containsKey("savingPlanEditParam")) {
      return false;
    }
    if (getSavingPlanEditParam() != null ? !getSavingPlanEditParam().equals(that.getSavingPlanEditParam()) : that.getSavingPlanEditParam() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // The hash depends only on the edit parameter: 31 plus its hash, or exactly 31 when it is
    // absent.
    result = 31 * result + (getSavingPlanEditParam() != null ? getSavingPlanEditParam().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "SavingPlanItemPreviewFragmentArgs{"
        + "savingPlanEditParam=" + getSavingPlanEditParam()
        + "}";
  }
}

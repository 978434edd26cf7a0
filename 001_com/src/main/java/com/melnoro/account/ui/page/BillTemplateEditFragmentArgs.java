/*
 * Carries the one required navigation argument, a BillTemplateEditParam under the key
 * "recycleBillInfoAddParam", between a Bundle and a typed object. fromBundle reads and checks the
 * Bundle into the arguments map, and the getter reads back from that map. toBundle writes the map
 * out again, and equals, hashCode and toString all work off the same map through the getter.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.param.BillTemplateEditParam;

import java.io.Serializable;
import java.util.HashMap;

public class BillTemplateEditFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. It is public and mutable, so anything put here through the map
   * constructor skips the checks that fromBundle applies.
   */
  public final HashMap arguments = new HashMap();

  private BillTemplateEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public BillTemplateEditFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BillTemplateEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BillTemplateEditFragmentArgs __result = new BillTemplateEditFragmentArgs();
    // The value is read only when containsArgument returns true. Any other result throws, since
    // this argument has no default.
    if (com.umeng.commonsdk.a_2.containsArgument(BillTemplateEditFragmentArgs.class, bundle, "recycleBillInfoAddParam")) {
      if (!Parcelable.class.isAssignableFrom(BillTemplateEditParam.class) && !Serializable.class.isAssignableFrom(BillTemplateEditParam.class)) {
        throw new UnsupportedOperationException(BillTemplateEditParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      BillTemplateEditParam recycleBillInfoAddParam = (BillTemplateEditParam) bundle.get("recycleBillInfoAddParam");
      // A key that is present but holds null is also rejected, so a successful fromBundle always
      // leaves a non-null param in the map.
      if (recycleBillInfoAddParam == null) {
        throw new IllegalArgumentException("Argument \"recycleBillInfoAddParam\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recycleBillInfoAddParam", recycleBillInfoAddParam);
    } else {
      throw new IllegalArgumentException("Required argument \"recycleBillInfoAddParam\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final BillTemplateEditParam getRecycleBillInfoAddParam() {
    return (BillTemplateEditParam) arguments.get("recycleBillInfoAddParam");
  }

  @SuppressWarnings("unchecked")
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key writes nothing, so the resulting Bundle is empty and fromBundle on it would
    // throw.
    if (arguments.containsKey("recycleBillInfoAddParam")) {
      BillTemplateEditParam recycleBillInfoAddParam = (BillTemplateEditParam) arguments.get("recycleBillInfoAddParam");
      // A null value goes through putParcelable even when the type is only Serializable, because
      // casting null succeeds for any type.
      if (Parcelable.class.isAssignableFrom(BillTemplateEditParam.class) || recycleBillInfoAddParam == null) {
        __result.putParcelable("recycleBillInfoAddParam", Parcelable.class.cast(recycleBillInfoAddParam));
      } else if (Serializable.class.isAssignableFrom(BillTemplateEditParam.class)) {
        __result.putSerializable("recycleBillInfoAddParam", Serializable.class.cast(recycleBillInfoAddParam));
      } else {
        throw new UnsupportedOperationException(BillTemplateEditParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    BillTemplateEditFragmentArgs that = (BillTemplateEditFragmentArgs) object;
    // Two instances match only when both hold the key or both lack it. Their params are then
    // compared with equals, and two nulls count as equal.
    if (arguments.containsKey("recycleBillInfoAddParam") != that.arguments.containsKey("recycleBillInfoAddParam")) {
      return false;
    }
    if (getRecycleBillInfoAddParam() != null ? !getRecycleBillInfoAddParam().equals(that.getRecycleBillInfoAddParam()) : that.getRecycleBillInfoAddParam() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: with a null param the result is 31 * 1 + 0 = 31. Otherwise it is 31 plus the
    // param's hashCode.
    result = 31 * result + (getRecycleBillInfoAddParam() != null ? getRecycleBillInfoAddParam().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "BillTemplateEditFragmentArgs{"
        + "recycleBillInfoAddParam=" + getRecycleBillInfoAddParam()
        + "}";
  }
}

/*
 * Carries one required RecycleBillInfoAddParam between navigation destinations. fromBundle reads
 * it from a Bundle and rejects a missing key or a null value. toBundle writes it back, as a
 * Parcelable when the class is Parcelable and as a Serializable otherwise. The public map
 * constructor builds an instance from prepared entries without a Bundle. equals, hashCode and
 * toString all go through getRecycleBillInfoAddParam and so use the parameter class's own methods.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.param.RecycleBillInfoAddParam;

import java.io.Serializable;
import java.util.HashMap;

public class RecycleBillInfoAddFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RecycleBillInfoAddFragmentArgs() {
  }

  @NonNull
  public static RecycleBillInfoAddFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    RecycleBillInfoAddFragmentArgs __result = new RecycleBillInfoAddFragmentArgs();
    if(com.umeng.commonsdk.a_2.containsArgument(RecycleBillInfoAddFragmentArgs.class,bundle,"recycleBillInfoAddParam"))
    {RecycleBillInfoAddParam recycleBillInfoAddParam;
    // The check looks at the class, not the value, so it gives the same result on every call. The
    // cast throws ClassCastException if some other type is stored under the key.
    if (Parcelable.class.isAssignableFrom(RecycleBillInfoAddParam.class) || Serializable.class.isAssignableFrom(RecycleBillInfoAddParam.class)) {
      recycleBillInfoAddParam = (RecycleBillInfoAddParam) bundle.get("recycleBillInfoAddParam");
    } else {
      throw new UnsupportedOperationException(RecycleBillInfoAddParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    if(recycleBillInfoAddParam == null){
      throw new IllegalArgumentException("Argument \"recycleBillInfoAddParam\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("recycleBillInfoAddParam",recycleBillInfoAddParam);
  }else{
      throw new IllegalArgumentException("Required argument \"recycleBillInfoAddParam\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final RecycleBillInfoAddParam getRecycleBillInfoAddParam() {
    // For instances made from a map, this can be null or throw ClassCastException, because those
    // entries are never checked.
    return (RecycleBillInfoAddParam) arguments.get("recycleBillInfoAddParam");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance built from a map without this key produces an empty Bundle.
    if (arguments.containsKey("recycleBillInfoAddParam")) {
      RecycleBillInfoAddParam recycleBillInfoAddParam = (RecycleBillInfoAddParam) arguments.get("recycleBillInfoAddParam");
      // A null value takes the Parcelable branch whatever the class is.
      // Parcelable.class.cast(null) returns null, so a null Parcelable is written.
      if (Parcelable.class.isAssignableFrom(RecycleBillInfoAddParam.class) || recycleBillInfoAddParam == null) {
        __result.putParcelable("recycleBillInfoAddParam", Parcelable.class.cast(recycleBillInfoAddParam));
      } else if (Serializable.class.isAssignableFrom(RecycleBillInfoAddParam.class)) {
        // This branch is reached only for a non-null value of a class that is Serializable but not
        // Parcelable.
        __result.putSerializable("recycleBillInfoAddParam", Serializable.class.cast(recycleBillInfoAddParam));
      } else {
        throw new UnsupportedOperationException(RecycleBillInfoAddParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    RecycleBillInfoAddFragmentArgs that = (RecycleBillInfoAddFragmentArgs) object;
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
    // For example, a null parameter gives 31 * 1 + 0 = 31.
    result = 31 * result + (getRecycleBillInfoAddParam() != null ? getRecycleBillInfoAddParam().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "RecycleBillInfoAddFragmentArgs{"
        + "recycleBillInfoAddParam=" + getRecycleBillInfoAddParam()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public RecycleBillInfoAddFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries without checking them, so the non-null promise of the getter rests
    // on the caller's map.
    this.arguments.putAll(argumentsMap);
  }
}

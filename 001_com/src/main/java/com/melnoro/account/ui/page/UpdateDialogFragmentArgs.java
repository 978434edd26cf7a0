/*
 * Carries the one required navigation argument of the update dialog, a VersionInfoEntity stored
 * under the key "versioinInfo". fromBundle and toBundle move it between a bundle and the raw
 * argument map, choosing the parcelable or serializable path from the entity's type at run time.
 * Equality, hash and text form read it through getVersionInfo.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.dto.VersionInfoEntity;

import java.io.Serializable;
import java.util.HashMap;

public class UpdateDialogFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private UpdateDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public UpdateDialogFragmentArgs(HashMap argumentsMap) {
    // The map is copied as is, with no check for the key or for null, so getVersionInfo returns
    // null when the map lacks the entry.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UpdateDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UpdateDialogFragmentArgs __result = new UpdateDialogFragmentArgs();
    // Setting the class loader lets the bundle rebuild the entity class when it is read back from
    // a parcel.
    bundle.setClassLoader(UpdateDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("versioinInfo")) {
      VersionInfoEntity versioinInfo;
      // The type check runs before the read, so an entity that is neither parcelable nor
      // serializable fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(VersionInfoEntity.class) || Serializable.class.isAssignableFrom(VersionInfoEntity.class)) {
        versioinInfo = (VersionInfoEntity) bundle.get("versioinInfo");
      } else {
        throw new UnsupportedOperationException(VersionInfoEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key with a null value is rejected as well as a missing key, so a result from
      // fromBundle always holds a non-null entity.
      if (versioinInfo == null) {
        throw new IllegalArgumentException("Argument \"versioinInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("versioinInfo", versioinInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"versioinInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final VersionInfoEntity getVersionInfo() {
    return (VersionInfoEntity) arguments.get("versioinInfo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("versioinInfo")) {
      VersionInfoEntity versioinInfo = (VersionInfoEntity) arguments.get("versioinInfo");
      // A null entity takes the parcelable branch whatever its type, since casting null always
      // succeeds, and the bundle then holds the key with a null value.
      if (Parcelable.class.isAssignableFrom(VersionInfoEntity.class) || versioinInfo == null) {
        __result.putParcelable("versioinInfo", Parcelable.class.cast(versioinInfo));
      } else if (Serializable.class.isAssignableFrom(VersionInfoEntity.class)) {
        __result.putSerializable("versioinInfo", Serializable.class.cast(versioinInfo));
      } else {
        throw new UnsupportedOperationException(VersionInfoEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    UpdateDialogFragmentArgs that = (UpdateDialogFragmentArgs) object;
    // Presence of the key is compared first, so a map with a null entry and a map without the key
    // are not equal.
    if (arguments.containsKey("versioinInfo") != that.arguments.containsKey("versioinInfo")) {
      return false;
    }
    if (getVersionInfo() != null ? !getVersionInfo().equals(that.getVersionInfo()) : that.getVersionInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final int hashCode() {
    int result = 1;
    // A null entity hashes to 31, and any other to 31 plus the entity's own hash.
    result = 31 * result + (getVersionInfo() != null ? getVersionInfo().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final String toString() {
    return "UpdateDialogFragmentArgs{"
        + "versioinInfo=" + getVersionInfo()
        + "}";
  }
}

/*
 * Reads and writes the export page's one required navigation argument, type, a
 * TemplateGetTypeEnums value kept in a map. fromBundle rejects a missing or null value. toBundle
 * writes the value back as Parcelable or as Serializable, depending on what the type implements.
 * equals and hashCode compare the stored value.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.enums.TemplateGetTypeEnums;

import java.io.Serializable;
import java.util.HashMap;

public class BillExportFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private BillExportFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BillExportFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BillExportFragmentArgs __result = new BillExportFragmentArgs();
    // The class loader must be set before reading so the Bundle can rebuild the app's own type.
    bundle.setClassLoader(BillExportFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      TemplateGetTypeEnums type;
      // The test is on the class and not the value; a Java enum is always Serializable, so for an
      // enum type it passes and the plain get reads the value.
      if (Parcelable.class.isAssignableFrom(TemplateGetTypeEnums.class) || Serializable.class.isAssignableFrom(TemplateGetTypeEnums.class)) {
        type = (TemplateGetTypeEnums) bundle.get("type");
      } else {
        throw new UnsupportedOperationException(TemplateGetTypeEnums.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected like a missing one.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public final TemplateGetTypeEnums getType() {
    return (TemplateGetTypeEnums) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance built from a map without the key yields an empty Bundle.
    if (arguments.containsKey("type")) {
      TemplateGetTypeEnums type = (TemplateGetTypeEnums) arguments.get("type");
      // Parcelable takes priority. A null value also goes through putParcelable, because
      // Class.cast returns null for a null argument.
      if (Parcelable.class.isAssignableFrom(TemplateGetTypeEnums.class) || type == null) {
        __result.putParcelable("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(TemplateGetTypeEnums.class)) {
        // Otherwise the value is written as Serializable, the path an enum takes when it does not
        // implement Parcelable.
        __result.putSerializable("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(TemplateGetTypeEnums.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    BillExportFragmentArgs that = (BillExportFragmentArgs) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    // Null-safe comparison of the two stored types.
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Gives 31 plus the type's hash, or 31 for null.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "BillExportFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public BillExportFragmentArgs(HashMap map) {
    // Copies the entries without checks, so getType returns whatever is stored under "type".
    arguments.putAll(map);
  }
}

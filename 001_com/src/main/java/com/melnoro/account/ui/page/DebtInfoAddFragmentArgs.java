/*
 * Carries the arguments of the debt entry editing page, a DebtTypeEnum and an optional
 * DebtInfoParam, in a map that converts both ways between a Bundle and typed getters. fromBundle
 * defaults a missing debtType to VALUE_0 and a missing debtInfoParam to null. toBundle writes both
 * keys every time, using the same VALUE_0 and null defaults for keys absent from the map.
 * DebtInfoAddFragment reads the result through getDebtType and getDebtInfoParam.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.param.DebtInfoParam;
import com.melnoro.account.enums.DebtTypeEnum;

import java.io.Serializable;
import java.util.HashMap;

public class DebtInfoAddFragmentArgs implements NavArgs {

  public final HashMap argsMap = new HashMap();

  private DebtInfoAddFragmentArgs() {}

  @SuppressWarnings("unchecked")
  public DebtInfoAddFragmentArgs(HashMap argsMap) {
    // Entries are copied, and keys the given map lacks stay absent until toBundle fills them with
    // defaults.
    this.argsMap.putAll(argsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DebtInfoAddFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DebtInfoAddFragmentArgs __result = new DebtInfoAddFragmentArgs();
    if (com.umeng.commonsdk.a_2.containsArgument(DebtInfoAddFragmentArgs.class, bundle, "debtType")) {
      if (Parcelable.class.isAssignableFrom(DebtTypeEnum.class) || Serializable.class.isAssignableFrom(DebtTypeEnum.class)) {
        // A present but null debtType is rejected rather than replaced by the default.
        DebtTypeEnum debtType = (DebtTypeEnum) bundle.get("debtType");
        if (debtType == null) {
          throw new IllegalArgumentException("Argument \"debtType\" is marked as non-null but was passed a null value.");
        }
        __result.argsMap.put("debtType", debtType);
      } else {
        throw new UnsupportedOperationException(DebtTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.argsMap.put("debtType", DebtTypeEnum.VALUE_0);
    }
    if (bundle.containsKey("debtInfoParam")) {
      if (Parcelable.class.isAssignableFrom(DebtInfoParam.class) || Serializable.class.isAssignableFrom(DebtInfoParam.class)) {
        // A present debtInfoParam is stored as is, including null.
        __result.argsMap.put("debtInfoParam", (DebtInfoParam)bundle.get("debtInfoParam"));
      } else {
        throw new UnsupportedOperationException(DebtInfoParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.argsMap.put("debtInfoParam", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final DebtInfoParam getDebtInfoParam() {
    return (DebtInfoParam) argsMap.get("debtInfoParam");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final DebtTypeEnum getDebtType() {
    return (DebtTypeEnum) argsMap.get("debtType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (argsMap.containsKey("debtType")) {
      DebtTypeEnum debtType = (DebtTypeEnum) argsMap.get("debtType");
      // A null value is written through putParcelable whatever the class, so the key stays
      // present; otherwise Parcelable wins over Serializable when the class is both.
      if (Parcelable.class.isAssignableFrom(DebtTypeEnum.class) || debtType == null) {
        __result.putParcelable("debtType", Parcelable.class.cast(debtType));
      } else if (Serializable.class.isAssignableFrom(DebtTypeEnum.class)) {
        __result.putSerializable("debtType", Serializable.class.cast(debtType));
      } else {
        throw new UnsupportedOperationException(DebtTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With the key absent, the default is written as Serializable even when the class is
      // Parcelable.
      __result.putSerializable("debtType", DebtTypeEnum.VALUE_0);
    }
    if (argsMap.containsKey("debtInfoParam")) {
      DebtInfoParam debtInfoParam = (DebtInfoParam) argsMap.get("debtInfoParam");
      if (Parcelable.class.isAssignableFrom(DebtInfoParam.class) || debtInfoParam == null) {
        __result.putParcelable("debtInfoParam", Parcelable.class.cast(debtInfoParam));
      } else if (Serializable.class.isAssignableFrom(DebtInfoParam.class)) {
        __result.putSerializable("debtInfoParam", Serializable.class.cast(debtInfoParam));
      } else {
        throw new UnsupportedOperationException(DebtInfoParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes a null entry, so the bundle always has the debtInfoParam key and fromBundle will
      // store null for it. For example, a map holding only debtType VALUE_1 yields a bundle with
      // debtType VALUE_1 and a null debtInfoParam.
      __result.putSerializable("debtInfoParam", null);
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
    DebtInfoAddFragmentArgs that = (DebtInfoAddFragmentArgs) object;
    // Both keys must be present on both sides or absent on both; a missing key and a key mapped to
    // null are not equal.
    if (argsMap.containsKey("debtType") != that.argsMap.containsKey("debtType")) {
      return false;
    }
    if (getDebtType() != null ? !getDebtType().equals(that.getDebtType()) : that.getDebtType() != null) {
      return false;
    }
    if (argsMap.containsKey("debtInfoParam") != that.argsMap.containsKey("debtInfoParam")) {
      return false;
    }
    if (getDebtInfoParam() != null ? !getDebtInfoParam().equals(that.getDebtInfoParam()) : that.getDebtInfoParam() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Two null values give 31 and then 961; the debt type's hash is multiplied by 31 once more
    // than the param's.
    int result = 1;
    result = 31 * result + (getDebtType() != null ? getDebtType().hashCode() : 0);
    result = 31 * result + (getDebtInfoParam() != null ? getDebtInfoParam().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "DebtInfoAddFragmentArgs{"
        + "debtType=" + getDebtType()
        + ", debtInfoParam=" + getDebtInfoParam()
        + "}";
  }
}

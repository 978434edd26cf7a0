/*
 * Rebuilds the arguments for adding a debt bill from a Bundle and exposes them through typed
 * getters over one shared map. fromBundle settles three keys, debtInfo, debtType and billInfo. It
 * stores null for an absent debtInfo or billInfo and DebtTypeEnum.VALUE_0 for an absent debtType.
 * The public constructor copies a caller's map instead, and equals, hashCode and toString all read
 * through the getters.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.enums.DebtTypeEnum;

import java.io.Serializable;
import java.util.HashMap;

public class DebtBillInfoAddFragmentArgs implements NavArgs {

  public final HashMap argsMap = new HashMap();

  private DebtBillInfoAddFragmentArgs() {}

  /**
   * Entries are copied, so later changes to the given map do not reach this instance; keys that
   * map lacks stay absent instead of taking the defaults fromBundle applies.
   */
  @SuppressWarnings("unchecked")
  public DebtBillInfoAddFragmentArgs(HashMap argsMap) {
    this.argsMap.putAll(argsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DebtBillInfoAddFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DebtBillInfoAddFragmentArgs __result = new DebtBillInfoAddFragmentArgs();
    // When this check fails, debtInfo is still written as null, so every instance built by
    // fromBundle holds all three keys.
    if (com.umeng.commonsdk.a_2.containsArgument(DebtBillInfoAddFragmentArgs.class, bundle, "debtInfo")) {
      // Throws only if DebtInfo is neither Parcelable nor Serializable; the value itself is cast
      // unchecked, so another type under this key raises ClassCastException.
      if (Parcelable.class.isAssignableFrom(DebtInfo.class) || Serializable.class.isAssignableFrom(DebtInfo.class)) {
        __result.argsMap.put("debtInfo", (DebtInfo)bundle.get("debtInfo"));
      } else {
        throw new UnsupportedOperationException(DebtInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.argsMap.put("debtInfo", null);
    }
    if (bundle.containsKey("debtType")) {
      if (Parcelable.class.isAssignableFrom(DebtTypeEnum.class) || Serializable.class.isAssignableFrom(DebtTypeEnum.class)) {
        DebtTypeEnum debtType = (DebtTypeEnum) bundle.get("debtType");
        // Unlike debtInfo and billInfo, a debtType key that is present but null is rejected rather
        // than stored.
        if (debtType == null) {
          throw new IllegalArgumentException("Argument \"debtType\" is marked as non-null but was passed a null value.");
        }
        __result.argsMap.put("debtType", debtType);
      } else {
        throw new UnsupportedOperationException(DebtTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The VALUE_0 default means getDebtType is non-null for instances built by fromBundle.
      __result.argsMap.put("debtType", DebtTypeEnum.VALUE_0);
    }
    if (bundle.containsKey("billInfo")) {
      if (Parcelable.class.isAssignableFrom(BillInfo.class) || Serializable.class.isAssignableFrom(BillInfo.class)) {
        __result.argsMap.put("billInfo", (BillInfo)bundle.get("billInfo"));
      } else {
        throw new UnsupportedOperationException(BillInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.argsMap.put("billInfo", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final DebtInfo getDebtInfo() {
    return (DebtInfo) argsMap.get("debtInfo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final DebtTypeEnum getDebtType() {
    return (DebtTypeEnum) argsMap.get("debtType");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final BillInfo getBillInfo() {
    return (BillInfo) argsMap.get("billInfo");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DebtBillInfoAddFragmentArgs that = (DebtBillInfoAddFragmentArgs) object;
    // Presence can differ only for instances from the map constructor; a missing key and a key
    // mapped to null count as unequal.
    if (argsMap.containsKey("debtInfo") != that.argsMap.containsKey("debtInfo")) {
      return false;
    }
    if (getDebtInfo() != null ? !getDebtInfo().equals(that.getDebtInfo()) : that.getDebtInfo() != null) {
      return false;
    }
    if (argsMap.containsKey("debtType") != that.argsMap.containsKey("debtType")) {
      return false;
    }
    if (getDebtType() != null ? !getDebtType().equals(that.getDebtType()) : that.getDebtType() != null) {
      return false;
    }
    if (argsMap.containsKey("billInfo") != that.argsMap.containsKey("billInfo")) {
      return false;
    }
    if (getBillInfo() != null ? !getBillInfo().equals(that.getBillInfo()) : that.getBillInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Null values count as 0, so with all three null the result goes 31, 961, then 29791.
    int result = 1;
    result = 31 * result + (getDebtInfo() != null ? getDebtInfo().hashCode() : 0);
    result = 31 * result + (getDebtType() != null ? getDebtType().hashCode() : 0);
    result = 31 * result + (getBillInfo() != null ? getBillInfo().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "DebtBillInfoAddFragmentArgs{"
        + "debtInfo=" + getDebtInfo()
        + ", debtType=" + getDebtType()
        + ", billInfo=" + getBillInfo()
        + "}";
  }
}

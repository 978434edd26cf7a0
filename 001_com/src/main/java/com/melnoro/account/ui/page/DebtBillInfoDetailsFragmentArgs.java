/*
 * Parses the single required argument of the debt details page, a DebtInfoVo under the key
 * debtInfo, into a map read by a typed getter. fromBundle either stores a non-null value or
 * throws, and equals, hashCode and toString all read that one entry.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.vo.DebtInfoVo;

import java.io.Serializable;
import java.util.HashMap;

public class DebtBillInfoDetailsFragmentArgs implements NavArgs {

  public final HashMap argsMap = new HashMap();

  private DebtBillInfoDetailsFragmentArgs() {}

  @SuppressWarnings("unchecked")
  public DebtBillInfoDetailsFragmentArgs(HashMap argsMap) {
    this.argsMap.putAll(argsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DebtBillInfoDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DebtBillInfoDetailsFragmentArgs __result = new DebtBillInfoDetailsFragmentArgs();
    // A failed check throws IllegalArgumentException at once, since this argument has no default
    // to fall back to.
    if (com.umeng.commonsdk.a_2.containsArgument(DebtBillInfoDetailsFragmentArgs.class, bundle, "debtInfo")) {
      if (Parcelable.class.isAssignableFrom(DebtInfoVo.class) || Serializable.class.isAssignableFrom(DebtInfoVo.class)) {
        // The value is cast without a type test, so a different object under debtInfo raises
        // ClassCastException; a null value is rejected just below.
        DebtInfoVo debtInfo = (DebtInfoVo) bundle.get("debtInfo");
        if (debtInfo == null) {
          throw new IllegalArgumentException("Argument \"debtInfo\" is marked as non-null but was passed a null value.");
        }
        __result.argsMap.put("debtInfo", debtInfo);
      } else {
        throw new UnsupportedOperationException(DebtInfoVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"debtInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final DebtInfoVo getDebtInfo() {
    return (DebtInfoVo) argsMap.get("debtInfo");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DebtBillInfoDetailsFragmentArgs that = (DebtBillInfoDetailsFragmentArgs) object;
    // Presence can differ only for instances from the map constructor, which may lack the key;
    // fromBundle always sets it.
    if (argsMap.containsKey("debtInfo") != that.argsMap.containsKey("debtInfo")) {
      return false;
    }
    if (getDebtInfo() != null ? !getDebtInfo().equals(that.getDebtInfo()) : that.getDebtInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // With the value null this yields 31, otherwise 31 plus the value's hash.
    result = 31 * result + (getDebtInfo() != null ? getDebtInfo().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "DebtBillInfoDetailsFragmentArgs{"
        + "debtInfo=" + getDebtInfo()
        + "}";
  }
}

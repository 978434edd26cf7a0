/*
 * Reads the reconciliation preview page's navigation arguments from a Bundle into a map and
 * exposes them through a typed getter. The constructor is private, so fromBundle is the only way
 * to build an instance. fromBundle throws when "billInfoIds" is absent or null, so every instance
 * it returns holds a non-null long array. equals, hashCode and toString all read that one entry
 * through getBillInfoIds.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class ReconciliationPreviewFragmentArgs implements NavArgs {
  /**
   * This map is public and mutable. Removing or replacing "billInfoIds" after fromBundle makes the
   * getter return null or throw ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ReconciliationPreviewFragmentArgs() {
  }

  @NonNull
  public static ReconciliationPreviewFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    ReconciliationPreviewFragmentArgs __result = new ReconciliationPreviewFragmentArgs();
    if(com.umeng.commonsdk.a_2.containsArgument(ReconciliationPreviewFragmentArgs.class,bundle,"billInfoIds"))
    {long[] billInfoIds;
      // getLongArray returns null both when the key maps to null and when the stored value is not
      // a long array, so either case ends in the exception below.
      billInfoIds=bundle.getLongArray("billInfoIds");
    if(billInfoIds == null){
      throw new IllegalArgumentException("Argument \"billInfoIds\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("billInfoIds",billInfoIds);
  }else{
      throw new IllegalArgumentException("Required argument \"billInfoIds\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final long[] getBillInfoIds() {
    return (long[]) arguments.get("billInfoIds");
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
    ReconciliationPreviewFragmentArgs that = (ReconciliationPreviewFragmentArgs) object;
    if (arguments.containsKey("billInfoIds") != that.arguments.containsKey("billInfoIds")) {
      return false;
    }
    if (getBillInfoIds() != null ? !getBillInfoIds().equals(that.getBillInfoIds()) : that.getBillInfoIds() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes the array contents. For example, an empty array hashes to 1, giving
    // 31 * 1 + 1 = 32, and a null array gives 31.
    result = 31 * result + (java.util.Arrays.hashCode(getBillInfoIds()));
    return result;
  }

  @Override
  public final String toString() {
    return "ReconciliationPreviewFragmentArgs{"
        + "billInfoIds=" + getBillInfoIds()
        + "}";
  }
}

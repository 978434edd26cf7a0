/*
 * Carries the single orderNo navigation argument in a raw HashMap; fromBundle requires it, and
 * equals, hashCode and toString all read it through getOrderNo.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.umeng.commonsdk.a_2;

import java.util.HashMap;

public class PaySuccessFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  private PaySuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PaySuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PaySuccessFragmentArgs __result = new PaySuccessFragmentArgs();
    // A missing "orderNo" fails with IllegalArgumentException instead of storing a default.
    if (!a_2.containsArgument(PaySuccessFragmentArgs.class, bundle, "orderNo")) {
      throw new IllegalArgumentException("Required argument \"orderNo\" is missing and does not have an android:defaultValue");
    }
    // getString returns null when the key holds null, so a present but null orderNo is accepted
    // and getOrderNo returns null.
    String orderNo = bundle.getString("orderNo");
    __result.values.put("orderNo", orderNo);
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getOrderNo() {
    return (String) values.get("orderNo");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PaySuccessFragmentArgs that = (PaySuccessFragmentArgs) object;
    // Presence is compared before value, so an instance with no key and one with a null entry are
    // unequal.
    if (values.containsKey("orderNo") != that.values.containsKey("orderNo")) {
      return false;
    }
    if (getOrderNo() != null ? !getOrderNo().equals(that.getOrderNo()) : that.getOrderNo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getOrderNo() != null ? getOrderNo().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "PaySuccessFragmentArgs{"
        + "orderNo=" + getOrderNo()
        + "}";
  }

  /**
   * Copies the entries without checks, so "orderNo" may be absent or hold a non-String, which
   * makes getOrderNo throw ClassCastException.
   */
  public PaySuccessFragmentArgs(HashMap map) {
    values.putAll(map);
  }
}

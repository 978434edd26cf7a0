/*
 * Navigation arguments for the expiry tip dialog: one required non-null string under the key
 * "target", kept in a raw HashMap. fromBundle throws IllegalArgumentException both when the key is
 * missing and when its value is null. Any instance it builds therefore returns a non-null target.
 * The public map constructor skips those checks. equals, hashCode and toString use only the target
 * entry.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VipExpireTipDialogArgs implements NavArgs {

  public final java.util.HashMap arguments = new HashMap();

  private VipExpireTipDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public VipExpireTipDialogArgs(java.util.HashMap argumentsMap) {
    // Copies the entries as given, without the checks that fromBundle makes.
    arguments.putAll(argumentsMap);
  }

  /**
   * 从 bundle 中读取参数
   * @param bundle 其中包含了传递过来的参数
   * @return the newly created VipExpireTipDialogArgs object, which is always non-null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static VipExpireTipDialogArgs fromBundle(@NonNull Bundle bundle) {
    VipExpireTipDialogArgs __result = new VipExpireTipDialogArgs();
    String target;
    if (com.umeng.commonsdk.a_2.containsArgument(VipExpireTipDialogArgs.class, bundle, "target")) {
      target = bundle.getString("target");
      // Presence alone is not enough here: an explicit null is rejected, unlike the email argument
      // in VerifyLoginSmsCodeFragmentArgs.
      if (target == null) {
        throw new IllegalArgumentException(
            "Argument \"target\" is marked as non-null but was passed a null value.");
      } else {
        __result.arguments.put("target", target);
        return __result;
      }
    } else {
      throw new IllegalArgumentException(
          "Required argument \"target\" is missing and does not have an "
              + "android:defaultValue");
    }
  }

  /**
   * 返回 target 参数
   * @return target 参数
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public final String getTarget() {
    return (String) arguments.get("target");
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
    VipExpireTipDialogArgs that = (VipExpireTipDialogArgs) object;
    // Key presence is compared before the values, so a null-mapped target and an absent target are
    // not equal.
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: target "x" gives 31 * 1 + "x".hashCode() = 31 + 120 = 151.
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "VipExpireTipDialogArgs{" + "target=" + getTarget() + "}";
  }
}

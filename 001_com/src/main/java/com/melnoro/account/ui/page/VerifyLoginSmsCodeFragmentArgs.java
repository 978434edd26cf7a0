/*
 * Holds the navigation arguments for the verification-code page: one required "email" string, kept
 * in a raw HashMap. fromBundle is the entry point the page uses. It throws when the key is
 * missing, but it stores a present key even when its value is null. Equality and hash code depend
 * only on the email entry.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VerifyLoginSmsCodeFragmentArgs implements NavArgs {

  public final HashMap arguments = new HashMap();

  private VerifyLoginSmsCodeFragmentArgs() {}

  @SuppressWarnings("unchecked")
  public VerifyLoginSmsCodeFragmentArgs(HashMap argumentsMap) {
    // Copies the entries as given, without the presence check that fromBundle makes.
    arguments.putAll(argumentsMap);
  }

  /**
   * 从 bundle 中读取参数
   * @param bundle  其中包含了传递过来的参数
   * @return the newly created VerifyLoginSmsCodeFragmentArgs object, which is always non-null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static VerifyLoginSmsCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VerifyLoginSmsCodeFragmentArgs __result = new VerifyLoginSmsCodeFragmentArgs();

    String email ;
    // A missing key throws instead of taking a default; a key that is present with a null value is
    // stored as null, and getEmail then returns null.
    if (com.umeng.commonsdk.a_2.containsArgument(VerifyLoginSmsCodeFragmentArgs.class,bundle,"email")) {
      email = bundle.getString("email");
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("email", email);

    return __result;
  }

  /**
   * 返回 邮箱信息
   * @return 邮箱信息
   */
  @SuppressWarnings("unchecked")
  public final String getEmail() {
    return (String) arguments.get("email");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    VerifyLoginSmsCodeFragmentArgs that = (VerifyLoginSmsCodeFragmentArgs) object;
    // Key presence is compared first, so an instance mapping email to null differs from one with
    // no email entry, even though both return null from getEmail.
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: a null email gives 31 * 1 + 0 = 31; any non-null email adds its String hash code to
    // 31.
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "VerifyLoginSmsCodeFragmentArgs{"
        + "email=" + getEmail()
        + "}";
  }
}

/*
 * Parses and holds one optional navigation argument, the path of a file to import. When the key is
 * judged absent, the path falls back to an empty string.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BillImportFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private BillImportFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public BillImportFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BillImportFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BillImportFragmentArgs __result = new BillImportFragmentArgs();
    // When the a_2 check fails, an empty string is stored rather than null. When it passes,
    // getString can still return null if the key holds null or a non-String value.
    if (com.umeng.commonsdk.a_2.containsArgument(BillImportFragmentArgs.class, bundle, "filePath")) {
      String filePath;
      filePath = bundle.getString("filePath");
      __result.arguments.put("filePath", filePath);
    } else {
      __result.arguments.put("filePath", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getFilePath() {
    return (String) arguments.get("filePath");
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
    BillImportFragmentArgs that = (BillImportFragmentArgs) object;
    // Presence is compared before value, so an instance built from a map without filePath differs
    // from one made by fromBundle.
    if (arguments.containsKey("filePath") != that.arguments.containsKey("filePath")) {
      return false;
    }
    if (getFilePath() != null ? !getFilePath().equals(that.getFilePath()) : that.getFilePath() != null) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int __result = 1;
    __result = 31 * __result + (getFilePath() != null ? getFilePath().hashCode() : 0);
    return __result;
  }

  @Override
  public final String toString() {
    return "BillImportFragmentArgs{"
        + "filePath=" + getFilePath()
        + "}";
  }
}

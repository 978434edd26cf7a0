/*
 * Reads the bill category picker's navigation arguments from a Bundle into a name-to-value map and
 * returns them through typed getters. fromBundle fills the map. It defaults accountBookId and
 * rejects a missing or null category or a missing billCategoryId. equals, hashCode and toString
 * all go through the getters, so two instances compare by their argument values.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BillCategorySelectFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the two ids are stored as boxed Long and category as String.
   */
  public final HashMap arguments = new HashMap();

  private BillCategorySelectFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BillCategorySelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BillCategorySelectFragmentArgs __result = new BillCategorySelectFragmentArgs();
    // The class loader is set before any read so the Bundle can unmarshal classes from the app's
    // own loader.
    bundle.setClassLoader(BillCategorySelectFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("accountBookId")) {
      __result.arguments.put("accountBookId", bundle.getLong("accountBookId"));
    } else {
      // An absent accountBookId becomes 0L instead of an error, so an instance from fromBundle
      // always holds a number for this key.
      __result.arguments.put("accountBookId", 0L);
    }
    if (bundle.containsKey("category")) {
      String category;
      category = bundle.getString("category");
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("category", category);
    } else {
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("billCategoryId")) {
      __result.arguments.put("billCategoryId", bundle.getLong("billCategoryId"));
    } else {
      throw new IllegalArgumentException("Required argument \"billCategoryId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final long getAccountBookId() {
    // The cast unboxes the stored Long; an instance built from a map without this key would throw
    // NullPointerException here.
    return (long) arguments.get("accountBookId");
  }

  @NonNull
  public final String getCategory() {
    return (String) arguments.get("category");
  }

  public final long getBillCategoryId() {
    return (long) arguments.get("billCategoryId");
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
    BillCategorySelectFragmentArgs that = (BillCategorySelectFragmentArgs) object;
    if (arguments.containsKey("accountBookId") != that.arguments.containsKey("accountBookId")) {
      return false;
    }
    if (getAccountBookId() != that.getAccountBookId()) {
      return false;
    }
    if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    if (arguments.containsKey("billCategoryId") != that.arguments.containsKey("billCategoryId")) {
      return false;
    }
    if (getBillCategoryId() != that.getBillCategoryId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XOR-ing its high half into its low half; for example,
    // 1L<<32 becomes 4294967297 after the XOR and 1 after the cast.
    result = 31 * result + (int)(getAccountBookId() ^ (getAccountBookId() >>> 32));
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (int)(getBillCategoryId() ^ (getBillCategoryId() >>> 32));
    return result;
  }

  @Override
  public final String toString() {
    return "BillCategorySelectFragmentArgs{"
        + "accountBookId=" + getAccountBookId()
        + ", category=" + getCategory()
        + ", billCategoryId=" + getBillCategoryId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public BillCategorySelectFragmentArgs(HashMap map) {
    arguments.putAll(map);
  }
}

/*
 * Holds the two navigation arguments of the category settings tab screen, a category string and an
 * account book id, in a string-keyed map. Unlike the select-sheet args, both are optional.
 * fromBundle and toBundle fill in the category default and 0 for the id when a key is missing, so
 * a round trip always yields both keys. The tab fragment reads only the book id from this class.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BillInfoCategorySettingTabFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  private BillInfoCategorySettingTabFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BillInfoCategorySettingTabFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BillInfoCategorySettingTabFragmentArgs __result = new BillInfoCategorySettingTabFragmentArgs();
    bundle.setClassLoader(BillInfoCategorySettingTabFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("category")) {
      String category;
      category = bundle.getString("category");
      // A category that is present but null still throws, while an absent one falls back to the
      // default literal.
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("category", category);
    } else {
      __result.values.put("category", "支出");
    }
    if (bundle.containsKey("accountBookId")) {
      long accountBookId;
      accountBookId = bundle.getLong("accountBookId");
      // Boxed to Long for the map; getAccountBookId unboxes it again.
      __result.values.put("accountBookId", accountBookId);
    } else {
      __result.values.put("accountBookId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getCategory() {
    return (String) values.get("category");
  }

  @SuppressWarnings("unchecked")
  public final long getAccountBookId() {
    // fromBundle always stores this key, but the HashMap constructor does not ensure it, and a
    // missing value cannot be unboxed.
    return (long) values.get("accountBookId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("category")) {
      String category = (String) values.get("category");
      __result.putString("category", category);
    } else {
      // Writes the same defaults fromBundle applies, so a map missing either key still yields a
      // bundle that fromBundle reads back to the same values.
      __result.putString("category", "支出");
    }
    if (values.containsKey("accountBookId")) {
      long accountBookId = (long) values.get("accountBookId");
      __result.putLong("accountBookId", accountBookId);
    } else {
      __result.putLong("accountBookId", 0L);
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
    BillInfoCategorySettingTabFragmentArgs that = (BillInfoCategorySettingTabFragmentArgs) object;
    if (values.containsKey("category") != that.values.containsKey("category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    if (values.containsKey("accountBookId") != that.values.containsKey("accountBookId")) {
      return false;
    }
    if (getAccountBookId() != that.getAccountBookId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    // Folds the 64-bit id into an int the way Long.hashCode does; for id 5 the term is 5, and for
    // id 2^32 it is 1.
    result = 31 * result + (int) (getAccountBookId() ^ (getAccountBookId() >>> 32));
    return result;
  }

  @Override
  public final String toString() {
    return "BillInfoCategorySettingTabFragmentArgs{"
        + "category=" + getCategory()
        + ", accountBookId=" + getAccountBookId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public BillInfoCategorySettingTabFragmentArgs(HashMap map) {
    // Copies the entries as given; no defaults are applied here.
    this.values.putAll(map);
  }
}

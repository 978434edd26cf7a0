/*
 * Holds the arguments of the category picker in one string-keyed map. fromBundle parses and
 * validates a Bundle, toBundle writes it back, and typed getters cast entries out. category and
 * billCategoryId are required, while accountBookId defaults to 0L. equals and hashCode both derive
 * from the map's contents.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CategoryBillVoSelectFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private CategoryBillVoSelectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public CategoryBillVoSelectFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CategoryBillVoSelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoryBillVoSelectFragmentArgs __result = new CategoryBillVoSelectFragmentArgs();
    bundle.setClassLoader(CategoryBillVoSelectFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("category")) {
      String category;
      category = bundle.getString("category");
      __result.arguments.put("category", category);
    } else {
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("billCategoryId")) {
      long billCategoryId;
      billCategoryId = bundle.getLong("billCategoryId");
      __result.arguments.put("billCategoryId", billCategoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"billCategoryId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("accountBookId")) {
      long accountBookId;
      accountBookId = bundle.getLong("accountBookId");
      __result.arguments.put("accountBookId", accountBookId);
    } else {
      // 0L is the value the picker fragment reads as no account book given, which makes it fall
      // back to the user's current one.
      __result.arguments.put("accountBookId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCategory() {
    return (String) arguments.get("category");
  }

  @SuppressWarnings("unchecked")
  public long getBillCategoryId() {
    // Unboxes the stored Long. fromBundle always stores one, but a map from the public constructor
    // may not.
    return (long) arguments.get("billCategoryId");
  }

  @SuppressWarnings("unchecked")
  public long getAccountBookId() {
    return (long) arguments.get("accountBookId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // category and billCategoryId are written only when present, so fromBundle on this result
    // throws if either was absent. accountBookId is always written.
    if (arguments.containsKey("category")) {
      String category = (String) arguments.get("category");
      __result.putString("category", category);
    }
    if (arguments.containsKey("billCategoryId")) {
      long billCategoryId = (long) arguments.get("billCategoryId");
      __result.putLong("billCategoryId", billCategoryId);
    }
    if (arguments.containsKey("accountBookId")) {
      long accountBookId = (long) arguments.get("accountBookId");
      __result.putLong("accountBookId", accountBookId);
    } else {
      __result.putLong("accountBookId", 0L);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CategoryBillVoSelectFragmentArgs that = (CategoryBillVoSelectFragmentArgs) object;
    // Each key is compared for presence before its value, so an explicit null category differs
    // from no category entry.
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
    if (arguments.containsKey("accountBookId") != that.arguments.containsKey("accountBookId")) {
      return false;
    }
    if (getAccountBookId() != that.getAccountBookId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    // Folds each long into an int by XOR of its high and low 32 bits. With a null category,
    // billCategoryId 5 and accountBookId 0, the steps give 31, 966 and 29946.
    result = 31 * result + (int)(getBillCategoryId() ^ (getBillCategoryId() >>> 32));
    result = 31 * result + (int)(getAccountBookId() ^ (getAccountBookId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "CategoryBillVoSelectFragmentArgs{"
        + "category=" + getCategory()
        + ", billCategoryId=" + getBillCategoryId()
        + ", accountBookId=" + getAccountBookId()
        + "}";
  }
}

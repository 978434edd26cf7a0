/*
 * Carries the single navigation argument of the transfer category select page, a string held in a
 * raw map under the key "category". fromBundle reads it from a bundle and toBundle writes it back
 * under the same key, and equality, hash and text form all read it through getCategory.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TransferCategorySelectFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private TransferCategorySelectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public TransferCategorySelectFragmentArgs(HashMap argumentsMap) {
    // Copies the given map's entries without checking for "category", so getCategory returns null
    // for an instance built from a map that lacks it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TransferCategorySelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TransferCategorySelectFragmentArgs __result = new TransferCategorySelectFragmentArgs();
    bundle.setClassLoader(TransferCategorySelectFragmentArgs.class.getClassLoader());
    // A missing key fails here, but a key stored with a null value passes and is kept as null.
    if (bundle.containsKey("category")) {
      String category;
      category = bundle.getString("category");
      __result.arguments.put("category", category);
    } else {
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final String getCategory() {
    return (String) arguments.get("category");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes nothing when the key is absent, so an instance built from an empty map yields an
    // empty bundle.
    if (arguments.containsKey("category")) {
      String category = (String) arguments.get("category");
      __result.putString("category", category);
    }
    return __result;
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
    TransferCategorySelectFragmentArgs that = (TransferCategorySelectFragmentArgs) object;
    if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final int hashCode() {
    int result = 1;
    // Starts from 1, so a null category hashes to 31 and any other to 31 plus the string's hash.
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final String toString() {
    return "TransferCategorySelectFragmentArgs{"
        + "category=" + getCategory()
        + "}";
  }
}

/*
 * Converts the category sheet's "tagCategory" argument between a navigation Bundle and a map.
 * fromBundle reads the argument, and toBundle writes it back in the form its type allows.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.TagCategory;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the tag category sheet: the category currently chosen ("tagCategory",
 * may be null).
 */
public class TagCategorySelectListBottomSheetFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private TagCategorySelectListBottomSheetFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public TagCategorySelectListBottomSheetFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TagCategorySelectListBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TagCategorySelectListBottomSheetFragmentArgs result = new TagCategorySelectListBottomSheetFragmentArgs();
    // The app's class loader is set before reading, so a TagCategory stored as Parcelable or
    // Serializable can be rebuilt.
    bundle.setClassLoader(TagCategorySelectListBottomSheetFragmentArgs.class.getClassLoader());
    Object category = bundle.containsKey("tagCategory") ? bundle.get("tagCategory") : null;
    result.arguments.put("tagCategory", (TagCategory) category);
    return result;
  }

  public TagCategory getTagCategory() {
    return (TagCategory) arguments.get("tagCategory");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    TagCategory category = getTagCategory();
    // Parcelable is preferred, and null also goes through putParcelable, so the key is always
    // present and reads back as null. A category that is neither Parcelable nor Serializable would
    // fail the cast below.
    if (category instanceof Parcelable || category == null) {
      bundle.putParcelable("tagCategory", (Parcelable) category);
    } else {
      bundle.putSerializable("tagCategory", (Serializable) category);
    }
    return bundle;
  }
}

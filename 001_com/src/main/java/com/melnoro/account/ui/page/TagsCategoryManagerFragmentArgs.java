/*
 * Converts the tag list page's "tagCategory" argument between a navigation Bundle and a map held
 * by this object.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.TagCategory;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the tags of one tag category: the category ("tagCategory", may be
 * null).
 */
public class TagsCategoryManagerFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private TagsCategoryManagerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public TagsCategoryManagerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TagsCategoryManagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TagsCategoryManagerFragmentArgs result = new TagsCategoryManagerFragmentArgs();
    // The class loader is set first, so the stored TagCategory can be rebuilt from the Bundle.
    bundle.setClassLoader(TagsCategoryManagerFragmentArgs.class.getClassLoader());
    // A missing key stores null.
    result.arguments.put("tagCategory", bundle.containsKey("tagCategory") ? (TagCategory) bundle.get("tagCategory") : null);
    return result;
  }

  public TagCategory getTagCategory() {
    return (TagCategory) arguments.get("tagCategory");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // The category is always written as Serializable, null included. A null value still keeps the
    // key, and fromBundle then reads it back as null.
    bundle.putSerializable("tagCategory", (Serializable) getTagCategory());
    return bundle;
  }
}

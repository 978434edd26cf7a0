/*
 * Reads the tag category edit page's optional "tagCategory" argument from a navigation Bundle into
 * a map, and exposes it typed.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.TagCategory;

import java.util.HashMap;

/**
 * Holds the argument of the tag category edit page; "tagCategory" is optional and reads back as
 * null when absent, which opens the page in add mode.
 */
public class TagCategoryEditFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private TagCategoryEditFragmentArgs() {
  }

  /**
   * Accepts a null Bundle; no bundle and a missing key both store null under "tagCategory", so the
   * getter returns null rather than failing.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static TagCategoryEditFragmentArgs fromBundle(@Nullable Bundle bundle) {
    TagCategoryEditFragmentArgs __result = new TagCategoryEditFragmentArgs();
    __result.arguments.put("tagCategory", bundle != null && bundle.containsKey("tagCategory")
        ? (TagCategory) bundle.get("tagCategory") : null);
    return __result;
  }

  @Nullable
  public final TagCategory getTagCategory() {
    return (TagCategory) arguments.get("tagCategory");
  }
}

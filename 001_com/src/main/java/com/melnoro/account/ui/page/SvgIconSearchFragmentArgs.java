/*
 * Carries the SVG icon search page's one argument in a map keyed "name", built either from a
 * navigation Bundle or from a map handed in directly.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the SVG icon search page: "name", the icon name that the search starts
 * with ("" if absent).
 */
public class SvgIconSearchFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private SvgIconSearchFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public SvgIconSearchFragmentArgs(HashMap argumentsMap) {
    // The map handed in is copied entry by entry, and no default is applied to a missing "name".
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SvgIconSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SvgIconSearchFragmentArgs __result = new SvgIconSearchFragmentArgs();
    // Reading with a default of "" means a Bundle without the key still yields a non-null query.
    __result.arguments.put("name", bundle.getString("name", ""));
    return __result;
  }

  /** The search text: the "name" argument. */
  public final String getQuery() {
    // Returns whatever is stored under "name", cast to String.
    return (String) arguments.get("name");
  }
}

/*
 * Reads and writes the image preview arguments, kept in a string-keyed map. fromBundle requires
 * "urls" and fills "index" (default 0) and "type". The getters give the same defaults when a key
 * is absent, and toBundle writes the map back under the same keys, so a round trip keeps the
 * values.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Navigation arguments of the image preview: the image addresses ("urls"), the one shown first
 * ("index") and where they come from ("type", "SHOW_IMG" unless given).
 */
public class PreviewImagesFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private PreviewImagesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public PreviewImagesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PreviewImagesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PreviewImagesFragmentArgs result = new PreviewImagesFragmentArgs();
    bundle.setClassLoader(PreviewImagesFragmentArgs.class.getClassLoader());
    ArrayList<String> urls = bundle.getStringArrayList("urls");
    if (urls == null) {
      throw new IllegalArgumentException("Required argument \"urls\" is missing and does not have an android:defaultValue");
    }
    result.arguments.put("urls", urls);
    result.arguments.put("index", bundle.getInt("index", 0));
    // A "type" key that is present with a null value is stored as null, and getType then still
    // answers "SHOW_IMG".
    result.arguments.put("type", bundle.containsKey("type") ? bundle.getString("type") : "SHOW_IMG");
    return result;
  }

  @SuppressWarnings("unchecked")
  public ArrayList<String> getUrls() {
    return (ArrayList<String>) arguments.get("urls");
  }

  public int getIndex() {
    Object index = arguments.get("index");
    // The null check covers maps built through the public constructor without an index.
    return index == null ? 0 : (Integer) index;
  }

  public String getType() {
    Object type = arguments.get("type");
    return type == null ? "SHOW_IMG" : (String) type;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // Urls are written only when the map holds them, so a bundle made from a map without them
    // fails again in fromBundle.
    if (arguments.containsKey("urls")) {
      bundle.putStringArrayList("urls", (ArrayList<String>) arguments.get("urls"));
    }
    bundle.putInt("index", getIndex());
    bundle.putString("type", getType());
    return bundle;
  }
}

/*
 * Navigation arguments for the widget display-fields dialog, kept in a map under the key
 * displayFieldsText. fromBundle copies the string from a Bundle and throws
 * IllegalArgumentException when the containsArgument check fails, since the argument has no
 * default. The public constructor instead copies every entry of a given map. equals, hashCode and
 * toString read the value through getDisplayFieldsText and accept null.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AppWidgetDisplayFieldsFragmentArgs implements NavArgs{
  public final HashMap arguments = new HashMap();
  private AppWidgetDisplayFieldsFragmentArgs() {
  }

  /**
   * Any entries are accepted; if displayFieldsText is not among them, the getter returns null and
   * equals sees the key as absent.
   */
  public AppWidgetDisplayFieldsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AppWidgetDisplayFieldsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AppWidgetDisplayFieldsFragmentArgs __result = new AppWidgetDisplayFieldsFragmentArgs();
    if (com.umeng.commonsdk.a_2.containsArgument(AppWidgetDisplayFieldsFragmentArgs.class, bundle, "displayFieldsText")) {
      String displayFieldsText;
      displayFieldsText = bundle.getString("displayFieldsText");
      __result.arguments.put("displayFieldsText", displayFieldsText);
    } else {
      throw new IllegalArgumentException("Required argument \"displayFieldsText\" is missing and does not have an android:defaultValue");
    }
   return __result;
  }

  public String getDisplayFieldsText() {
    // Returns null when the key is absent; an entry of another type, added through the map
    // constructor, fails the cast with ClassCastException.
    return (String) arguments.get("displayFieldsText");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AppWidgetDisplayFieldsFragmentArgs that = (AppWidgetDisplayFieldsFragmentArgs) object;
    if (arguments.containsKey("displayFieldsText") != that.arguments.containsKey("displayFieldsText")) {
      return false;
    }
    // Null-safe comparison: two null texts are equal, while a null text and a non-null one are
    // not.
    if (getDisplayFieldsText() != null ? !getDisplayFieldsText().equals(that.getDisplayFieldsText()) : that.getDisplayFieldsText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null text contributes 0, so the hash is 31; the text "a", whose String hash is 97, gives
    // 31 * 1 + 97 = 128.
    result = 31 * result + (getDisplayFieldsText() != null ? getDisplayFieldsText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AppWidgetDisplayFieldsFragmentArgs{"
        + "displayFieldsText=" + getDisplayFieldsText()
        + "}";
  }
}

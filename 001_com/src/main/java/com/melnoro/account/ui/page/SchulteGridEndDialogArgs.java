/*
 * Reads the Schulte grid end dialog's two arguments, a long time and a non-null String gameMode,
 * out of a navigation Bundle into argumentValues, filling defaults for missing keys. The getters,
 * equals, hashCode and toString then work on that map.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SchulteGridEndDialogArgs implements NavArgs {
  public final HashMap argumentValues = new HashMap();

  private SchulteGridEndDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SchulteGridEndDialogArgs fromBundle(@NonNull Bundle bundle) {
    SchulteGridEndDialogArgs __result = new SchulteGridEndDialogArgs();
    // Set before any read, so values that need class loading resolve with this class's loader.
    bundle.setClassLoader(SchulteGridEndDialogArgs.class.getClassLoader());
    if (bundle.containsKey("time")) {
      long time;
      time = bundle.getLong("time");
      __result.argumentValues.put("time", time);
    } else {
      __result.argumentValues.put("time", 0L);
    }
    if (bundle.containsKey("gameMode")) {
      String gameMode;
      gameMode = bundle.getString("gameMode");
      // A gameMode that is present but null is refused, while an absent one becomes an empty
      // string.
      if (gameMode == null) {
        throw new IllegalArgumentException("Argument \"gameMode\" is marked as non-null but was passed a null value.");
      }
      __result.argumentValues.put("gameMode", gameMode);
    } else {
      __result.argumentValues.put("gameMode", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getGameMode() {
    return (String) argumentValues.get("gameMode");
  }

  @SuppressWarnings("unchecked")
  public final long getTime() {
    return (long) argumentValues.get("time");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SchulteGridEndDialogArgs that = (SchulteGridEndDialogArgs) object;
    if (argumentValues.containsKey("time") != that.argumentValues.containsKey("time")) {
      return false;
    }
    if (getTime() != that.getTime()) {
      return false;
    }
    if (argumentValues.containsKey("gameMode") != that.argumentValues.containsKey("gameMode")) {
      return false;
    }
    if (getGameMode() != null ? !getGameMode().equals(that.getGameMode()) : that.getGameMode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Folds the 64-bit time into an int by XOR of its two halves. Example: time 5000 and an empty
    // gameMode give 31 + 5000 = 5031, then 31 * 5031 + 0 = 155961.
    result = 31 * result + (int) (getTime() ^ (getTime() >>> 32));
    result = 31 * result + (getGameMode() != null ? getGameMode().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "SchulteGridEndDialogArgs{"
        + "time=" + getTime()
        + ", gameMode=" + getGameMode()
        + "}";
  }

  /**
   * Copies the map as given, with no defaults and no null check, so getTime throws
   * NullPointerException if the map lacks "time".
   */
  public SchulteGridEndDialogArgs(HashMap map) {
    argumentValues.putAll(map);
  }
}

/*
 * Holds the two navigation arguments of the bill import details screen in a string-keyed map: a
 * required non-null title and a required bill import id. fromBundle checks both and copies them
 * out of a Bundle. The typed getters, equals, hashCode and toString all read those same map
 * entries.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BillImportListDetailsFragmentArgs implements NavArgs {

  /**
   * Keys are the argument names. billImportId is stored boxed as a Long, which is the exact type
   * getBillImportId casts back to.
   */
  public final HashMap arguments = new HashMap();

  private BillImportListDetailsFragmentArgs() {}

  @SuppressWarnings("unchecked")
  @NonNull
  public static BillImportListDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BillImportListDetailsFragmentArgs __result = new BillImportListDetailsFragmentArgs();
    // Set before any read so that app-defined Parcelable values are unparcelled with this app's
    // class loader.
    bundle.setClassLoader(BillImportListDetailsFragmentArgs.class.getClassLoader());
    // Both arguments are mandatory. A missing key, or a title key mapped to null, throws
    // IllegalArgumentException instead of returning a partly filled object.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("billImportId")) {
      long billImportId;
      billImportId = bundle.getLong("billImportId");
      __result.arguments.put("billImportId", billImportId);
    } else {
      throw new IllegalArgumentException("Required argument \"billImportId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final long getBillImportId() {
    return (long) arguments.get("billImportId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getTitle() {
    return (String) arguments.get("title");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BillImportListDetailsFragmentArgs that = (BillImportListDetailsFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("billImportId") != that.arguments.containsKey("billImportId")) {
      return false;
    }
    if (getBillImportId() != that.getBillImportId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    // Folds the 64-bit id into 32 bits by xoring its halves. For id 0x100000005, the high half 1
    // xor the low half 5 gives 4.
    result = 31 * result + (int)(getBillImportId() ^ (getBillImportId() >>> 32));
    return result;
  }

  @Override
  public final String toString() {
    return "BillImportListDetailsFragmentArgs{"
        + "title=" + getTitle()
        + ", billImportId=" + getBillImportId()
        + "}";
  }

  /**
   * Copies the given entries without any of the checks fromBundle makes.
   */
  public BillImportListDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}

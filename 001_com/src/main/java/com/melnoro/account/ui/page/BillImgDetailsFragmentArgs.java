/*
 * Parses and holds the two required arguments of the attachment detail screen: the list of
 * attachment files and the file to open. fromBundle throws if either key is missing or if billFile
 * is null, then stores both in the arguments map that the getters, equals, hashCode and toString
 * read.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.vo.FileVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class BillImgDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; getters cast on read, and entries put directly bypass
   * fromBundle's checks.
   */
  public final HashMap arguments = new HashMap();

  private BillImgDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public BillImgDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BillImgDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BillImgDetailsFragmentArgs __result = new BillImgDetailsFragmentArgs();
    // Only absence of billMap throws; a key holding null is stored as null without error.
    if (com.umeng.commonsdk.a_2.containsArgument(BillImgDetailsFragmentArgs.class, bundle, "billMap")) {
      if (!Parcelable.class.isAssignableFrom(ArrayList.class) && !Serializable.class.isAssignableFrom(ArrayList.class)) {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ArrayList billMap = (ArrayList) bundle.get("billMap");
      __result.arguments.put("billMap", billMap);
    } else {
      throw new IllegalArgumentException("Required argument \"billMap\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("billFile")) {
      if (!Parcelable.class.isAssignableFrom(FileVo.class) && !Serializable.class.isAssignableFrom(FileVo.class)) {
        throw new UnsupportedOperationException(FileVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The cast throws ClassCastException if another type was stored under billFile.
      FileVo billFile = (FileVo) bundle.get("billFile");
      if (billFile == null) {
        throw new IllegalArgumentException("Argument \"billFile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("billFile", billFile);
    } else {
      throw new IllegalArgumentException("Required argument \"billFile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final ArrayList getBillMap() {
    return (ArrayList) arguments.get("billMap");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final FileVo getBillFile() {
    return (FileVo) arguments.get("billFile");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean equals(Object object) {
    // Presence is compared before value for each key. ArrayList.equals compares element by
    // element, so two instances with equal lists of equal files are equal.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BillImgDetailsFragmentArgs that = (BillImgDetailsFragmentArgs) object;
    if (arguments.containsKey("billMap") != that.arguments.containsKey("billMap")) {
      return false;
    }
    if (getBillMap() != null ? !getBillMap().equals(that.getBillMap()) : that.getBillMap() != null) {
      return false;
    }

    if (arguments.containsKey("billFile") != that.arguments.containsKey("billFile")) {
      return false;
    }
    if (getBillFile() != null ? !getBillFile().equals(that.getBillFile()) : that.getBillFile() != null) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int __result = 1;
    __result = 31 * __result + (getBillMap() != null ? getBillMap().hashCode() : 0);
    __result = 31 * __result + (getBillFile() != null ? getBillFile().hashCode() : 0);
    return __result;
  }

  @Override
  public final String toString() {
    return "BillImgDetailsFragmentArgs{"
        + "billMap=" + getBillMap()
        + ", billFile=" + getBillFile()
        + "}";
  }
}

/*
 * Holds the arguments for the batch edit page in a map keyed by name, with one required entry,
 * billInfoList. fromBundle reads and checks that entry from a Bundle, and toBundle writes it back.
 * equals and hashCode compare only that list.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class BillBatchEditFragmentArgs
    implements NavArgs {
  public final HashMap argumentValues = new HashMap();

  @SuppressWarnings("unchecked")
  private BillBatchEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public BillBatchEditFragmentArgs(HashMap argumentValues) {
    this.argumentValues.putAll(argumentValues);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BillBatchEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BillBatchEditFragmentArgs __result = new BillBatchEditFragmentArgs();
    // A missing key or a null value throws IllegalArgumentException, so a caller such as the batch
    // edit page either gets a non-null list or fails at once.
    if (com.umeng.commonsdk.a_2.containsArgument(BillBatchEditFragmentArgs.class, bundle, "billInfoList")) {
      ArrayList billInfoList;
      // ArrayList implements Serializable, so this test passes and the value is read back with
      // Bundle.get.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) ||
          Serializable.class.isAssignableFrom(ArrayList.class)) {
        billInfoList = (ArrayList) bundle.get("billInfoList");
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (billInfoList == null) {
        throw new IllegalArgumentException("Argument \"billInfoList\" is marked as non-null but was passed a null value.");
      }
      __result.argumentValues.put("billInfoList", billInfoList);
    } else {
      throw new IllegalArgumentException("Required argument \"billInfoList\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final ArrayList getBillInfoList() {
    return (ArrayList) argumentValues.get("billInfoList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (argumentValues.containsKey("billInfoList")) {
      ArrayList billInfoList = (ArrayList) argumentValues.get("billInfoList");
      // ArrayList is not Parcelable, so a non-null list is stored with putSerializable; only a
      // null list takes the putParcelable path, which stores null under the key.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || billInfoList == null) {
        __result.putParcelable("billInfoList", Parcelable.class.cast(billInfoList));
      } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
        __result.putSerializable("billInfoList", Serializable.class.cast(billInfoList));
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BillBatchEditFragmentArgs that = (BillBatchEditFragmentArgs) object;
    if (argumentValues.containsKey("billInfoList") != that.argumentValues.containsKey("billInfoList")) {
      return false;
    }
    // Two args objects are equal when both have or both lack the key, and their lists are equal or
    // both null.
    if (getBillInfoList() != null ? !getBillInfoList().equals(that.getBillInfoList()) : that.getBillInfoList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Starts at 1 and mixes in the list's hash, so an args object with no list hashes to 31.
    result = 31 * result + (getBillInfoList() != null ? getBillInfoList().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "BillBatchEditFragmentArgs{"
        + "billInfoList=" + getBillInfoList()
        + "}";
  }
}

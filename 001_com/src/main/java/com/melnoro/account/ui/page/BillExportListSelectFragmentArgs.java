/*
 * Parses and holds the navigation arguments of a bill-export list selection screen. fromBundle
 * checks each key of a Bundle and throws IllegalArgumentException for a missing required one
 * (dataSelectEvent, category, type). It fills the optional ones with null and puts every value
 * into the shared arguments map. The getters cast entries from that map back to their types.
 * equals, hashCode and toString read values only through those getters, so a key added in
 * fromBundle takes part in comparison only once it has a getter and a place in all three.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.account.enums.TemplateGetTypeEnums;
import com.melnoro.account.ui.event.DateSelectEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class BillExportListSelectFragmentArgs implements NavArgs {
  /**
   * Keys are argument names and values are stored as is; the map is raw, so every getter casts. It
   * is public and mutable, so entries put here directly skip fromBundle's presence and null
   * checks.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which starts from this empty map.
   */
  private BillExportListSelectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public BillExportListSelectFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BillExportListSelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BillExportListSelectFragmentArgs __result = new BillExportListSelectFragmentArgs();
    // Presence of dataSelectEvent is decided by the a_2 call rather than containsKey. Absence
    // throws in the else branch, and a stored null throws inside.
    if (com.umeng.commonsdk.a_2.containsArgument(BillExportListSelectFragmentArgs.class, bundle, "dataSelectEvent")) {
      // The test is on the declared class, not on the value, so it gives the same outcome on every
      // call and throws only if DateSelectEvent implements neither interface.
      if (!Parcelable.class.isAssignableFrom(DateSelectEvent.class) && !Serializable.class.isAssignableFrom(DateSelectEvent.class)) {
        throw new UnsupportedOperationException(DateSelectEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      DateSelectEvent dataSelectEvent = (DateSelectEvent) bundle.get("dataSelectEvent");
      if (dataSelectEvent == null) {
        throw new IllegalArgumentException("Argument \"dataSelectEvent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dataSelectEvent", dataSelectEvent);
    } else {
      throw new IllegalArgumentException("Required argument \"dataSelectEvent\" is missing and does not have an android:defaultValue");
    }
    // A missing key stores null instead of leaving the key out, so the key is present after
    // fromBundle whichever branch runs. A key holding null is accepted the same way.
    if (bundle.containsKey("accountBooks")) {
      if (!Parcelable.class.isAssignableFrom(ArrayList.class) && !Serializable.class.isAssignableFrom(ArrayList.class)) {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ArrayList accountBooks = (ArrayList) bundle.get("accountBooks");
      __result.arguments.put("accountBooks", accountBooks);
    } else {
      __result.arguments.put("accountBooks", null);
    }
    if (bundle.containsKey("tags")) {
      if (!Parcelable.class.isAssignableFrom(ArrayList.class) && !Serializable.class.isAssignableFrom(ArrayList.class)) {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ArrayList tags = (ArrayList) bundle.get("tags");
      __result.arguments.put("tags", tags);
    } else {
      __result.arguments.put("tags", null);
    }
    // Absence of category throws here before any later key is read. Whether its value lands in
    // arguments and whether minMoney is read both follow the boolean from the a_2 call. When it is
    // false, minMoney is stored as null even if the bundle holds one.
    if (!bundle.containsKey("category")) {
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    if (com.umeng.commonsdk.a_2.copyArgument(bundle, "category", __result.arguments, "category", "minMoney")) {
      String minMoney;
      minMoney = bundle.getString("minMoney");
      __result.arguments.put("minMoney", minMoney);
    } else {
      __result.arguments.put("minMoney", null);
    }
    // Bundle.getString returns null when the key holds a value that is not a String, so a wrongly
    // typed maxMoney ends up as null rather than throwing.
    if (bundle.containsKey("maxMoney")) {
      String maxMoney;
      maxMoney = bundle.getString("maxMoney");
      __result.arguments.put("maxMoney", maxMoney);
    } else {
      __result.arguments.put("maxMoney", null);
    }
    if (bundle.containsKey("type")) {
      if (!Parcelable.class.isAssignableFrom(TemplateGetTypeEnums.class) && !Serializable.class.isAssignableFrom(TemplateGetTypeEnums.class)) {
        throw new UnsupportedOperationException(TemplateGetTypeEnums.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The cast throws ClassCastException if the bundle holds another type under "type"; a stored
      // null is rejected just below.
      TemplateGetTypeEnums type = (TemplateGetTypeEnums) bundle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    // Required keys are checked in the order dataSelectEvent, category, type, so the exception
    // names the first one that fails.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final DateSelectEvent getDataSelectEvent() {
    return (DateSelectEvent) arguments.get("dataSelectEvent");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final ArrayList getAccountBooks() {
    return (ArrayList) arguments.get("accountBooks");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final ArrayList getTags() {
    return (ArrayList) arguments.get("tags");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getCategory() {
    return (String) arguments.get("category");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getMinMoney() {
    return (String) arguments.get("minMoney");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getMaxMoney() {
    return (String) arguments.get("maxMoney");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final TemplateGetTypeEnums getType() {
    return (TemplateGetTypeEnums) arguments.get("type");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BillExportListSelectFragmentArgs that = (BillExportListSelectFragmentArgs) object;
    if (arguments.containsKey("dataSelectEvent") != that.arguments.containsKey("dataSelectEvent")) {
      return false;
    }
    if (getDataSelectEvent() != null ? !getDataSelectEvent().equals(that.getDataSelectEvent()) : that.getDataSelectEvent() != null) {
      return false;
    }

    if (arguments.containsKey("accountBooks") != that.arguments.containsKey("accountBooks")) {
      return false;
    }
    if (getAccountBooks() != null ? !getAccountBooks().equals(that.getAccountBooks()) : that.getAccountBooks() != null) {
      return false;
    }

    if (arguments.containsKey("tags") != that.arguments.containsKey("tags")) {
      return false;
    }
    if (getTags() != null ? !getTags().equals(that.getTags()) : that.getTags() != null) {
      return false;
    }

    if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }

    if (arguments.containsKey("minMoney") != that.arguments.containsKey("minMoney")) {
      return false;
    }
    if (getMinMoney() != null ? !getMinMoney().equals(that.getMinMoney()) : that.getMinMoney() != null) {
      return false;
    }

    if (arguments.containsKey("maxMoney") != that.arguments.containsKey("maxMoney")) {
      return false;
    }
    if (getMaxMoney() != null ? !getMaxMoney().equals(that.getMaxMoney()) : that.getMaxMoney() != null) {
      return false;
    }

    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int __result = 1;
    __result = 31 * __result + (getDataSelectEvent() != null ? getDataSelectEvent().hashCode() : 0);
    __result = 31 * __result + (getAccountBooks() != null ? getAccountBooks().hashCode() : 0);
    __result = 31 * __result + (getTags() != null ? getTags().hashCode() : 0);
    __result = 31 * __result + (getCategory() != null ? getCategory().hashCode() : 0);
    __result = 31 * __result + (getMinMoney() != null ? getMinMoney().hashCode() : 0);
    __result = 31 * __result + (getMaxMoney() != null ? getMaxMoney().hashCode() : 0);
    __result = 31 * __result + (getType() != null ? getType().hashCode() : 0);
    return __result;
  }

  @Override
  public final String toString() {
    return "BillExportListSelectFragmentArgs{"
        + "dataSelectEvent=" + getDataSelectEvent()
        + ", accountBooks=" + getAccountBooks()
        + ", tags=" + getTags()
        + ", category=" + getCategory()
        + ", minMoney=" + getMinMoney()
        + ", maxMoney=" + getMaxMoney()
        + ", type=" + getType()
        + "}";
  }
}

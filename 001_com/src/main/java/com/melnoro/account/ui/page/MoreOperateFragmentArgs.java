/*
 * Carries the options of the more-actions dialog in one HashMap keyed by argument name: eleven
 * boolean flags, a Serializable obj and a String target. An instance comes either from fromBundle,
 * which fills every key with the bundle's value or a default, or from the public constructor,
 * which copies a caller's map as given. toBundle writes the map back out and fills any missing key
 * with the same default fromBundle uses, so a round trip through toBundle and fromBundle keeps the
 * values. isShowEdit and isShowDel default to true; the other nine flags default to false, target
 * to the empty string and obj to null.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class MoreOperateFragmentArgs implements NavArgs {
  /**
   * The map is public and mutable, and whatever is put here is what the getters, toBundle, equals
   * and hashCode see. The boolean getters unbox their value, so a key that is missing or maps to
   * null makes them throw NullPointerException.
   */
  public final HashMap values = new HashMap();

  /**
   * Private, so outside code builds instances only through fromBundle or the map constructor.
   */
  private MoreOperateFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MoreOperateFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MoreOperateFragmentArgs __result = new MoreOperateFragmentArgs();
    // Set before the first read so that a Parcelable obj can be unparceled with this app's
    // classes.
    bundle.setClassLoader(MoreOperateFragmentArgs.class.getClassLoader());
    // A key present in the bundle is read with getBoolean, which returns false if the stored value
    // is not a boolean.
    if (bundle.containsKey("isShowMigrationBill")) {
      boolean isShowMigrationBill = bundle.getBoolean("isShowMigrationBill");
      __result.values.put("isShowMigrationBill", isShowMigrationBill);
    } else {
      __result.values.put("isShowMigrationBill", false);
    }
    if (bundle.containsKey("isShowChangeRootCategory")) {
      boolean isShowChangeRootCategory = bundle.getBoolean("isShowChangeRootCategory");
      __result.values.put("isShowChangeRootCategory", isShowChangeRootCategory);
    } else {
      __result.values.put("isShowChangeRootCategory", false);
    }
    if (bundle.containsKey("isShowSecondBillCategoryManage")) {
      boolean isShowSecondBillCategoryManage = bundle.getBoolean("isShowSecondBillCategoryManage");
      __result.values.put("isShowSecondBillCategoryManage", isShowSecondBillCategoryManage);
    } else {
      __result.values.put("isShowSecondBillCategoryManage", false);
    }
    if (bundle.containsKey("isShowEdit")) {
      boolean isShowEdit = bundle.getBoolean("isShowEdit");
      __result.values.put("isShowEdit", isShowEdit);
    } else {
      // One of the two flags that default to true, so a bundle without this key still reports
      // true; toBundle uses the same default.
      __result.values.put("isShowEdit", true);
    }
    if (bundle.containsKey("isArchive")) {
      boolean isArchive = bundle.getBoolean("isArchive");
      __result.values.put("isArchive", isArchive);
    } else {
      __result.values.put("isArchive", false);
    }
    if (bundle.containsKey("isUndo")) {
      boolean isUndo = bundle.getBoolean("isUndo");
      __result.values.put("isUndo", isUndo);
    } else {
      __result.values.put("isUndo", false);
    }
    if (bundle.containsKey("isShowDel")) {
      boolean isShowDel = bundle.getBoolean("isShowDel");
      __result.values.put("isShowDel", isShowDel);
    } else {
      // The second flag with a true default, matched in toBundle.
      __result.values.put("isShowDel", true);
    }
    if (bundle.containsKey("isBillCheck")) {
      boolean isBillCheck = bundle.getBoolean("isBillCheck");
      __result.values.put("isBillCheck", isBillCheck);
    } else {
      __result.values.put("isBillCheck", false);
    }
    if (bundle.containsKey("isShowChangeSecondCategory")) {
      boolean isShowChangeSecondCategory = bundle.getBoolean("isShowChangeSecondCategory");
      __result.values.put("isShowChangeSecondCategory", isShowChangeSecondCategory);
    } else {
      __result.values.put("isShowChangeSecondCategory", false);
    }
    if (bundle.containsKey("isShowMoveOtherRoomCategory")) {
      boolean isShowMoveOtherRoomCategory = bundle.getBoolean("isShowMoveOtherRoomCategory");
      __result.values.put("isShowMoveOtherRoomCategory", isShowMoveOtherRoomCategory);
    } else {
      __result.values.put("isShowMoveOtherRoomCategory", false);
    }
    if (bundle.containsKey("isShowCopy")) {
      boolean isShowCopy = bundle.getBoolean("isShowCopy");
      __result.values.put("isShowCopy", isShowCopy);
    } else {
      __result.values.put("isShowCopy", false);
    }
    if (bundle.containsKey("obj")) {
      // Serializable is assignable from itself, so this check always passes. A stored value that
      // is not Serializable fails at the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(Serializable.class) || Serializable.class.isAssignableFrom(Serializable.class)) {
        __result.values.put("obj", (Serializable) bundle.get("obj"));
      } else {
        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.values.put("obj", null);
    }
    if (bundle.containsKey("target")) {
      String target;
      // getString returns null when the key holds null or a non-String value, so target can be
      // null here even though an absent key yields the empty string. equals and hashCode allow for
      // that null.
      target = bundle.getString("target");
      __result.values.put("target", target);
    } else {
      __result.values.put("target", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean isShowMigrationBill() {
    // Unboxes the stored value. fromBundle always stores this key, but a map passed to the public
    // constructor may lack it.
    return (boolean) values.get("isShowMigrationBill");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowChangeRootCategory() {
    return (boolean) values.get("isShowChangeRootCategory");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowSecondBillCategoryManage() {
    return (boolean) values.get("isShowSecondBillCategoryManage");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowEdit() {
    return (boolean) values.get("isShowEdit");
  }

  @SuppressWarnings("unchecked")
  public boolean isArchive() {
    return (boolean) values.get("isArchive");
  }

  @SuppressWarnings("unchecked")
  public boolean isUndo() {
    return (boolean) values.get("isUndo");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowDel() {
    return (boolean) values.get("isShowDel");
  }

  @SuppressWarnings("unchecked")
  public boolean isBillCheck() {
    return (boolean) values.get("isBillCheck");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowChangeSecondCategory() {
    return (boolean) values.get("isShowChangeSecondCategory");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowMoveOtherRoomCategory() {
    return (boolean) values.get("isShowMoveOtherRoomCategory");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowCopy() {
    return (boolean) values.get("isShowCopy");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Serializable getObj() {
    return (Serializable) values.get("obj");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTarget() {
    // Can still return null, when the bundle held a null target or the constructor's map mapped
    // target to null.
    return (String) values.get("target");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("isShowMigrationBill")) {
      boolean isShowMigrationBill = (boolean) values.get("isShowMigrationBill");
      __result.putBoolean("isShowMigrationBill", isShowMigrationBill);
    } else {
      __result.putBoolean("isShowMigrationBill", false);
    }
    if (values.containsKey("isShowChangeRootCategory")) {
      boolean isShowChangeRootCategory = (boolean) values.get("isShowChangeRootCategory");
      __result.putBoolean("isShowChangeRootCategory", isShowChangeRootCategory);
    } else {
      __result.putBoolean("isShowChangeRootCategory", false);
    }
    if (values.containsKey("isShowSecondBillCategoryManage")) {
      boolean isShowSecondBillCategoryManage = (boolean) values.get("isShowSecondBillCategoryManage");
      __result.putBoolean("isShowSecondBillCategoryManage", isShowSecondBillCategoryManage);
    } else {
      __result.putBoolean("isShowSecondBillCategoryManage", false);
    }
    if (values.containsKey("isShowEdit")) {
      boolean isShowEdit = (boolean) values.get("isShowEdit");
      __result.putBoolean("isShowEdit", isShowEdit);
    } else {
      __result.putBoolean("isShowEdit", true);
    }
    if (values.containsKey("isArchive")) {
      boolean isArchive = (boolean) values.get("isArchive");
      __result.putBoolean("isArchive", isArchive);
    } else {
      __result.putBoolean("isArchive", false);
    }
    if (values.containsKey("isUndo")) {
      boolean isUndo = (boolean) values.get("isUndo");
      __result.putBoolean("isUndo", isUndo);
    } else {
      __result.putBoolean("isUndo", false);
    }
    if (values.containsKey("isShowDel")) {
      boolean isShowDel = (boolean) values.get("isShowDel");
      __result.putBoolean("isShowDel", isShowDel);
    } else {
      __result.putBoolean("isShowDel", true);
    }
    if (values.containsKey("isBillCheck")) {
      boolean isBillCheck = (boolean) values.get("isBillCheck");
      __result.putBoolean("isBillCheck", isBillCheck);
    } else {
      __result.putBoolean("isBillCheck", false);
    }
    if (values.containsKey("isShowChangeSecondCategory")) {
      boolean isShowChangeSecondCategory = (boolean) values.get("isShowChangeSecondCategory");
      __result.putBoolean("isShowChangeSecondCategory", isShowChangeSecondCategory);
    } else {
      __result.putBoolean("isShowChangeSecondCategory", false);
    }
    if (values.containsKey("isShowMoveOtherRoomCategory")) {
      boolean isShowMoveOtherRoomCategory = (boolean) values.get("isShowMoveOtherRoomCategory");
      __result.putBoolean("isShowMoveOtherRoomCategory", isShowMoveOtherRoomCategory);
    } else {
      __result.putBoolean("isShowMoveOtherRoomCategory", false);
    }
    if (values.containsKey("isShowCopy")) {
      boolean isShowCopy = (boolean) values.get("isShowCopy");
      __result.putBoolean("isShowCopy", isShowCopy);
    } else {
      __result.putBoolean("isShowCopy", false);
    }
    if (values.containsKey("obj")) {
      Serializable obj = (Serializable) values.get("obj");
      // Parcelable is not a supertype of Serializable, so only a null obj takes this branch and is
      // stored as a null Parcelable. Any other obj goes through putSerializable below. Either way,
      // fromBundle reads it back with bundle.get.
      if (Parcelable.class.isAssignableFrom(Serializable.class) || obj == null) {
        __result.putParcelable("obj", (Parcelable) obj);
      } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
        __result.putSerializable("obj", obj);
      } else {
        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent obj is written as null, which fromBundle reads back as null.
      __result.putSerializable("obj", null);
    }
    if (values.containsKey("target")) {
      String target;
      target = (String) values.get("target");
      __result.putString("target", target);
    } else {
      __result.putString("target", "");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MoreOperateFragmentArgs that = (MoreOperateFragmentArgs) object;
    // Each argument is checked twice, first for whether both maps hold its key and then for its
    // value, in a fixed order. Instances from fromBundle always hold every key, so between them
    // only the values decide. If both maps lack a flag key, the getter call that follows throws.
    if (values.containsKey("isShowMigrationBill") != that.values.containsKey("isShowMigrationBill")) {
      return false;
    }
    if (isShowMigrationBill() != that.isShowMigrationBill()) {
      return false;
    }
    if (values.containsKey("isShowChangeRootCategory") != that.values.containsKey("isShowChangeRootCategory")) {
      return false;
    }
    if (isShowChangeRootCategory() != that.isShowChangeRootCategory()) {
      return false;
    }
    if (values.containsKey("isShowSecondBillCategoryManage") != that.values.containsKey("isShowSecondBillCategoryManage")) {
      return false;
    }
    if (isShowSecondBillCategoryManage() != that.isShowSecondBillCategoryManage()) {
      return false;
    }
    if (values.containsKey("isShowEdit") != that.values.containsKey("isShowEdit")) {
      return false;
    }
    if (isShowEdit() != that.isShowEdit()) {
      return false;
    }
    if (values.containsKey("isArchive") != that.values.containsKey("isArchive")) {
      return false;
    }
    if (isArchive() != that.isArchive()) {
      return false;
    }
    if (values.containsKey("isUndo") != that.values.containsKey("isUndo")) {
      return false;
    }
    if (isUndo() != that.isUndo()) {
      return false;
    }
    if (values.containsKey("isShowDel") != that.values.containsKey("isShowDel")) {
      return false;
    }
    if (isShowDel() != that.isShowDel()) {
      return false;
    }
    if (values.containsKey("isBillCheck") != that.values.containsKey("isBillCheck")) {
      return false;
    }
    if (isBillCheck() != that.isBillCheck()) {
      return false;
    }
    if (values.containsKey("isShowChangeSecondCategory") != that.values.containsKey("isShowChangeSecondCategory")) {
      return false;
    }
    if (isShowChangeSecondCategory() != that.isShowChangeSecondCategory()) {
      return false;
    }
    if (values.containsKey("isShowMoveOtherRoomCategory") != that.values.containsKey("isShowMoveOtherRoomCategory")) {
      return false;
    }
    if (isShowMoveOtherRoomCategory() != that.isShowMoveOtherRoomCategory()) {
      return false;
    }
    if (values.containsKey("isShowCopy") != that.values.containsKey("isShowCopy")) {
      return false;
    }
    if (isShowCopy() != that.isShowCopy()) {
      return false;
    }
    if (values.containsKey("obj") != that.values.containsKey("obj")) {
      return false;
    }
    // obj is compared with its own equals, so two distinct objects that are equal by value count
    // as the same.
    if (getObj() != null ? !getObj().equals(that.getObj()) : that.getObj() != null) {
      return false;
    }
    if (values.containsKey("target") != that.values.containsKey("target")) {
      return false;
    }
    // The null test covers a target read as null from the bundle.
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the eleven flags as 1 or 0, then obj and target by their hashCode with null as 0,
    // multiplying by 31 before each step in int arithmetic that wraps on overflow. Every value
    // compared in equals is folded here, so equal instances hash alike. Example start: with
    // isShowMigrationBill true and isShowChangeRootCategory false, the result goes from 1 to
    // 31*1+1 = 32, then to 31*32+0 = 992.
    int result = 1;
    result = 31 * result + (isShowMigrationBill() ? 1 : 0);
    result = 31 * result + (isShowChangeRootCategory() ? 1 : 0);
    result = 31 * result + (isShowSecondBillCategoryManage() ? 1 : 0);
    result = 31 * result + (isShowEdit() ? 1 : 0);
    result = 31 * result + (isArchive() ? 1 : 0);
    result = 31 * result + (isUndo() ? 1 : 0);
    result = 31 * result + (isShowDel() ? 1 : 0);
    result = 31 * result + (isBillCheck() ? 1 : 0);
    result = 31 * result + (isShowChangeSecondCategory() ? 1 : 0);
    result = 31 * result + (isShowMoveOtherRoomCategory() ? 1 : 0);
    result = 31 * result + (isShowCopy() ? 1 : 0);
    result = 31 * result + (getObj() != null ? getObj().hashCode() : 0);
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so it throws the same way they do when a flag key is missing.
    return "MoreOperateFragmentArgs{"
        + "isShowMigrationBill=" + isShowMigrationBill()
        + ", isShowChangeRootCategory=" + isShowChangeRootCategory()
        + ", isShowSecondBillCategoryManage=" + isShowSecondBillCategoryManage()
        + ", isShowEdit=" + isShowEdit()
        + ", isArchive=" + isArchive()
        + ", isUndo=" + isUndo()
        + ", isShowDel=" + isShowDel()
        + ", isBillCheck=" + isBillCheck()
        + ", isShowChangeSecondCategory=" + isShowChangeSecondCategory()
        + ", isShowMoveOtherRoomCategory=" + isShowMoveOtherRoomCategory()
        + ", isShowCopy=" + isShowCopy()
        + ", obj=" + getObj()
        + ", target=" + getTarget()
        + "}";
  }

  /**
   * Copies the caller's entries as given, with no defaults or type checks. Keys left out can make
   * the boolean getters, equals, hashCode and toString throw, while toBundle still fills them in
   * with defaults.
   */
  public MoreOperateFragmentArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }
}

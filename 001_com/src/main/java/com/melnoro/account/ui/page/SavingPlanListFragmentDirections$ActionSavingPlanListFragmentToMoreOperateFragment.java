/*
 * Carries the navigation action from the saving plan list to the more-operate page, together with
 * thirteen named arguments: eleven boolean flags, a Serializable obj and a String target. Values
 * are held boxed in the public argumentValues map. getArguments turns them into a Bundle and fills
 * any key that was never put with its default. The typed getters, equals, hashCode and toString
 * read the map directly and apply no default. getActionId supplies the action resource id that
 * NavDirections pairs with that Bundle.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;

import java.io.Serializable;
import java.util.HashMap;

public class SavingPlanListFragmentDirections$ActionSavingPlanListFragmentToMoreOperateFragment
    implements NavDirections {
  /**
   * Raw map from argument name to boxed value. Keys must match the exact strings used in
   * getArguments and the getters, since every lookup is by name. Whether a key is present matters
   * on its own, because equals compares presence as well as value.
   */
  public final HashMap argumentValues = new HashMap();

  private SavingPlanListFragmentDirections$ActionSavingPlanListFragmentToMoreOperateFragment() {
  }

  @NonNull
  @Override
  public final Bundle getArguments() {
    // Each argument is written in the fixed order below, and an absent key still gets an entry, so
    // the Bundle always carries all thirteen keys.
    Bundle __outBundle = new Bundle();
    if (argumentValues.containsKey("isShowMigrationBill")) {
      boolean isShowMigrationBill = (boolean) argumentValues.get("isShowMigrationBill");
      __outBundle.putBoolean("isShowMigrationBill", isShowMigrationBill);
    } else {
      __outBundle.putBoolean("isShowMigrationBill", false);
    }
    if (argumentValues.containsKey("isShowChangeRootCategory")) {
      boolean isShowChangeRootCategory = (boolean) argumentValues.get("isShowChangeRootCategory");
      __outBundle.putBoolean("isShowChangeRootCategory", isShowChangeRootCategory);
    } else {
      __outBundle.putBoolean("isShowChangeRootCategory", false);
    }
    if (argumentValues.containsKey("isShowSecondBillCategoryManage")) {
      boolean isShowSecondBillCategoryManage = (boolean) argumentValues.get("isShowSecondBillCategoryManage");
      __outBundle.putBoolean("isShowSecondBillCategoryManage", isShowSecondBillCategoryManage);
    } else {
      __outBundle.putBoolean("isShowSecondBillCategoryManage", false);
    }
    if (argumentValues.containsKey("isShowEdit")) {
      boolean isShowEdit = (boolean) argumentValues.get("isShowEdit");
      __outBundle.putBoolean("isShowEdit", isShowEdit);
    } else {
      // An unset isShowEdit is written as true; isShowDel is the only other flag with a true
      // default, and every other flag defaults to false.
      __outBundle.putBoolean("isShowEdit", true);
    }
    if (argumentValues.containsKey("isArchive")) {
      boolean isArchive = (boolean) argumentValues.get("isArchive");
      __outBundle.putBoolean("isArchive", isArchive);
    } else {
      __outBundle.putBoolean("isArchive", false);
    }
    if (argumentValues.containsKey("isUndo")) {
      boolean isUndo = (boolean) argumentValues.get("isUndo");
      __outBundle.putBoolean("isUndo", isUndo);
    } else {
      __outBundle.putBoolean("isUndo", false);
    }
    if (argumentValues.containsKey("isShowDel")) {
      boolean isShowDel = (boolean) argumentValues.get("isShowDel");
      __outBundle.putBoolean("isShowDel", isShowDel);
    } else {
      // Because an unset isShowDel becomes true, a caller has to put false explicitly to turn it
      // off.
      __outBundle.putBoolean("isShowDel", true);
    }
    if (argumentValues.containsKey("isBillCheck")) {
      boolean isBillCheck = (boolean) argumentValues.get("isBillCheck");
      __outBundle.putBoolean("isBillCheck", isBillCheck);
    } else {
      __outBundle.putBoolean("isBillCheck", false);
    }
    if (argumentValues.containsKey("isShowChangeSecondCategory")) {
      boolean isShowChangeSecondCategory = (boolean) argumentValues.get("isShowChangeSecondCategory");
      __outBundle.putBoolean("isShowChangeSecondCategory", isShowChangeSecondCategory);
    } else {
      __outBundle.putBoolean("isShowChangeSecondCategory", false);
    }
    if (argumentValues.containsKey("isShowMoveOtherRoomCategory")) {
      boolean isShowMoveOtherRoomCategory = (boolean) argumentValues.get("isShowMoveOtherRoomCategory");
      __outBundle.putBoolean("isShowMoveOtherRoomCategory", isShowMoveOtherRoomCategory);
    } else {
      __outBundle.putBoolean("isShowMoveOtherRoomCategory", false);
    }
    if (argumentValues.containsKey("isShowCopy")) {
      boolean isShowCopy = (boolean) argumentValues.get("isShowCopy");
      __outBundle.putBoolean("isShowCopy", isShowCopy);
    } else {
      __outBundle.putBoolean("isShowCopy", false);
    }
    if (argumentValues.containsKey("obj")) {
      Serializable obj = (Serializable) argumentValues.get("obj");
      // Serializable does not extend Parcelable, so the first test is true only when obj is null,
      // and a null obj is stored with putParcelable. Any non-null obj fails the first test, passes
      // the second and is stored with putSerializable.
      if (Parcelable.class.isAssignableFrom(Serializable.class) || obj == null) {
        __outBundle.putParcelable("obj", Parcelable.class.cast(obj));
      } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
        __outBundle.putSerializable("obj", Serializable.class.cast(obj));
      } else {
        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no obj key the Bundle still holds the key, mapped to null.
      __outBundle.putSerializable("obj", null);
    }
    if (argumentValues.containsKey("target")) {
      String target = (String) argumentValues.get("target");
      __outBundle.putString("target", target);
    } else {
      // An unset target becomes an empty string in the Bundle, while getTarget on the same
      // instance still returns null.
      __outBundle.putString("target", "");
    }
    return __outBundle;
  }

  @Override
  public final int getActionId() {
    // Fixed id of the navigation action; it also feeds the last step of hashCode and the toString
    // prefix.
    return R.id.action_savingPlanListFragment_to_moreOperateFragment;
  }

  @SuppressWarnings("unchecked")
  public final boolean isShowMigrationBill() {
    // Unboxes whatever the map holds, so the key must have been put: a missing key yields null and
    // the cast to boolean throws NullPointerException. The same holds for every boolean getter
    // below.
    return (boolean) argumentValues.get("isShowMigrationBill");
  }

  @SuppressWarnings("unchecked")
  public final boolean isShowChangeRootCategory() {
    return (boolean) argumentValues.get("isShowChangeRootCategory");
  }

  @SuppressWarnings("unchecked")
  public final boolean isShowSecondBillCategoryManage() {
    return (boolean) argumentValues.get("isShowSecondBillCategoryManage");
  }

  @SuppressWarnings("unchecked")
  public final boolean isShowEdit() {
    return (boolean) argumentValues.get("isShowEdit");
  }

  @SuppressWarnings("unchecked")
  public final boolean isArchive() {
    return (boolean) argumentValues.get("isArchive");
  }

  @SuppressWarnings("unchecked")
  public final boolean isUndo() {
    return (boolean) argumentValues.get("isUndo");
  }

  @SuppressWarnings("unchecked")
  public final boolean isShowDel() {
    return (boolean) argumentValues.get("isShowDel");
  }

  @SuppressWarnings("unchecked")
  public final boolean isBillCheck() {
    return (boolean) argumentValues.get("isBillCheck");
  }

  @SuppressWarnings("unchecked")
  public final boolean isShowChangeSecondCategory() {
    return (boolean) argumentValues.get("isShowChangeSecondCategory");
  }

  @SuppressWarnings("unchecked")
  public final boolean isShowMoveOtherRoomCategory() {
    return (boolean) argumentValues.get("isShowMoveOtherRoomCategory");
  }

  @SuppressWarnings("unchecked")
  public final boolean isShowCopy() {
    return (boolean) argumentValues.get("isShowCopy");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final Serializable getObj() {
    // Returns null both when obj was put as null and when it was never put; equals tells these
    // apart only through its containsKey check.
    return (Serializable) argumentValues.get("obj");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getTarget() {
    return (String) argumentValues.get("target");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SavingPlanListFragmentDirections$ActionSavingPlanListFragmentToMoreOperateFragment that = (SavingPlanListFragmentDirections$ActionSavingPlanListFragmentToMoreOperateFragment) object;
    // For each argument, presence in the map is compared before the value. Example: an instance
    // with isShowEdit put to true and another without that key produce identical Bundles, yet
    // equals returns false at the isShowEdit presence check. Value checks call the unboxing
    // getters, so a boolean key absent from both instances throws there instead of comparing
    // equal.
    if (argumentValues.containsKey("isShowMigrationBill") != that.argumentValues.containsKey("isShowMigrationBill")) {
      return false;
    }
    if (isShowMigrationBill() != that.isShowMigrationBill()) {
      return false;
    }
    if (argumentValues.containsKey("isShowChangeRootCategory") != that.argumentValues.containsKey("isShowChangeRootCategory")) {
      return false;
    }
    if (isShowChangeRootCategory() != that.isShowChangeRootCategory()) {
      return false;
    }
    if (argumentValues.containsKey("isShowSecondBillCategoryManage") != that.argumentValues.containsKey("isShowSecondBillCategoryManage")) {
      return false;
    }
    if (isShowSecondBillCategoryManage() != that.isShowSecondBillCategoryManage()) {
      return false;
    }
    if (argumentValues.containsKey("isShowEdit") != that.argumentValues.containsKey("isShowEdit")) {
      return false;
    }
    if (isShowEdit() != that.isShowEdit()) {
      return false;
    }
    if (argumentValues.containsKey("isArchive") != that.argumentValues.containsKey("isArchive")) {
      return false;
    }
    if (isArchive() != that.isArchive()) {
      return false;
    }
    if (argumentValues.containsKey("isUndo") != that.argumentValues.containsKey("isUndo")) {
      return false;
    }
    if (isUndo() != that.isUndo()) {
      return false;
    }
    if (argumentValues.containsKey("isShowDel") != that.argumentValues.containsKey("isShowDel")) {
      return false;
    }
    if (isShowDel() != that.isShowDel()) {
      return false;
    }
    if (argumentValues.containsKey("isBillCheck") != that.argumentValues.containsKey("isBillCheck")) {
      return false;
    }
    if (isBillCheck() != that.isBillCheck()) {
      return false;
    }
    if (argumentValues.containsKey("isShowChangeSecondCategory") != that.argumentValues.containsKey("isShowChangeSecondCategory")) {
      return false;
    }
    if (isShowChangeSecondCategory() != that.isShowChangeSecondCategory()) {
      return false;
    }
    if (argumentValues.containsKey("isShowMoveOtherRoomCategory") != that.argumentValues.containsKey("isShowMoveOtherRoomCategory")) {
      return false;
    }
    if (isShowMoveOtherRoomCategory() != that.isShowMoveOtherRoomCategory()) {
      return false;
    }
    if (argumentValues.containsKey("isShowCopy") != that.argumentValues.containsKey("isShowCopy")) {
      return false;
    }
    if (isShowCopy() != that.isShowCopy()) {
      return false;
    }
    if (argumentValues.containsKey("obj") != that.argumentValues.containsKey("obj")) {
      return false;
    }
    // obj is compared with its own equals, null-safe on both sides, and two nulls count as equal.
    if (getObj() != null ? !getObj().equals(that.getObj()) : that.getObj() != null) {
      return false;
    }
    if (argumentValues.containsKey("target") != that.argumentValues.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the usual multiply-by-31 fold over the thirteen values in declaration order, counting
    // booleans as 1 or 0 and nulls as 0, and ends with the action id. The int may overflow and
    // wrap, which does no harm to hashing. Key presence is not hashed, so instances that equals
    // separates by presence alone can share a hash, which the equals contract allows.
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
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    // Reads every getter, so it has the same need for each boolean key to be present.
    return "ActionSavingPlanListFragmentToMoreOperateFragment(actionId=" + getActionId() + "){"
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
}

/*
 * Navigation action from the recycle task manager screen to the more-operate screen, carrying nine
 * boolean switches, a Serializable obj and a String target in the public args map. getArguments
 * turns the map into a Bundle and fills in a default for each absent key: isShowEdit and isShowDel
 * become true, the other switches false, obj null and target an empty string. The getters read the
 * map directly and do not apply these defaults. equals, hashCode and toString are built on those
 * getters plus getActionId.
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

public class RecycleTaskManagerFragmentDirections$ActionCycleTaskManagerFragmentToMoreOperateFragment
implements NavDirections {
  /**
   * Keys are the same argument names used in the Bundle. Booleans are stored boxed and unboxed by
   * each getter.
   */
  public final HashMap args = new HashMap();

  private RecycleTaskManagerFragmentDirections$ActionCycleTaskManagerFragmentToMoreOperateFragment() {
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each switch is copied when present and otherwise replaced by its default, so the resulting
    // Bundle always holds all eleven keys.
    if (args.containsKey("isShowMigrationBill")) {
      boolean isShowMigrationBill = (boolean) args.get("isShowMigrationBill");
      __result.putBoolean("isShowMigrationBill", isShowMigrationBill);
    } else {
      __result.putBoolean("isShowMigrationBill", false);
    }
    if (args.containsKey("isShowChangeRootCategory")) {
      boolean isShowChangeRootCategory = (boolean) args.get("isShowChangeRootCategory");
      __result.putBoolean("isShowChangeRootCategory", isShowChangeRootCategory);
    } else {
      __result.putBoolean("isShowChangeRootCategory", false);
    }
    if (args.containsKey("isShowSecondBillCategoryManage")) {
      boolean isShowSecondBillCategoryManage = (boolean) args.get("isShowSecondBillCategoryManage");
      __result.putBoolean("isShowSecondBillCategoryManage", isShowSecondBillCategoryManage);
    } else {
      __result.putBoolean("isShowSecondBillCategoryManage", false);
    }
    if (args.containsKey("isShowEdit")) {
      boolean isShowEdit = (boolean) args.get("isShowEdit");
      __result.putBoolean("isShowEdit", isShowEdit);
    } else {
      // isShowEdit and, below, isShowDel are the only switches whose absent value reaches the
      // Bundle as true.
      __result.putBoolean("isShowEdit", true);
    }
    if (args.containsKey("isShowDel")) {
      boolean isShowDel = (boolean) args.get("isShowDel");
      __result.putBoolean("isShowDel", isShowDel);
    } else {
      __result.putBoolean("isShowDel", true);
    }
    if (args.containsKey("isBillCheck")) {
      boolean isBillCheck = (boolean) args.get("isBillCheck");
      __result.putBoolean("isBillCheck", isBillCheck);
    } else {
      __result.putBoolean("isBillCheck", false);
    }
    if (args.containsKey("isShowChangeSecondCategory")) {
      boolean isShowChangeSecondCategory = (boolean) args.get("isShowChangeSecondCategory");
      __result.putBoolean("isShowChangeSecondCategory", isShowChangeSecondCategory);
    } else {
      __result.putBoolean("isShowChangeSecondCategory", false);
    }
    if (args.containsKey("isShowMoveOtherRoomCategory")) {
      boolean isShowMoveOtherRoomCategory = (boolean) args.get("isShowMoveOtherRoomCategory");
      __result.putBoolean("isShowMoveOtherRoomCategory", isShowMoveOtherRoomCategory);
    } else {
      __result.putBoolean("isShowMoveOtherRoomCategory", false);
    }
    if (args.containsKey("isShowCopy")) {
      boolean isShowCopy = (boolean) args.get("isShowCopy");
      __result.putBoolean("isShowCopy", isShowCopy);
    } else {
      __result.putBoolean("isShowCopy", false);
    }
    if (args.containsKey("obj")) {
      Serializable obj = (Serializable) args.get("obj");
      // Serializable is not a subtype of Parcelable, so this check is false for any non-null obj,
      // which therefore always goes through putSerializable. Only a null obj reaches
      // putParcelable, which stores a null entry.
      if (Parcelable.class.isAssignableFrom(Serializable.class) || obj == null) {
        __result.putParcelable("obj", Parcelable.class.cast(obj));
      } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
        __result.putSerializable("obj", Serializable.class.cast(obj));
      } else {
        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("obj", null);
    }
    if (args.containsKey("target")) {
      String target = (String) args.get("target");
      __result.putString("target", target);
    } else {
      // An absent target becomes an empty string in the Bundle, while getTarget on the same map
      // returns null, so the two ways of reading it disagree on an unset target.
      __result.putString("target", "");
    }
    return __result;
  }

  @Override
  public int getActionId() {
      return R.id.action_cycleTaskManagerFragment_to_moreOperateFragment;
  }

  @SuppressWarnings("unchecked")
  public boolean isShowMigrationBill() {
    // Unboxes the map entry, so it throws NullPointerException when the key was never put in args.
    // The same holds for every boolean getter below, and therefore for equals, hashCode and
    // toString unless all nine switches are set.
    return (boolean) args.get("isShowMigrationBill");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowChangeRootCategory() {
    return (boolean) args.get("isShowChangeRootCategory");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowSecondBillCategoryManage() {
    return (boolean) args.get("isShowSecondBillCategoryManage");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowEdit() {
    return (boolean) args.get("isShowEdit");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowDel() {
    return (boolean) args.get("isShowDel");
  }

  @SuppressWarnings("unchecked")
  public boolean isBillCheck() {
    return (boolean) args.get("isBillCheck");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowChangeSecondCategory() {
    return (boolean) args.get("isShowChangeSecondCategory");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowMoveOtherRoomCategory() {
    return (boolean) args.get("isShowMoveOtherRoomCategory");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowCopy() {
    return (boolean) args.get("isShowCopy");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Serializable getObj() {
    // Returns null both when obj was set to null and when it was never set.
    return (Serializable) args.get("obj");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTarget() {
    return (String) args.get("target");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RecycleTaskManagerFragmentDirections$ActionCycleTaskManagerFragmentToMoreOperateFragment that = (RecycleTaskManagerFragmentDirections$ActionCycleTaskManagerFragmentToMoreOperateFragment) object;
    // Presence is checked first, so two instances differ when only one has the key, even if the
    // Bundle defaults would make them match. When both have it, the getter comparison that follows
    // needs the key set on both sides.
    if (args.containsKey("isShowMigrationBill") != that.args.containsKey("isShowMigrationBill")) {
      return false;
    }
    if (isShowMigrationBill() != that.isShowMigrationBill()) {
      return false;
    }
    if (args.containsKey("isShowChangeRootCategory") != that.args.containsKey("isShowChangeRootCategory")) {
      return false;
    }
    if (isShowChangeRootCategory() != that.isShowChangeRootCategory()) {
      return false;
    }
    if (args.containsKey("isShowSecondBillCategoryManage") != that.args.containsKey("isShowSecondBillCategoryManage")) {
      return false;
    }
    if (isShowSecondBillCategoryManage() != that.isShowSecondBillCategoryManage()) {
      return false;
    }
    if (args.containsKey("isShowEdit") != that.args.containsKey("isShowEdit")) {
      return false;
    }
    if (isShowEdit() != that.isShowEdit()) {
      return false;
    }
    if (args.containsKey("isShowDel") != that.args.containsKey("isShowDel")) {
      return false;
    }
    if (isShowDel() != that.isShowDel()) {
      return false;
    }
    if (args.containsKey("isBillCheck") != that.args.containsKey("isBillCheck")) {
      return false;
    }
    if (isBillCheck() != that.isBillCheck()) {
      return false;
    }
    if (args.containsKey("isShowChangeSecondCategory") != that.args.containsKey("isShowChangeSecondCategory")) {
      return false;
    }
    if (isShowChangeSecondCategory() != that.isShowChangeSecondCategory()) {
      return false;
    }
    if (args.containsKey("isShowMoveOtherRoomCategory") != that.args.containsKey("isShowMoveOtherRoomCategory")) {
      return false;
    }
    if (isShowMoveOtherRoomCategory() != that.isShowMoveOtherRoomCategory()) {
      return false;
    }
    if (args.containsKey("isShowCopy") != that.args.containsKey("isShowCopy")) {
      return false;
    }
    if (isShowCopy() != that.isShowCopy()) {
      return false;
    }
    if (args.containsKey("obj") != that.args.containsKey("obj")) {
      return false;
    }
    if (getObj() != null ? !getObj().equals(that.getObj()) : that.getObj() != null) {
      return false;
    }
    if (args.containsKey("target") != that.args.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each boolean adds 1 or 0. For example, isShowMigrationBill true gives 31·1+1 = 32, then
    // isShowChangeRootCategory false gives 31·32+0 = 992. This continues through all eleven values
    // and the action id.
    result = 31 * result + (isShowMigrationBill() ? 1 : 0);
    result = 31 * result + (isShowChangeRootCategory() ? 1 : 0);
    result = 31 * result + (isShowSecondBillCategoryManage() ? 1 : 0);
    result = 31 * result + (isShowEdit() ? 1 : 0);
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
  public String toString() {
    // Reads every argument through its getter, so an unset obj or target prints as null rather
    // than the Bundle default.
    return "ActionCycleTaskManagerFragmentToMoreOperateFragment(actionId=" + getActionId() + "){"
        + "isShowMigrationBill=" + isShowMigrationBill()
        + ", isShowChangeRootCategory=" + isShowChangeRootCategory()
        + ", isShowSecondBillCategoryManage=" + isShowSecondBillCategoryManage()
        + ", isShowEdit=" + isShowEdit()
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

/*
 * Packages the options for opening the more-operations screen from reimbursement management: nine
 * boolean switches, a Serializable object and a target string. All state sits in the arguments
 * map. Getters read it raw, and equals and hashCode compare it entry by entry. getArguments writes
 * a Bundle in which every key is present, using true as the default for isShowEdit and isShowDel
 * and false for the other switches. The destination therefore receives those two as true unless a
 * caller stores false for them.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;

import shared.util.text.helper.StringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToMoreOperateFragment implements NavDirections {
  /**
   * The only store behind every method. Entries are boxed values keyed by argument name, and the
   * getters apply no defaults.
   */
  public final HashMap arguments = new HashMap();

  private ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToMoreOperateFragment() {
  }

  /**
   * Unboxing the stored Boolean requires the key to be present. An absent switch throws
   * NullPointerException here, and the same holds for each boolean getter below.
   */
  @SuppressWarnings("unchecked")
  public boolean isShowMigrationBill() {
    return (boolean) arguments.get("isShowMigrationBill");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowChangeRootCategory() {
    return (boolean) arguments.get("isShowChangeRootCategory");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowSecondBillCategoryManage() {
    return (boolean) arguments.get("isShowSecondBillCategoryManage");
  }

  /**
   * Reads only the map, so this getter knows nothing of the true default that getArguments sends
   * for an unset isShowEdit.
   */
  @SuppressWarnings("unchecked")
  public boolean isShowEdit() {
    return (boolean) arguments.get("isShowEdit");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowDel() {
    return (boolean) arguments.get("isShowDel");
  }

  @SuppressWarnings("unchecked")
  public boolean isBillCheck() {
    return (boolean) arguments.get("isBillCheck");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowChangeSecondCategory() {
    return (boolean) arguments.get("isShowChangeSecondCategory");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowMoveOtherRoomCategory() {
    return (boolean) arguments.get("isShowMoveOtherRoomCategory");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowCopy() {
    return (boolean) arguments.get("isShowCopy");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Serializable getObj() {
    // The cast is to Serializable, so a stored value of any other type fails here with
    // ClassCastException.
    return (Serializable) arguments.get("obj");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTarget() {
    // Plain cast to String; the empty-string default from getArguments is not applied here.
    return (String) arguments.get("target");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    // The cast cannot fail, because getClass was matched just above.
    com.melnoro.account.ui.page.ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToMoreOperateFragment that = (com.melnoro.account.ui.page.ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToMoreOperateFragment) object;

    // Each switch is compared first on presence and then on value. An object with the key and one
    // without it are therefore unequal, even when both would send the same value through
    // getArguments.
    if (arguments.containsKey("isShowMigrationBill") != that.arguments.containsKey("isShowMigrationBill")) {
      return false;
    }
    if (isShowMigrationBill() != that.isShowMigrationBill()) {
      return false;
    }
    if (arguments.containsKey("isShowChangeRootCategory") != that.arguments.containsKey("isShowChangeRootCategory")) {
      return false;
    }
    if (isShowChangeRootCategory() != that.isShowChangeRootCategory()) {
      return false;
    }
    if (arguments.containsKey("isShowSecondBillCategoryManage") != that.arguments.containsKey("isShowSecondBillCategoryManage")) {
      return false;
    }
    if (isShowSecondBillCategoryManage() != that.isShowSecondBillCategoryManage()) {
      return false;
    }
    if (arguments.containsKey("isShowEdit") != that.arguments.containsKey("isShowEdit")) {
      return false;
    }
    if (isShowEdit() != that.isShowEdit()) {
      return false;
    }
    if (arguments.containsKey("isShowDel") != that.arguments.containsKey("isShowDel")) {
      return false;
    }
    if (isShowDel() != that.isShowDel()) {
      return false;
    }
    if (arguments.containsKey("isBillCheck") != that.arguments.containsKey("isBillCheck")) {
      return false;
    }
    if (isBillCheck() != that.isBillCheck()) {
      return false;
    }
    if (arguments.containsKey("isShowChangeSecondCategory") != that.arguments.containsKey("isShowChangeSecondCategory")) {
      return false;
    }
    if (isShowChangeSecondCategory() != that.isShowChangeSecondCategory()) {
      return false;
    }
    if (arguments.containsKey("isShowMoveOtherRoomCategory") != that.arguments.containsKey("isShowMoveOtherRoomCategory")) {
      return false;
    }
    if (isShowMoveOtherRoomCategory() != that.isShowMoveOtherRoomCategory()) {
      return false;
    }
    if (arguments.containsKey("isShowCopy") != that.arguments.containsKey("isShowCopy")) {
      return false;
    }
    if (isShowCopy() != that.isShowCopy()) {
      return false;
    }
    if (arguments.containsKey("obj") != that.arguments.containsKey("obj")) {
      return false;
    }
    // Uses the stored object's own equals, so two different instances match here only if their
    // class defines value equality.
    if (getObj() != null ? !getObj().equals(that.getObj()) : that.getObj() != null) {
      return false;
    }
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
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
    // Each boolean adds 1 or 0 at its position. With only isShowMigrationBill true and everything
    // else false or null, the first step gives 31 + 1 = 32, each later step multiplies by 31 with
    // int overflow, and the action id is added last.
    int result = 1;
    result = 31 * result + (isShowMigrationBill() ? 1 : 0);
    result = 31 * result + (isShowChangeRootCategory() ? 1 : 0);
    result = 31 * result + (isShowSecondBillCategoryManage() ? 1 : 0);
    result = 31 * result + (isShowEdit() ? 1 : 0);
    result = 31 * result + (isShowDel() ? 1 : 0);
    result = 31 * result + (isBillCheck() ? 1 : 0);
    result = 31 * result + (isShowChangeSecondCategory() ? 1 : 0);
    result = 31 * result + (isShowMoveOtherRoomCategory() ? 1 : 0);
    result = 31 * result + (isShowCopy() ? 1 : 0);
    // obj contributes its own hashCode, which must agree with its equals for this hash to stay
    // consistent with equals above.
    result = 31 * result + (getObj() != null ? getObj().hashCode() : 0);
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    // All eleven keys are written, taking the stored value when present and a default otherwise.
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("isShowMigrationBill")) {
      boolean isShowMigrationBill = (boolean) arguments.get("isShowMigrationBill");
      __outBundle.putBoolean("isShowMigrationBill", isShowMigrationBill);
    } else {
      __outBundle.putBoolean("isShowMigrationBill", false);
    }
    if (arguments.containsKey("isShowChangeRootCategory")) {
      boolean isShowChangeRootCategory = (boolean) arguments.get("isShowChangeRootCategory");
      __outBundle.putBoolean("isShowChangeRootCategory", isShowChangeRootCategory);
    } else {
      __outBundle.putBoolean("isShowChangeRootCategory", false);
    }
    if (arguments.containsKey("isShowSecondBillCategoryManage")) {
      boolean isShowSecondBillCategoryManage = (boolean) arguments.get("isShowSecondBillCategoryManage");
      __outBundle.putBoolean("isShowSecondBillCategoryManage", isShowSecondBillCategoryManage);
    } else {
      __outBundle.putBoolean("isShowSecondBillCategoryManage", false);
    }
    if (arguments.containsKey("isShowEdit")) {
      boolean isShowEdit = (boolean) arguments.get("isShowEdit");
      __outBundle.putBoolean("isShowEdit", isShowEdit);
    } else {
      // isShowEdit defaults to true, unlike most switches here.
      __outBundle.putBoolean("isShowEdit", true);
    }
    if (arguments.containsKey("isShowDel")) {
      boolean isShowDel = (boolean) arguments.get("isShowDel");
      __outBundle.putBoolean("isShowDel", isShowDel);
    } else {
      // isShowDel also defaults to true; it and isShowEdit are the only two switches that do.
      __outBundle.putBoolean("isShowDel", true);
    }
    if (arguments.containsKey("isBillCheck")) {
      boolean isBillCheck = (boolean) arguments.get("isBillCheck");
      __outBundle.putBoolean("isBillCheck", isBillCheck);
    } else {
      __outBundle.putBoolean("isBillCheck", false);
    }
    if (arguments.containsKey("isShowChangeSecondCategory")) {
      boolean isShowChangeSecondCategory = (boolean) arguments.get("isShowChangeSecondCategory");
      __outBundle.putBoolean("isShowChangeSecondCategory", isShowChangeSecondCategory);
    } else {
      __outBundle.putBoolean("isShowChangeSecondCategory", false);
    }
    if (arguments.containsKey("isShowMoveOtherRoomCategory")) {
      boolean isShowMoveOtherRoomCategory = (boolean) arguments.get("isShowMoveOtherRoomCategory");
      __outBundle.putBoolean("isShowMoveOtherRoomCategory", isShowMoveOtherRoomCategory);
    } else {
      __outBundle.putBoolean("isShowMoveOtherRoomCategory", false);
    }
    if (arguments.containsKey("isShowCopy")) {
      boolean isShowCopy = (boolean) arguments.get("isShowCopy");
      __outBundle.putBoolean("isShowCopy", isShowCopy);
    } else {
      __outBundle.putBoolean("isShowCopy", false);
    }
    if (arguments.containsKey("obj")) {
      Serializable serializable = (Serializable) arguments.get("obj");
      // Serializable is not a subtype of Parcelable, so a non-null obj always takes the
      // putSerializable branch; only a null obj is written through putParcelable.
      if (Parcelable.class.isAssignableFrom(Serializable.class) || serializable == null) {
        __outBundle.putParcelable("obj", Parcelable.class.cast(serializable));
      } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
        __outBundle.putSerializable("obj", Serializable.class.cast(serializable));
      } else {
        throw new UnsupportedOperationException(StringHelper.buildClassMessage(Serializable.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      // An unset obj is sent as an explicit null.
      __outBundle.putSerializable("obj", null);
    }
    if (arguments.containsKey("target")) {
      String target = (String) arguments.get("target");
      __outBundle.putString("target", target);
    } else {
      // An unset target is stored as an empty string, so the receiver gets a non-null String; a
      // stored null is passed on as null.
      __outBundle.putString("target", "");
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_reimbursementManageFragment_to_moreOperateFragment;
  }

  @Override
  public String toString() {
    // Goes through the getters, so every boolean switch must be present in the map for this string
    // to be built.
    return StringHelper.newBuilder("ActionReimbursementManageFragmentToMoreOperateFragment(actionId=").append(getActionId())
        .append("){isShowMigrationBill=").append(isShowMigrationBill())
        .append(", isShowChangeRootCategory=").append(isShowChangeRootCategory())
        .append(", isShowSecondBillCategoryManage=").append(isShowSecondBillCategoryManage())
        .append(", isShowEdit=").append(isShowEdit())
        .append(", isShowDel=").append(isShowDel())
        .append(", isBillCheck=").append(isBillCheck())
        .append(", isShowChangeSecondCategory=").append(isShowChangeSecondCategory())
        .append(", isShowMoveOtherRoomCategory=").append(isShowMoveOtherRoomCategory())
        .append(", isShowCopy=").append(isShowCopy())
        .append(", obj=").append(getObj())
        .append(", target=").append(getTarget())
        .append("}").toString();
  }
}

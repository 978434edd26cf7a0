/*
 * Describes one navigation action toward the more-operate screen and the arguments it carries:
 * eleven boolean flags, a Serializable obj and a String target. All of them are held as entries in
 * one HashMap keyed by argument name. Callers put entries straight into the public map. The
 * getters read the entries back, and getArguments turns them into a Bundle, filling any absent key
 * with a default. equals, hashCode and toString all go through the getters, so they expect every
 * boolean key to be present, while getArguments also works on an empty map.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melnoro.account.R;

import java.io.Serializable;
import java.util.HashMap;

public class UserCurrenciesSelectListDialogFragmentDirections$ActionUserCurrenciesSelectListDialogFragmentToMoreOperateFragment implements NavDirections {

    /**
     * Raw map from argument name to boxed value. Whether a key is present, not just its value, is
     * part of the state, because getArguments and equals both test containsKey.
     */
    public final HashMap argumentMap = new HashMap();

    /**
     * Takes no arguments and sets nothing, so a new instance starts with an empty map and every
     * argument has to be put into argumentMap afterwards.
     */
    private UserCurrenciesSelectListDialogFragmentDirections$ActionUserCurrenciesSelectListDialogFragmentToMoreOperateFragment(
    ) {
    }

    public boolean isShowMigrationBill() {
        // The (boolean) cast unboxes the stored Boolean, so the key must be present with a
        // non-null value. An absent key makes get return null, and unboxing that throws
        // NullPointerException; getArguments writes false in that case instead.
        return (boolean) argumentMap.get("isShowMigrationBill");
    }

    public boolean isShowChangeRootCategory() {
        return (boolean) argumentMap.get("isShowChangeRootCategory");
    }

    public boolean isShowSecondBillCategoryManage() {
        return (boolean) argumentMap.get("isShowSecondBillCategoryManage");
    }

    public boolean isShowEdit() {
        // getArguments defaults this flag to true rather than false, but this getter applies no
        // default and throws on an absent key just like the others.
        return (boolean) argumentMap.get("isShowEdit");
    }

    public boolean isArchive() {
        return (boolean) argumentMap.get("isArchive");
    }

    public boolean isUndo() {
        return (boolean) argumentMap.get("isUndo");
    }

    public boolean isShowDel() {
        // Like isShowEdit, this flag falls back to true only inside getArguments; the getter
        // itself has no default.
        return (boolean) argumentMap.get("isShowDel");
    }

    public boolean isBillCheck() {
        return (boolean) argumentMap.get("isBillCheck");
    }

    public boolean isShowChangeSecondCategory() {
        return (boolean) argumentMap.get("isShowChangeSecondCategory");
    }

    public boolean isShowMoveOtherRoomCategory() {
        return (boolean) argumentMap.get("isShowMoveOtherRoomCategory");
    }

    public boolean isShowCopy() {
        return (boolean) argumentMap.get("isShowCopy");
    }

    public Serializable getObj() {
        // Returns null both when obj was stored as null and when the key is absent; equals tells
        // these two cases apart with containsKey.
        return (Serializable) argumentMap.get("obj");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so puts into argumentMap after the call do not reach
        // a Bundle that was already returned.
        Bundle __result = new Bundle();
        if (argumentMap.containsKey("isShowMigrationBill")) {
            boolean isShowMigrationBill = (boolean) argumentMap.get("isShowMigrationBill");
            __result.putBoolean("isShowMigrationBill", isShowMigrationBill);
        } else {
            // Absent flags are written as false here; only isShowEdit and isShowDel fall back to
            // true, so the returned Bundle carries all thirteen keys in every case.
            __result.putBoolean("isShowMigrationBill", false);
        }
        if (argumentMap.containsKey("isShowChangeRootCategory")) {
            boolean isShowChangeRootCategory = (boolean) argumentMap.get("isShowChangeRootCategory");
            __result.putBoolean("isShowChangeRootCategory", isShowChangeRootCategory);
        } else {
            __result.putBoolean("isShowChangeRootCategory", false);
        }
        if (argumentMap.containsKey("isShowSecondBillCategoryManage")) {
            boolean isShowSecondBillCategoryManage = (boolean) argumentMap.get("isShowSecondBillCategoryManage");
            __result.putBoolean("isShowSecondBillCategoryManage", isShowSecondBillCategoryManage);
        } else {
            __result.putBoolean("isShowSecondBillCategoryManage", false);
        }
        if (argumentMap.containsKey("isShowEdit")) {
            boolean isShowEdit = (boolean) argumentMap.get("isShowEdit");
            __result.putBoolean("isShowEdit", isShowEdit);
        } else {
            // Default true: with an empty map the Bundle holds isShowEdit=true and isShowDel=true,
            // with every other flag false.
            __result.putBoolean("isShowEdit", true);
        }
        if (argumentMap.containsKey("isArchive")) {
            boolean isArchive = (boolean) argumentMap.get("isArchive");
            __result.putBoolean("isArchive", isArchive);
        } else {
            __result.putBoolean("isArchive", false);
        }
        if (argumentMap.containsKey("isUndo")) {
            boolean isUndo = (boolean) argumentMap.get("isUndo");
            __result.putBoolean("isUndo", isUndo);
        } else {
            __result.putBoolean("isUndo", false);
        }
        if (argumentMap.containsKey("isShowDel")) {
            boolean isShowDel = (boolean) argumentMap.get("isShowDel");
            __result.putBoolean("isShowDel", isShowDel);
        } else {
            __result.putBoolean("isShowDel", true);
        }
        if (argumentMap.containsKey("isBillCheck")) {
            boolean isBillCheck = (boolean) argumentMap.get("isBillCheck");
            __result.putBoolean("isBillCheck", isBillCheck);
        } else {
            __result.putBoolean("isBillCheck", false);
        }
        if (argumentMap.containsKey("isShowChangeSecondCategory")) {
            boolean isShowChangeSecondCategory = (boolean) argumentMap.get("isShowChangeSecondCategory");
            __result.putBoolean("isShowChangeSecondCategory", isShowChangeSecondCategory);
        } else {
            __result.putBoolean("isShowChangeSecondCategory", false);
        }
        if (argumentMap.containsKey("isShowMoveOtherRoomCategory")) {
            boolean isShowMoveOtherRoomCategory = (boolean) argumentMap.get("isShowMoveOtherRoomCategory");
            __result.putBoolean("isShowMoveOtherRoomCategory", isShowMoveOtherRoomCategory);
        } else {
            __result.putBoolean("isShowMoveOtherRoomCategory", false);
        }
        if (argumentMap.containsKey("isShowCopy")) {
            boolean isShowCopy = (boolean) argumentMap.get("isShowCopy");
            __result.putBoolean("isShowCopy", isShowCopy);
        } else {
            __result.putBoolean("isShowCopy", false);
        }
        if (argumentMap.containsKey("obj")) {
            Serializable obj = (Serializable) argumentMap.get("obj");
            // Serializable does not extend Parcelable, so this test holds only when obj is null.
            // Parcelable.class.cast(null) yields null, so a null Parcelable is stored under "obj".
            if (Parcelable.class.isAssignableFrom(Serializable.class) || obj == null) {
                __result.putParcelable("obj", Parcelable.class.cast(obj));
            } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
                // Any non-null obj arrives here, because a class is always assignable from itself,
                // and it is written with putSerializable.
                __result.putSerializable("obj", Serializable.class.cast(obj));
            } else {
                throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing obj key is written as a null Serializable, so the receiver finds the key
            // present with no value.
            __result.putSerializable("obj", null);
        }
        if (argumentMap.containsKey("target")) {
            String target = (String) argumentMap.get("target");
            __result.putString("target", target);
        } else {
            // A missing target becomes the empty string, while a target stored in the map as null
            // passes through as null.
            __result.putString("target", "");
        }
        return __result;
    }

    public String getTarget() {
        return (String) argumentMap.get("target");
    }

    @Override
    public int getActionId() {
        // Generated navigation id for this action; hashCode folds it in and toString prints it.
        return R.id.action_userCurrenciesSelectListDialogFragment_to_moreOperateFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Uses a getClass() comparison rather than instanceof, so an instance of a subclass is
        // never equal to an instance of this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UserCurrenciesSelectListDialogFragmentDirections$ActionUserCurrenciesSelectListDialogFragmentToMoreOperateFragment that = (UserCurrenciesSelectListDialogFragmentDirections$ActionUserCurrenciesSelectListDialogFragmentToMoreOperateFragment) object;
        // For each key, presence is compared before the value. A map holding
        // isShowMigrationBill=false therefore differs from one lacking the key, even though
        // getArguments writes false for both. When both maps lack a boolean key, the next check
        // still calls the getters, which throw NullPointerException.
        if (argumentMap.containsKey("isShowMigrationBill") != that.argumentMap.containsKey("isShowMigrationBill")) {
            return false;
        }
        if (isShowMigrationBill() != that.isShowMigrationBill()) {
            return false;
        }
        if (argumentMap.containsKey("isShowChangeRootCategory") != that.argumentMap.containsKey("isShowChangeRootCategory")) {
            return false;
        }
        if (isShowChangeRootCategory() != that.isShowChangeRootCategory()) {
            return false;
        }
        if (argumentMap.containsKey("isShowSecondBillCategoryManage") != that.argumentMap.containsKey("isShowSecondBillCategoryManage")) {
            return false;
        }
        if (isShowSecondBillCategoryManage() != that.isShowSecondBillCategoryManage()) {
            return false;
        }
        if (argumentMap.containsKey("isShowEdit") != that.argumentMap.containsKey("isShowEdit")) {
            return false;
        }
        if (isShowEdit() != that.isShowEdit()) {
            return false;
        }
        if (argumentMap.containsKey("isArchive") != that.argumentMap.containsKey("isArchive")) {
            return false;
        }
        if (isArchive() != that.isArchive()) {
            return false;
        }
        if (argumentMap.containsKey("isUndo") != that.argumentMap.containsKey("isUndo")) {
            return false;
        }
        if (isUndo() != that.isUndo()) {
            return false;
        }
        if (argumentMap.containsKey("isShowDel") != that.argumentMap.containsKey("isShowDel")) {
            return false;
        }
        if (isShowDel() != that.isShowDel()) {
            return false;
        }
        if (argumentMap.containsKey("isBillCheck") != that.argumentMap.containsKey("isBillCheck")) {
            return false;
        }
        if (isBillCheck() != that.isBillCheck()) {
            return false;
        }
        if (argumentMap.containsKey("isShowChangeSecondCategory") != that.argumentMap.containsKey("isShowChangeSecondCategory")) {
            return false;
        }
        if (isShowChangeSecondCategory() != that.isShowChangeSecondCategory()) {
            return false;
        }
        if (argumentMap.containsKey("isShowMoveOtherRoomCategory") != that.argumentMap.containsKey("isShowMoveOtherRoomCategory")) {
            return false;
        }
        if (isShowMoveOtherRoomCategory() != that.isShowMoveOtherRoomCategory()) {
            return false;
        }
        if (argumentMap.containsKey("isShowCopy") != that.argumentMap.containsKey("isShowCopy")) {
            return false;
        }
        if (isShowCopy() != that.isShowCopy()) {
            return false;
        }
        if (argumentMap.containsKey("obj") != that.argumentMap.containsKey("obj")) {
            return false;
        }
        // Null-aware comparison: two nulls are equal, and otherwise obj.equals decides, so a
        // Serializable type without its own equals compares by identity.
        if (getObj() != null ? !getObj().equals(that.getObj()) : that.getObj() != null) {
            return false;
        }
        if (argumentMap.containsKey("target") != that.argumentMap.containsKey("target")) {
            return false;
        }
        if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fold that multiplies by 31, starting from 1. For example, isShowMigrationBill=true
        // gives 31*1+1=32, then isShowChangeRootCategory=false gives 31*32+0=992, and later steps
        // wrap around in int arithmetic. Key presence is left out of the hash, which stays
        // consistent with equals because equal instances hold equal values.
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
        // obj and target add 0 when null, matching the null handling in equals.
        result = 31 * result + (getObj() != null ? getObj().hashCode() : 0);
        result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, so like them it needs every boolean key present;
        // obj and target print as "null" when absent.
        return "ActionUserCurrenciesSelectListDialogFragmentToMoreOperateFragment(actionId=" + getActionId() + "){"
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

/*
 * Describes the navigation action from the user management page to the more-operate screen. Its
 * arguments are eleven boolean flags, a Serializable obj and a String target, stored as named
 * entries in one public HashMap. getArguments copies the entries into a Bundle and supplies a
 * default for each missing key. The getters, equals, hashCode and toString read the map without
 * defaults, so they need each boolean key set beforehand.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melnoro.account.R;

import java.io.Serializable;
import java.util.HashMap;

public class UserManageFragmentDirections$ActionUserManageFragmentToMoreOperateFragment implements NavDirections {

    /**
     * Maps argument names to boxed values. Both getArguments and equals look at whether a key
     * exists, not only at what it holds.
     */
    public final HashMap argumentMap = new HashMap();

    /**
     * Private and empty: each instance begins with no arguments, and all of them arrive later as
     * entries in argumentMap.
     */
    private UserManageFragmentDirections$ActionUserManageFragmentToMoreOperateFragment(
    ) {
    }

    public boolean isShowMigrationBill() {
        // Unboxing through the (boolean) cast throws NullPointerException when the key is missing,
        // because get then returns null. Only getArguments substitutes a default.
        return (boolean) argumentMap.get("isShowMigrationBill");
    }

    public boolean isShowChangeRootCategory() {
        return (boolean) argumentMap.get("isShowChangeRootCategory");
    }

    public boolean isShowSecondBillCategoryManage() {
        return (boolean) argumentMap.get("isShowSecondBillCategoryManage");
    }

    public boolean isShowEdit() {
        // Missing here means an exception, although getArguments would write true for this same
        // key.
        return (boolean) argumentMap.get("isShowEdit");
    }

    public boolean isArchive() {
        return (boolean) argumentMap.get("isArchive");
    }

    public boolean isUndo() {
        return (boolean) argumentMap.get("isUndo");
    }

    public boolean isShowDel() {
        // Same as isShowEdit: the true default exists only in getArguments, not in this getter.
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
        // A null result can mean either an explicit null entry or no entry at all; containsKey in
        // equals separates the two.
        return (Serializable) argumentMap.get("obj");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        // Each call fills a fresh Bundle, so later changes to argumentMap do not alter a Bundle
        // handed out earlier.
        Bundle __result = new Bundle();
        if (argumentMap.containsKey("isShowMigrationBill")) {
            boolean isShowMigrationBill = (boolean) argumentMap.get("isShowMigrationBill");
            __result.putBoolean("isShowMigrationBill", isShowMigrationBill);
        } else {
            // Every absent flag is written as false except isShowEdit and isShowDel, which become
            // true. All thirteen keys therefore always appear in the result.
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
            // Starting from an empty map, the Bundle ends with isShowEdit=true and isShowDel=true
            // and the other nine flags false.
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
            // Serializable is not a subtype of Parcelable, so only a null obj passes this test.
            // The cast of null succeeds and stores a null Parcelable.
            if (Parcelable.class.isAssignableFrom(Serializable.class) || obj == null) {
                __result.putParcelable("obj", Parcelable.class.cast(obj));
            } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
                // Every non-null obj takes this branch, since Serializable is assignable from
                // itself; it is stored with putSerializable.
                __result.putSerializable("obj", Serializable.class.cast(obj));
            } else {
                throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Without an obj entry the key is still written, holding a null Serializable.
            __result.putSerializable("obj", null);
        }
        if (argumentMap.containsKey("target")) {
            String target = (String) argumentMap.get("target");
            __result.putString("target", target);
        } else {
            // An absent target turns into the empty string, but a target explicitly stored as null
            // stays null in the Bundle.
            __result.putString("target", "");
        }
        return __result;
    }

    public String getTarget() {
        return (String) argumentMap.get("target");
    }

    @Override
    public int getActionId() {
        // Navigation id of this action; it is the last term of hashCode and the number printed by
        // toString.
        return R.id.action_userManageFragment_to_moreOperateFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Exact class match through getClass(), so an instance of a subclass never equals an
        // instance of this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UserManageFragmentDirections$ActionUserManageFragmentToMoreOperateFragment that = (UserManageFragmentDirections$ActionUserManageFragmentToMoreOperateFragment) object;
        // Presence is checked before each value, so an entry set to false and a missing entry
        // compare unequal even though getArguments treats them alike. If neither map has a boolean
        // key, the getters in the following check throw NullPointerException.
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
        // Two null objs are equal; otherwise the result rests on obj.equals, which is identity for
        // a type that does not override it.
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
        // Starts at 1 and multiplies by 31 before adding each term, with booleans counting as 1 or
        // 0. For example, true then false gives 31*1+1=32 and then 31*32+0=992. Overflow wraps
        // silently, and key presence is not hashed, which equals tolerates because equal instances
        // hold equal values.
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
        // Null obj or target adds 0, in line with the null handling in equals.
        result = 31 * result + (getObj() != null ? getObj().hashCode() : 0);
        result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Reads every value through the getters, so a missing boolean key throws here too; missing
        // obj or target prints as "null".
        return "ActionUserManageFragmentToMoreOperateFragment(actionId=" + getActionId() + "){"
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

/*
 * Carries the options for the navigation action from the assets account list to the
 * more-operations page: eleven boolean flags, a Serializable payload and a target string, each
 * stored by name in one map. getArguments turns the map into a Bundle and supplies a default for
 * every absent key. The defaults are true for isShowEdit and isShowDel, false for the other flags,
 * null for obj and an empty string for target. The boolean getters unbox straight from the map, so
 * equals, hashCode and toString, which call all of them, need every flag key set first.
 * getActionId ties the object to its destination.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melnoro.account.R;

import java.io.Serializable;
import java.util.HashMap;

public class AssetsAccountFragmentDirections$ActionAssetsAccountFragmentToMoreOperateFragment
        implements NavDirections {
    /**
     * Holds boxed Booleans, a Serializable and a String under the key names used below. Nothing
     * checks the value types on entry, so a wrong type surfaces as ClassCastException in a getter
     * or in getArguments.
     */
    public final HashMap arguments = new HashMap();

    private AssetsAccountFragmentDirections$ActionAssetsAccountFragmentToMoreOperateFragment() {
    }

    /**
     * Unboxes the stored Boolean, so a missing or null entry throws NullPointerException. This and
     * the other flag getters do not apply the defaults that getArguments uses.
     */
    public final boolean isShowMigrationBill() {
        return (boolean) arguments.get("isShowMigrationBill");
    }

    public final boolean isShowChangeRootCategory() {
        return (boolean) arguments.get("isShowChangeRootCategory");
    }

    public final boolean isShowSecondBillCategoryManage() {
        return (boolean) arguments.get("isShowSecondBillCategoryManage");
    }

    public final boolean isShowEdit() {
        return (boolean) arguments.get("isShowEdit");
    }

    public final boolean isArchive() {
        return (boolean) arguments.get("isArchive");
    }

    public final boolean isUndo() {
        return (boolean) arguments.get("isUndo");
    }

    public final boolean isShowDel() {
        return (boolean) arguments.get("isShowDel");
    }

    public final boolean isBillCheck() {
        return (boolean) arguments.get("isBillCheck");
    }

    public final boolean isShowChangeSecondCategory() {
        return (boolean) arguments.get("isShowChangeSecondCategory");
    }

    public final boolean isShowMoveOtherRoomCategory() {
        return (boolean) arguments.get("isShowMoveOtherRoomCategory");
    }

    public final boolean isShowCopy() {
        return (boolean) arguments.get("isShowCopy");
    }

    /**
     * Returns null both when obj is absent and when it was stored as null; only the containsKey
     * checks in equals tell the two apart.
     */
    public final Serializable getObj() {
        return (Serializable) arguments.get("obj");
    }

    /**
     * Returns null when unset, whereas getArguments writes an empty string for a missing target.
     */
    public final String getTarget() {
        return (String) arguments.get("target");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AssetsAccountFragmentDirections$ActionAssetsAccountFragmentToMoreOperateFragment that = (AssetsAccountFragmentDirections$ActionAssetsAccountFragmentToMoreOperateFragment) object;
        // Each field is checked twice, key presence first and value second. Because the value
        // check unboxes, two instances that both lack a flag pass the presence check and then
        // throw on the value check.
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
        if (arguments.containsKey("isArchive") != that.arguments.containsKey("isArchive")) {
            return false;
        }
        if (isArchive() != that.isArchive()) {
            return false;
        }
        if (arguments.containsKey("isUndo") != that.arguments.containsKey("isUndo")) {
            return false;
        }
        if (isUndo() != that.isUndo()) {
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
        // Delegates to the payload's own equals; a null obj matches only another null.
        if (getObj() != null ? !getObj().equals(that.getObj()) : that.getObj() != null) {
            return false;
        }
        if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
            return false;
        }
        if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Each flag adds 1 or 0. With isShowMigrationBill true this step gives 31*1+1 = 32, where
        // false gives 31, and each later field multiplies by 31 before adding. The running value
        // soon passes the int range and wraps, which still gives equal objects equal hashes.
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
        // Calls every getter, so like hashCode it throws when any flag key is missing.
        return "ActionAssetsAccountFragmentToMoreOperateFragment(actionId=" + getActionId() + "){"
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

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // A flag present in the map is copied through as is; an absent one gets its default in the
        // else branch.
        if (arguments.containsKey("isShowMigrationBill")) {
            boolean isShowMigrationBill = (boolean) arguments.get("isShowMigrationBill");
            __result.putBoolean("isShowMigrationBill", isShowMigrationBill);
        } else {
            __result.putBoolean("isShowMigrationBill", false);
        }
        if (arguments.containsKey("isShowChangeRootCategory")) {
            boolean isShowChangeRootCategory = (boolean) arguments.get("isShowChangeRootCategory");
            __result.putBoolean("isShowChangeRootCategory", isShowChangeRootCategory);
        } else {
            __result.putBoolean("isShowChangeRootCategory", false);
        }
        if (arguments.containsKey("isShowSecondBillCategoryManage")) {
            boolean isShowSecondBillCategoryManage = (boolean) arguments.get("isShowSecondBillCategoryManage");
            __result.putBoolean("isShowSecondBillCategoryManage", isShowSecondBillCategoryManage);
        } else {
            __result.putBoolean("isShowSecondBillCategoryManage", false);
        }
        if (arguments.containsKey("isShowEdit")) {
            boolean isShowEdit = (boolean) arguments.get("isShowEdit");
            __result.putBoolean("isShowEdit", isShowEdit);
        } else {
            // Unlike most flags, isShowEdit defaults to true when absent.
            __result.putBoolean("isShowEdit", true);
        }
        if (arguments.containsKey("isArchive")) {
            boolean isArchive = (boolean) arguments.get("isArchive");
            __result.putBoolean("isArchive", isArchive);
        } else {
            __result.putBoolean("isArchive", false);
        }
        if (arguments.containsKey("isUndo")) {
            boolean isUndo = (boolean) arguments.get("isUndo");
            __result.putBoolean("isUndo", isUndo);
        } else {
            __result.putBoolean("isUndo", false);
        }
        if (arguments.containsKey("isShowDel")) {
            boolean isShowDel = (boolean) arguments.get("isShowDel");
            __result.putBoolean("isShowDel", isShowDel);
        } else {
            // isShowDel is the other flag that defaults to true.
            __result.putBoolean("isShowDel", true);
        }
        if (arguments.containsKey("isBillCheck")) {
            boolean isBillCheck = (boolean) arguments.get("isBillCheck");
            __result.putBoolean("isBillCheck", isBillCheck);
        } else {
            __result.putBoolean("isBillCheck", false);
        }
        if (arguments.containsKey("isShowChangeSecondCategory")) {
            boolean isShowChangeSecondCategory = (boolean) arguments.get("isShowChangeSecondCategory");
            __result.putBoolean("isShowChangeSecondCategory", isShowChangeSecondCategory);
        } else {
            __result.putBoolean("isShowChangeSecondCategory", false);
        }
        if (arguments.containsKey("isShowMoveOtherRoomCategory")) {
            boolean isShowMoveOtherRoomCategory = (boolean) arguments.get("isShowMoveOtherRoomCategory");
            __result.putBoolean("isShowMoveOtherRoomCategory", isShowMoveOtherRoomCategory);
        } else {
            __result.putBoolean("isShowMoveOtherRoomCategory", false);
        }
        if (arguments.containsKey("isShowCopy")) {
            boolean isShowCopy = (boolean) arguments.get("isShowCopy");
            __result.putBoolean("isShowCopy", isShowCopy);
        } else {
            __result.putBoolean("isShowCopy", false);
        }
        if (arguments.containsKey("obj")) {
            Serializable obj = (Serializable) arguments.get("obj");
            // Parcelable is not a supertype of Serializable, so this test passes only for a null
            // obj, which putParcelable stores as null. Any non-null obj falls to putSerializable
            // in the next branch.
            if (Parcelable.class.isAssignableFrom(Serializable.class) || obj == null) {
                __result.putParcelable("obj", Parcelable.class.cast(obj));
            } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
                __result.putSerializable("obj", Serializable.class.cast(obj));
            } else {
                throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing obj still writes the key, with a null value.
            __result.putSerializable("obj", null);
        }
        if (arguments.containsKey("target")) {
            String target = (String) arguments.get("target");
            __result.putString("target", target);
        } else {
            // A missing target becomes an empty string, while a present target holding null is
            // written as null.
            __result.putString("target", "");
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_assetsAccountFragment_to_moreOperateFragment;
    }
}

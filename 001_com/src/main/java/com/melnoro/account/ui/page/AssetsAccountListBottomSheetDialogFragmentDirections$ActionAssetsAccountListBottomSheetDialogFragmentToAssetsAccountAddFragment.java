/*
 * Describes the navigation action from the asset-account list bottom sheet to the add-account
 * page, with two optional arguments: an account type and an account. The constructor is private
 * and the class has no setters, so the public arguments map is the only way values get in.
 * getArguments turns that map into the Bundle the destination receives and fills defaults for
 * absent keys, while getActionId names the navigation graph action. equals and hashCode compare
 * the same two keys.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.enums.AssetAccountTypeEnums;

import java.io.Serializable;
import java.util.HashMap;

public class AssetsAccountListBottomSheetDialogFragmentDirections$ActionAssetsAccountListBottomSheetDialogFragmentToAssetsAccountAddFragment implements NavDirections {
    /**
     * Holds at most the keys assetsAccountType and assetsAccount; absent keys get defaults only in
     * getArguments, not in the getters.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private AssetsAccountListBottomSheetDialogFragmentDirections$ActionAssetsAccountListBottomSheetDialogFragmentToAssetsAccountAddFragment() {
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AssetAccountTypeEnums getAssetsAccountType() {
        // Returns null when the key is absent, although getArguments sends CASH in that case.
        return (AssetAccountTypeEnums) arguments.get("assetsAccountType");
    }

    @Nullable
    public AssetsAccount getAssetsAccount() {
        return (AssetsAccount) arguments.get("assetsAccount");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AssetsAccountListBottomSheetDialogFragmentDirections$ActionAssetsAccountListBottomSheetDialogFragmentToAssetsAccountAddFragment that = (AssetsAccountListBottomSheetDialogFragmentDirections$ActionAssetsAccountListBottomSheetDialogFragmentToAssetsAccountAddFragment) object;
        if (arguments.containsKey("assetsAccountType") != that.arguments.containsKey("assetsAccountType")) {
            return false;
        }
        if (getAssetsAccountType() != null ? !getAssetsAccountType().equals(that.getAssetsAccountType()) : that.getAssetsAccountType() != null) {
            return false;
        }
        if (arguments.containsKey("assetsAccount") != that.arguments.containsKey("assetsAccount")) {
            return false;
        }
        if (getAssetsAccount() != null ? !getAssetsAccount().equals(that.getAssetsAccount()) : that.getAssetsAccount() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getAssetsAccountType() != null ? getAssetsAccountType().hashCode() : 0);
        result = 31 * result + (getAssetsAccount() != null ? getAssetsAccount().hashCode() : 0);
        // The action id enters the hash though equals does not compare it; equal classes already
        // imply the same constant id.
        result = 31 * result + getActionId();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("assetsAccountType")) {
            AssetAccountTypeEnums assetsAccountType = (AssetAccountTypeEnums) arguments.get("assetsAccountType");
            // A null value takes the Parcelable branch, so the key is written with null rather
            // than skipped.
            if (Parcelable.class.isAssignableFrom(AssetAccountTypeEnums.class) || assetsAccountType == null) {
                __result.putParcelable("assetsAccountType", Parcelable.class.cast(assetsAccountType));
            } else if (Serializable.class.isAssignableFrom(AssetAccountTypeEnums.class)) {
                __result.putSerializable("assetsAccountType", Serializable.class.cast(assetsAccountType));
            } else {
                throw new UnsupportedOperationException(AssetAccountTypeEnums.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent type defaults to CASH, written with putSerializable, so the destination
            // finds a type key either way.
            __result.putSerializable("assetsAccountType", AssetAccountTypeEnums.CASH);
        }
        if (arguments.containsKey("assetsAccount")) {
            AssetsAccount assetsAccount = (AssetsAccount) arguments.get("assetsAccount");
            if (Parcelable.class.isAssignableFrom(AssetsAccount.class) || assetsAccount == null) {
                __result.putParcelable("assetsAccount", Parcelable.class.cast(assetsAccount));
            } else if (Serializable.class.isAssignableFrom(AssetsAccount.class)) {
                __result.putSerializable("assetsAccount", Serializable.class.cast(assetsAccount));
            } else {
                throw new UnsupportedOperationException(AssetsAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent account is still written as a null entry, so the receiver sees the key
            // present with no value.
            __result.putSerializable("assetsAccount", null);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        // Resource id of this action in the navigation graph; NavController uses it to find the
        // destination.
        return R.id.action_assetsAccountListBottomSheetDialogFragment_to_assetsAccountAddFragment;
    }

    @Override
    public String toString() {
        return "ActionAssetsAccountListBottomSheetDialogFragmentToAssetsAccountAddFragment(actionId="
                + getActionId() + "){"
                + "assetsAccountType=" + getAssetsAccountType()
                + ", assetsAccount=" + getAssetsAccount()
                + "}";
    }
}

/*
 * Carries the arguments for the navigation action from the assets account list to the account add
 * page: an account type and an account, each stored under its name in one untyped map. The
 * navigation component reads getActionId for the destination and getArguments for the Bundle.
 * getArguments supplies CASH for a missing type and null for a missing account, while the getters
 * return null for any absent key. equals compares key presence and then values, and hashCode mixes
 * both values with the action id.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.enums.AssetAccountTypeEnums;

import java.io.Serializable;
import java.util.HashMap;

public class AssetsAccountFragmentDirections$ActionAssetsAccountFragmentToAssetsAccountAddFragment
        implements NavDirections {
    /**
     * Key presence matters as well as value. For the type, a present key holding null puts null in
     * the Bundle, while a missing key puts CASH; equals also treats the two cases as different.
     */
    public final HashMap arguments = new HashMap();

    private AssetsAccountFragmentDirections$ActionAssetsAccountFragmentToAssetsAccountAddFragment() {
    }

    public final AssetAccountTypeEnums getAssetsAccountType() {
        return (AssetAccountTypeEnums) arguments.get("assetsAccountType");
    }

    public final AssetsAccount getAssetsAccount() {
        return (AssetsAccount) arguments.get("assetsAccount");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AssetsAccountFragmentDirections$ActionAssetsAccountFragmentToAssetsAccountAddFragment that = (AssetsAccountFragmentDirections$ActionAssetsAccountFragmentToAssetsAccountAddFragment) object;
        if (arguments.containsKey("assetsAccountType") != that.arguments.containsKey("assetsAccountType")) {
            return false;
        }
        // Null-safe comparison: two nulls match, and null on only one side fails.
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
    public final int hashCode() {
        int result = 1;
        // With both values null the steps give 31*1+0 = 31, then 31*31+0 = 961, and finally 31*961
        // = 29791 plus the action id.
        result = 31 * result + (getAssetsAccountType() != null ? getAssetsAccountType().hashCode() : 0);
        result = 31 * result + (getAssetsAccount() != null ? getAssetsAccount().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionAssetsAccountFragmentToAssetsAccountAddFragment(actionId=" + getActionId() + "){"
                + "assetsAccountType=" + getAssetsAccountType()
                + ", assetsAccount=" + getAssetsAccount()
                + "}";
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("assetsAccountType")) {
            AssetAccountTypeEnums assetsAccountType = (AssetAccountTypeEnums) arguments.get("assetsAccountType");
            // A null value takes the putParcelable branch even if the type is not Parcelable,
            // because Class.cast accepts null for any class. A non-null value is routed by the
            // declared class AssetAccountTypeEnums, not by its runtime class.
            if (Parcelable.class.isAssignableFrom(AssetAccountTypeEnums.class) || assetsAccountType == null) {
                __result.putParcelable("assetsAccountType", Parcelable.class.cast(assetsAccountType));
            } else if (Serializable.class.isAssignableFrom(AssetAccountTypeEnums.class)) {
                __result.putSerializable("assetsAccountType", Serializable.class.cast(assetsAccountType));
            } else {
                throw new UnsupportedOperationException(AssetAccountTypeEnums.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing type still writes the key, defaulting to CASH, so the receiver always
            // finds a type in the Bundle.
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
            // A missing account still writes the key, with a null value.
            __result.putSerializable("assetsAccount", null);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_assetsAccountFragment_to_assetsAccountAddFragment;
    }
}

/*
 * Carries a numeric account id for the navigation action from the assets account list to the
 * account details page. The id sits boxed in the map. getArguments writes it as a primitive long,
 * using 0 when the key is absent. The getter, and so equals, hashCode and toString, unboxes it and
 * throws NullPointerException if the id was never set.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melnoro.account.R;

import java.util.HashMap;

public class AssetsAccountFragmentDirections$ActionAssetsAccountFragmentToAssetsAccountDetailsFragment
        implements NavDirections {
    public final HashMap arguments = new HashMap();

    private AssetsAccountFragmentDirections$ActionAssetsAccountFragmentToAssetsAccountDetailsFragment() {
    }

    public final long getAssetsAccountId() {
        return (long) arguments.get("assetsAccountId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AssetsAccountFragmentDirections$ActionAssetsAccountFragmentToAssetsAccountDetailsFragment that = (AssetsAccountFragmentDirections$ActionAssetsAccountFragmentToAssetsAccountDetailsFragment) object;
        if (arguments.containsKey("assetsAccountId") != that.arguments.containsKey("assetsAccountId")) {
            return false;
        }
        // Compares primitive longs by value, so equal ids match even when the boxed Long objects
        // differ.
        if (getAssetsAccountId() != that.getAssetsAccountId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves. For id 5 the fold is
        // 5, so the step gives 31*1+5 = 36, and the next line gives 31*36 = 1116 plus the action
        // id.
        result = 31 * result + (int) (getAssetsAccountId() ^ (getAssetsAccountId() >>> 32));
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionAssetsAccountFragmentToAssetsAccountDetailsFragment(actionId=" + getActionId() + "){"
                + "assetsAccountId=" + getAssetsAccountId()
                + "}";
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("assetsAccountId")) {
            // The cast unboxes the stored Long, so a present key holding null throws
            // NullPointerException here.
            long assetsAccountId = (long) arguments.get("assetsAccountId");
            __result.putLong("assetsAccountId", assetsAccountId);
        } else {
            __result.putLong("assetsAccountId", 0L);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_assetsAccountFragment_to_assetsAccountDetailsFragment;
    }
}

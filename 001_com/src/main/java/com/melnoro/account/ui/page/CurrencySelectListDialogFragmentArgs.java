/*
 * Reads the optional "target" string from a navigation argument bundle into a map and exposes it
 * through getTarget. equals, hashCode and toString are based on that value, so two instances
 * holding the same target compare equal.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CurrencySelectListDialogFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    private CurrencySelectListDialogFragmentArgs() {
    }

    @NonNull
    public static CurrencySelectListDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // A missing "target" becomes the empty string, and a present key whose value is null is
        // rejected with IllegalArgumentException, so getTarget does not return null for an
        // instance built here.
        CurrencySelectListDialogFragmentArgs __result = new CurrencySelectListDialogFragmentArgs();

        if (com.umeng.commonsdk.a_2.containsArgument(CurrencySelectListDialogFragmentArgs.class, bundle, "target")) {
            String target;
            target = bundle.getString("target");
            if (target == null) {
                throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("target", target);
        } else {
            __result.arguments.put("target", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getTarget() {
        return (String) arguments.get("target");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CurrencySelectListDialogFragmentArgs that = (CurrencySelectListDialogFragmentArgs) object;
        // Key presence and value must both match; fromBundle puts the key in both of its branches,
        // so for its results only the value decides.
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
        // For target "account" this gives 31 + "account".hashCode(); a null target contributes 0.
        int result = 1;
        result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "CurrencySelectListDialogFragmentArgs{"
                + "target=" + getTarget()
                + "}";
    }
}

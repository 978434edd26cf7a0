/*
 * Holds two optional boolean navigation arguments for the flag-selection page in an untyped map.
 * fromBundle fills both keys and uses false for any key absent from the Bundle, so the getters on
 * its result never unbox null. The public map constructor copies entries as given, with no
 * defaults. equals and hashCode work from the presence and value of both flags.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BillInfoFlagSelectFragmentArgs implements NavArgs {

    /**
     * Keys are "noIncludeBudgetFlag" and "noIncludeIncomeConsume", each holding a Boolean.
     */
    public final HashMap arguments = new HashMap();

    private BillInfoFlagSelectFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public BillInfoFlagSelectFragmentArgs(HashMap map) {
        // The map must contain both keys as Booleans, or the getters throw when they unbox.
        arguments.putAll(map);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static BillInfoFlagSelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BillInfoFlagSelectFragmentArgs __result = new BillInfoFlagSelectFragmentArgs();
        bundle.setClassLoader(BillInfoFlagSelectFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("noIncludeBudgetFlag")) {
            boolean noIncludeBudgetFlag = bundle.getBoolean("noIncludeBudgetFlag");
            __result.arguments.put("noIncludeBudgetFlag", noIncludeBudgetFlag);
        } else {
            // Stored as a boxed false, so the map always has this key after fromBundle.
            __result.arguments.put("noIncludeBudgetFlag", false);
        }
        if (bundle.containsKey("noIncludeIncomeConsume")) {
            boolean noIncludeIncomeConsume = bundle.getBoolean("noIncludeIncomeConsume");
            __result.arguments.put("noIncludeIncomeConsume", noIncludeIncomeConsume);
        } else {
            // Same default as the other flag, so a Bundle with neither key yields two false
            // values.
            __result.arguments.put("noIncludeIncomeConsume", false);
        }
        return __result;
    }

    @SuppressWarnings("unused")
    public final boolean getNoIncludeBudgetFlag() {
        // Unboxes the stored Boolean; a missing key throws NullPointerException here.
        return (boolean) arguments.get("noIncludeBudgetFlag");
    }

    @SuppressWarnings("unused")
    public final boolean getNoIncludeIncomeConsume() {
        return (boolean) arguments.get("noIncludeIncomeConsume");
    }

    @SuppressWarnings("unused")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BillInfoFlagSelectFragmentArgs that = (BillInfoFlagSelectFragmentArgs) object;
        // A key present on one side and absent on the other makes the instances unequal, and this
        // is checked before the values.
        if (arguments.containsKey("noIncludeBudgetFlag") != that.arguments.containsKey("noIncludeBudgetFlag")) {
            return false;
        }
        if (getNoIncludeBudgetFlag() != that.getNoIncludeBudgetFlag()) {
            return false;
        }
        if (arguments.containsKey("noIncludeIncomeConsume") != that.arguments.containsKey("noIncludeIncomeConsume")) {
            return false;
        }
        if (getNoIncludeIncomeConsume() != that.getNoIncludeIncomeConsume()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unused")
    @Override
    public final int hashCode() {
        int result = 1;
        // Each flag adds 1 or 0 in turn. Both false gives 31 * 31 = 961, and both true gives 31 *
        // (31 + 1) + 1 = 993.
        result = 31 * result + (getNoIncludeBudgetFlag() ? 1 : 0);
        result = 31 * result + (getNoIncludeIncomeConsume() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unused")
    @Override
    public final String toString() {
        return "BillInfoFlagSelectFragmentArgs{"
                + "noIncludeBudgetFlag=" + getNoIncludeBudgetFlag()
                + ", noIncludeIncomeConsume=" + getNoIncludeIncomeConsume()
                + "}";
    }
}

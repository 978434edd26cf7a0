/*
 * Reads two optional colour strings, "colorPrimary" and "colorPrimaryReverse", from a navigation
 * argument bundle into a map, with getters and value-based equals, hashCode and toString. A
 * missing key becomes the empty string. A key present with a null value is stored as null, since
 * neither branch checks for null, so the @NonNull getters can still return null. The public map
 * constructor copies entries without checks.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CustomThemeFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    private CustomThemeFragmentArgs() {
    }

    @NonNull
    public static CustomThemeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CustomThemeFragmentArgs __result = new CustomThemeFragmentArgs();

        // The two keys are tested in different ways: colorPrimary through the a_2.containsArgument
        // call and colorPrimaryReverse through Bundle.containsKey.
        if (com.umeng.commonsdk.a_2.containsArgument(CustomThemeFragmentArgs.class, bundle, "colorPrimary")) {
            String colorPrimary;
            colorPrimary = bundle.getString("colorPrimary");
            __result.arguments.put("colorPrimary", colorPrimary);
        } else {
            __result.arguments.put("colorPrimary", "");
        }
        if (bundle.containsKey("colorPrimaryReverse")) {
            String colorPrimaryReverse;
            colorPrimaryReverse = bundle.getString("colorPrimaryReverse");
            __result.arguments.put("colorPrimaryReverse", colorPrimaryReverse);
        } else {
            __result.arguments.put("colorPrimaryReverse", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getColorPrimary() {
        return (String) arguments.get("colorPrimary");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getColorPrimaryReverse() {
        return (String) arguments.get("colorPrimaryReverse");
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
        CustomThemeFragmentArgs that = (CustomThemeFragmentArgs) object;
        // Equality needs both keys to match in presence and value; for example, ("#FF3366CC", "")
        // and ("#FF3366CC", null) differ, because "" does not equal null.
        if (arguments.containsKey("colorPrimary") != that.arguments.containsKey("colorPrimary")) {
            return false;
        }
        if (getColorPrimary() != null ? !getColorPrimary().equals(that.getColorPrimary()) : that.getColorPrimary() != null) {
            return false;
        }
        if (arguments.containsKey("colorPrimaryReverse") != that.arguments.containsKey("colorPrimaryReverse")) {
            return false;
        }
        if (getColorPrimaryReverse() != null ? !getColorPrimaryReverse().equals(that.getColorPrimaryReverse()) : that.getColorPrimaryReverse() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Each value is folded in as result = 31 * result + hash, starting from 1, with null
        // counting as 0; for two null values the result is 31 * 31 = 961.
        result = 31 * result + (getColorPrimary() != null ? getColorPrimary().hashCode() : 0);
        result = 31 * result + (getColorPrimaryReverse() != null ? getColorPrimaryReverse().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "CustomThemeFragmentArgs{"
                + "colorPrimary=" + getColorPrimary()
                + ", colorPrimaryReverse=" + getColorPrimaryReverse()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public CustomThemeFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
}

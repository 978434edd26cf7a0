/*
 * Carries the single required "target" string argument for the praise dialog, read from a Bundle
 * by fromBundle or copied from a map by the public constructor. The getter, equals, hashCode and
 * toString all read the shared arguments map.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GuideUsersToPraiseDialogFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private GuideUsersToPraiseDialogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static GuideUsersToPraiseDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        GuideUsersToPraiseDialogFragmentArgs __result = new GuideUsersToPraiseDialogFragmentArgs();
        bundle.setClassLoader(GuideUsersToPraiseDialogFragmentArgs.class.getClassLoader());
        // A missing key and a null value both throw, so any instance from fromBundle has a
        // non-null target.
        if (bundle.containsKey("target")) {
            String target;
            target = bundle.getString("target");
            if (target == null) {
                throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("target", target);
        } else {
            throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns null only for a map-built instance without the key; a non-String value there throws
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public String getTarget() {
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
        GuideUsersToPraiseDialogFragmentArgs that = (GuideUsersToPraiseDialogFragmentArgs) object;
        // Presence is checked before the value, so an explicit null entry and a missing entry are
        // unequal.
        if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
            return false;
        }
        if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: target "a" gives 31 * 1 + 97 = 128, since "a".hashCode() is 97; a null target
        // gives 31.
        result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GuideUsersToPraiseDialogFragmentArgs{"
                + "target=" + getTarget()
                + "}";
    }

    /**
     * Entries are copied as given, without the checks fromBundle makes.
     */
    @SuppressWarnings("unchecked")
    public GuideUsersToPraiseDialogFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
}

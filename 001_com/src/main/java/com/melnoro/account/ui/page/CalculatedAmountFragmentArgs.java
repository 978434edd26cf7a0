/*
 * Parses and stores the five navigation arguments of a calculated-amount page (hint, title, name,
 * inputType and target) in a raw map. fromBundle builds every instance and throws
 * IllegalArgumentException when a required argument is missing, because none of them has a
 * default. The getters cast the map entries back to their types, and equals, hashCode and toString
 * are built from all five entries.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CalculatedAmountFragmentArgs implements NavArgs {
    /**
     * Public and mutable, and entries are read back with unchecked casts, so storing a value of
     * another type makes the matching getter throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The only constructor is private, so every instance comes from fromBundle.
     */
    @SuppressWarnings("unchecked")
    private CalculatedAmountFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static CalculatedAmountFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CalculatedAmountFragmentArgs __result = new CalculatedAmountFragmentArgs();
        if (!com.umeng.commonsdk.a_2.containsArgument(CalculatedAmountFragmentArgs.class, bundle, "hint")) {
            throw new IllegalArgumentException("Required argument \"hint\" is missing and does not have an android:defaultValue");
        }
        // The checks run in a fixed order (hint, title, name, inputType, then target) and throw at
        // the first failure, so each call reports at most one missing argument.
        if (!com.umeng.commonsdk.a_2.copyArgument(bundle, "hint", __result.arguments, "hint", "title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (!com.umeng.commonsdk.a_2.copyArgument(bundle, "title", __result.arguments, "title", "name")) {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        if (!com.umeng.commonsdk.a_2.copyArgument(bundle, "name", __result.arguments, "name", "inputType")) {
            throw new IllegalArgumentException("Required argument \"inputType\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getInt returns 0 when the key is absent or holds a non-int value, so a non-null
        // Integer is always stored here.
        __result.arguments.put("inputType", bundle.getInt("inputType"));
        if (!bundle.containsKey("target")) {
            throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
        }
        // containsKey only proves that the key exists; getString still yields null when the stored
        // value is null or is not a String.
        __result.arguments.put("target", bundle.getString("target"));
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHint() {
        return (String) arguments.get("hint");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
        return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
        return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    public int getInputType() {
        // The cast unboxes the stored Integer, and a null entry would throw NullPointerException;
        // fromBundle always stores a value, so this only matters if the public map has been
        // changed.
        return (int) arguments.get("inputType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTarget() {
        return (String) arguments.get("target");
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
        CalculatedAmountFragmentArgs that = (CalculatedAmountFragmentArgs) object;
        if (arguments.containsKey("hint") != that.arguments.containsKey("hint")) {
            return false;
        }
        if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null) {
            return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (arguments.containsKey("inputType") != that.arguments.containsKey("inputType")) {
            return false;
        }
        // inputType is a primitive int, so it is compared with != rather than equals.
        if (getInputType() != that.getInputType()) {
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
    public int hashCode() {
        int result = 1;
        // Folds the five fields with multiplier 31, using 0 for null strings, which keeps it
        // consistent with equals. For example, with all strings null and inputType 0 the result is
        // 31^5 = 28629151.
        result = 31 * result + (getHint() != null ? getHint().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + getInputType();
        result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "CalculatedAmountFragmentArgs{"
                + "hint=" + getHint()
                + ", title=" + getTitle()
                + ", name=" + getName()
                + ", inputType=" + getInputType()
                + ", target=" + getTarget()
                + "}";
    }
}

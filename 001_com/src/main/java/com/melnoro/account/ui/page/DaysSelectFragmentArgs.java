/*
 * Carries the day-picker navigation arguments as boxed ints in argMap. fromBundle requires day and
 * defaults maxDay to 31, toBundle writes both back with the same default, and equals, hashCode and
 * toString work on the two int values.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DaysSelectFragmentArgs implements NavArgs {
    /**
     * Values are boxed Integers; getDay and getMaxDay unbox them, so a missing key throws
     * NullPointerException there.
     */
    public final HashMap argMap = new HashMap();

    private DaysSelectFragmentArgs() {
    }

    public DaysSelectFragmentArgs(HashMap argumentsMap) {
        this.argMap.putAll(argumentsMap);
    }

    @NonNull
    public static DaysSelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DaysSelectFragmentArgs __result = new DaysSelectFragmentArgs();
        bundle.setClassLoader(DaysSelectFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("day")) {
            int day;
            // Bundle.getInt returns 0 when the stored value is not an int, so only the key's
            // presence is checked.
            day = bundle.getInt("day");
            __result.argMap.put("day", day);
        } else {
            throw new IllegalArgumentException("Required argument \"day\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("maxDay")) {
            int maxDay;
            maxDay = bundle.getInt("maxDay");
            __result.argMap.put("maxDay", maxDay);
        } else {
            // Upper limit defaults to 31 when the caller gives none.
            __result.argMap.put("maxDay", 31);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getDay() {
        return (int) argMap.get("day");
    }

    @SuppressWarnings("unchecked")
    public int getMaxDay() {
        return (int) argMap.get("maxDay");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // day is copied only when present, while maxDay falls back to 31 just as in fromBundle.
        if (argMap.containsKey("day")) {
            int day = (int) argMap.get("day");
            __result.putInt("day", day);
        }
        if (argMap.containsKey("maxDay")) {
            int maxDay = (int) argMap.get("maxDay");
            __result.putInt("maxDay", maxDay);
        } else {
            __result.putInt("maxDay", 31);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DaysSelectFragmentArgs that = (DaysSelectFragmentArgs) object;
        if (argMap.containsKey("day") != that.argMap.containsKey("day")) {
            return false;
        }
        // Compared as primitives, so no null handling is needed once key presence matches.
        if (getDay() != that.getDay()) {
            return false;
        }
        if (argMap.containsKey("maxDay") != that.argMap.containsKey("maxDay")) {
            return false;
        }
        if (getMaxDay() != that.getMaxDay()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: day=5 and maxDay=31 give 31*1+5=36, then 31*36+31=1147.
        result = 31 * result + getDay();
        result = 31 * result + getMaxDay();
        return result;
    }

    @Override
    public String toString() {
        return "DaysSelectFragmentArgs{"
                + "day=" + getDay()
                + ", maxDay=" + getMaxDay()
                + "}";
    }
}

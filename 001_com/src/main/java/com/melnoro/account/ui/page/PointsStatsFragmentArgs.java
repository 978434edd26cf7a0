/*
 * Parses PointsStatsFragment's navigation arguments from a Bundle into a map. Only the activity id
 * is read, and only as a long.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for PointsStatsFragment; "activityId" is required and has no default.
 */
public class PointsStatsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private PointsStatsFragmentArgs() {
    }

    public PointsStatsFragmentArgs(HashMap map) {
        this.arguments.putAll(map);
    }

    @NonNull
    public static PointsStatsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Sets the class loader before reading, so values stored in the bundle can be unmarshalled
        // with this app's classes.
        bundle.setClassLoader(PointsStatsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("activityId")) {
            throw new IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue");
        }
        PointsStatsFragmentArgs result = new PointsStatsFragmentArgs();
        // Stored boxed as a Long in the map.
        result.arguments.put("activityId", bundle.getLong("activityId"));
        return result;
    }

    public final long getActivityId() {
        // Unboxes the stored value. A map given to the public constructor without this key makes
        // it throw a NullPointerException, and a value of another type makes it throw a
        // ClassCastException.
        return (Long) this.arguments.get("activityId");
    }
}

/*
 * Keeps the points week page's single navigation argument, a long activity id, in a string-keyed
 * map. fromBundle checks that the key is present before reading it, so a missing id fails at once
 * with IllegalArgumentException instead of reading as 0. getActivityId unboxes the stored value.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for PointsWeekFragment; "activityId" is required and has no default.
 */
public class PointsWeekFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private PointsWeekFragmentArgs() {
    }

    public PointsWeekFragmentArgs(HashMap map) {
        this.arguments.putAll(map);
    }

    @NonNull
    public static PointsWeekFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(PointsWeekFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("activityId")) {
            throw new IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue");
        }
        PointsWeekFragmentArgs result = new PointsWeekFragmentArgs();
        // Bundle.getLong returns a primitive, which autoboxes to the Long that getActivityId casts
        // back.
        result.arguments.put("activityId", bundle.getLong("activityId"));
        return result;
    }

    public final long getActivityId() {
        return (Long) this.arguments.get("activityId");
    }
}

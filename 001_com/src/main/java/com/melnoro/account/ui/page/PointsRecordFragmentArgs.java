/*
 * Holds the navigation arguments of the points record page, with activityId as the only entry in a
 * map. fromBundle requires the key. Equality, hashing and toString all go through getActivityId,
 * which unboxes the stored Long.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PointsRecordFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    private PointsRecordFragmentArgs() {
    }

    @NonNull
    public static PointsRecordFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PointsRecordFragmentArgs result = new PointsRecordFragmentArgs();
        // Presence is checked first because bundle.getLong returns 0 for a missing key, which
        // would pass for a real id.
        if (!com.umeng.commonsdk.a_2.containsArgument(PointsRecordFragmentArgs.class, bundle, "activityId")) {
            throw new IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue");
        } else {
            result.values.put("activityId", bundle.getLong("activityId"));
            return result;
        }
    }

    public final long getActivityId() {
        return (Long) this.values.get("activityId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        PointsRecordFragmentArgs that = (PointsRecordFragmentArgs) object;
        if (this.values.containsKey("activityId") != that.values.containsKey("activityId")) {
            return false;
        } else {
            return this.getActivityId() == that.getActivityId();
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // The long id is folded into an int by XOR of its high and low halves, as Long.hashCode
        // does; id 5 gives 31 + 5 = 36.
        result = 31 * result + (int) (this.getActivityId() ^ (this.getActivityId() >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        return "PointsRecordFragmentArgs{"
                + "activityId=" + this.getActivityId()
                + "}";
    }

    /**
     * Copies the given map's entries; getActivityId then needs activityId among them as a Long.
     */
    public PointsRecordFragmentArgs(HashMap map) {
        this.values.putAll(map);
    }
}

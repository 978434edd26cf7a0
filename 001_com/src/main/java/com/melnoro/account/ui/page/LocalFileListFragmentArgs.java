/*
 * Parses the local-file-list navigation arguments tip, title and filter from a Bundle into a raw
 * map and exposes them as strings. fromBundle throws IllegalArgumentException at the tip and title
 * steps when their checks fail. filter is optional, must not be null when given, and defaults to
 * the string "true". equals, hashCode and toString all read the same map.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.umeng.commonsdk.a_2;

import java.util.HashMap;

public class LocalFileListFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    private LocalFileListFragmentArgs() {
    }

    @NonNull
    public static LocalFileListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LocalFileListFragmentArgs __result = new LocalFileListFragmentArgs();
        // The tip check runs first, and failing it aborts with no arguments stored.
        if (!a_2.containsArgument(LocalFileListFragmentArgs.class, bundle, "tip")) {
            throw new IllegalArgumentException("Required argument \"tip\" is missing and does not have an android:defaultValue");
        }
        // A false result from copying tip is reported as title missing, so this call's outcome
        // decides whether title counts as present.
        if (!a_2.copyArgument(bundle, "tip", __result.arguments, "tip", "title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        // The result of this copy decides whether filter was supplied; if it was, a null value is
        // rejected rather than stored.
        if (a_2.copyArgument(bundle, "title", __result.arguments, "title", "filter")) {
            String filter;
            filter = bundle.getString("filter");
            if (filter == null) {
                throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("filter", filter);
        } else {
            // The default filter is the string "true", not a boolean.
            __result.arguments.put("filter", "true");
        }
        return __result;
    }

    public String getTip() {
        return (String) arguments.get("tip");
    }

    public String getTitle() {
        return (String) arguments.get("title");
    }

    /**
     * After fromBundle succeeds, filter is never null, because both branches above store a
     * non-null string.
     */
    public String getFilter() {
        return (String) arguments.get("filter");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LocalFileListFragmentArgs that = (LocalFileListFragmentArgs) object;
        // Key presence is compared before the value, so a key mapped to null differs from a
        // missing key.
        if (arguments.containsKey("tip") != that.arguments.containsKey("tip")) {
            return false;
        }
        if (getTip() != null ? !getTip().equals(that.getTip()) : that.getTip() != null) {
            return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
            return false;
        }
        if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash uses values only, in tip, title, filter order, with each null counted as 0.
        result = 31 * result + (getTip() != null ? getTip().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LocalFileListFragmentArgs{"
                + "tip=" + getTip()
                + ", title=" + getTitle()
                + ", filter=" + getFilter()
                + "}";
    }
}

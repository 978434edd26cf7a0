/*
 * Holds the three string navigation arguments of DavDataListFragment in argMap and converts them
 * from and to a Bundle. fromBundle requires tip and title and defaults filter to the string
 * "true"; it rejects a null value for any key that is present. The getters cast values out of the
 * map, and toBundle writes back the keys that are present, again filling in filter as "true" when
 * it is absent. equals, hashCode and toString all read through the getters, so two instances
 * compare by their tip, title and filter values and by which of those keys are present.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DavDataListFragmentArgs implements NavArgs {
    /**
     * Keys are tip, title and filter, each with a String value; a getter returns null when its key
     * is missing and throws ClassCastException when the value is not a String.
     */
    public final HashMap argMap = new HashMap();

    private DavDataListFragmentArgs() {
    }

    /**
     * Copies the entries as given, with no check for required keys and no defaults, unlike
     * fromBundle.
     */
    public DavDataListFragmentArgs(HashMap argumentsMap) {
        this.argMap.putAll(argumentsMap);
    }

    @NonNull
    public static DavDataListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DavDataListFragmentArgs __result = new DavDataListFragmentArgs();
        // Set before any value is read, so values in the bundle are loaded with this class's
        // loader.
        bundle.setClassLoader(DavDataListFragmentArgs.class.getClassLoader());
        // A missing tip is reported before title is checked; a key that is present but holds null
        // fails with a different message than a missing key.
        if (bundle.containsKey("tip")) {
            String tip;
            tip = bundle.getString("tip");
            if (tip == null) {
                throw new IllegalArgumentException("Argument \"tip\" is marked as non-null but was passed a null value.");
            }
            __result.argMap.put("tip", tip);
        } else {
            throw new IllegalArgumentException("Required argument \"tip\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.argMap.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("filter")) {
            String filter;
            filter = bundle.getString("filter");
            if (filter == null) {
                throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
            }
            __result.argMap.put("filter", filter);
        } else {
            // An absent filter becomes the literal string "true", not a Boolean.
            __result.argMap.put("filter", "true");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTip() {
        return (String) argMap.get("tip");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
        return (String) argMap.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFilter() {
        return (String) argMap.get("filter");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // tip and title are written only when present, so a map built without them gives a bundle
        // that fromBundle would reject.
        if (argMap.containsKey("tip")) {
            String tip = (String) argMap.get("tip");
            __result.putString("tip", tip);
        }
        if (argMap.containsKey("title")) {
            String title = (String) argMap.get("title");
            __result.putString("title", title);
        }
        if (argMap.containsKey("filter")) {
            String filter = (String) argMap.get("filter");
            __result.putString("filter", filter);
        } else {
            __result.putString("filter", "true");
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
        DavDataListFragmentArgs that = (DavDataListFragmentArgs) object;
        // Key presence is compared as well as the value, so a map holding tip=null differs from a
        // map without tip, even though both getters return null.
        if (argMap.containsKey("tip") != that.argMap.containsKey("tip")) {
            return false;
        }
        if (getTip() != null ? !getTip().equals(that.getTip()) : that.getTip() != null) {
            return false;
        }
        if (argMap.containsKey("title") != that.argMap.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (argMap.containsKey("filter") != that.argMap.containsKey("filter")) {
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
        // Folds the three values with multiplier 31, counting null as 0; for example, all three
        // null gives 1 → 31 → 961 → 29791.
        result = 31 * result + (getTip() != null ? getTip().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DavDataListFragmentArgs{"
                + "tip=" + getTip()
                + ", title=" + getTitle()
                + ", filter=" + getFilter()
                + "}";
    }
}

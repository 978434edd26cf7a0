/*
 * Carries the four string navigation arguments of DavDataListSelectFragment in argMap and converts
 * them from and to a Bundle. Only tip is required: title and filter default to the string "true"
 * and type defaults to "DB_SELECT". A key that is present but holds null is rejected. The getters
 * cast values out of the map, toBundle writes each key back with the same defaults for title,
 * filter and type, and equals, hashCode and toString work on those four values.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DavDataListSelectFragmentArgs implements NavArgs {
    /**
     * Keys are title, filter, tip and type; each value must be a String for the casting getters to
     * work.
     */
    public final HashMap argMap = new HashMap();

    private DavDataListSelectFragmentArgs() {
    }

    /**
     * Copies the given map as it is, with none of the required-key checks or defaults that
     * fromBundle applies.
     */
    public DavDataListSelectFragmentArgs(HashMap argumentsMap) {
        this.argMap.putAll(argumentsMap);
    }

    @NonNull
    public static DavDataListSelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DavDataListSelectFragmentArgs __result = new DavDataListSelectFragmentArgs();
        // Set before any value is read, so bundle contents load with this class's loader.
        bundle.setClassLoader(DavDataListSelectFragmentArgs.class.getClassLoader());
        // Keys are checked in the order title, filter, tip, type; title and filter fall back to
        // "true" when absent.
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.argMap.put("title", title);
        } else {
            __result.argMap.put("title", "true");
        }
        if (bundle.containsKey("filter")) {
            String filter;
            filter = bundle.getString("filter");
            if (filter == null) {
                throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
            }
            __result.argMap.put("filter", filter);
        } else {
            __result.argMap.put("filter", "true");
        }
        // tip is the only key whose absence throws; for example, a bundle holding only type="X"
        // still fails here, after title and filter have already been defaulted.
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
        if (bundle.containsKey("type")) {
            String type;
            type = bundle.getString("type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            __result.argMap.put("type", type);
        } else {
            // A missing type becomes "DB_SELECT".
            __result.argMap.put("type", "DB_SELECT");
        }
        return __result;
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
    public String getTip() {
        return (String) argMap.get("tip");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
        return (String) argMap.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (argMap.containsKey("title")) {
            String title = (String) argMap.get("title");
            __result.putString("title", title);
        } else {
            // These defaults match fromBundle, so passing a map with tip through toBundle and then
            // fromBundle yields the same four values.
            __result.putString("title", "true");
        }
        if (argMap.containsKey("filter")) {
            String filter = (String) argMap.get("filter");
            __result.putString("filter", filter);
        } else {
            __result.putString("filter", "true");
        }
        // tip is written only when present; without it the resulting bundle would fail fromBundle.
        if (argMap.containsKey("tip")) {
            String tip = (String) argMap.get("tip");
            __result.putString("tip", tip);
        }
        if (argMap.containsKey("type")) {
            String type = (String) argMap.get("type");
            __result.putString("type", type);
        } else {
            __result.putString("type", "DB_SELECT");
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
        DavDataListSelectFragmentArgs that = (DavDataListSelectFragmentArgs) object;
        // The presence of each key is compared before its value, because through the getters a
        // missing key and a null value look the same.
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
        if (argMap.containsKey("tip") != that.argMap.containsKey("tip")) {
            return false;
        }
        if (getTip() != null ? !getTip().equals(that.getTip()) : that.getTip() != null) {
            return false;
        }
        if (argMap.containsKey("type") != that.argMap.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with all four values null the result goes 1 → 31 → 961 → 29791 → 923521.
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
        result = 31 * result + (getTip() != null ? getTip().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DavDataListSelectFragmentArgs{"
                + "title=" + getTitle()
                + ", filter=" + getFilter()
                + ", tip=" + getTip()
                + ", type=" + getType()
                + "}";
    }
}

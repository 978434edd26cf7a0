/*
 * Carries the four string navigation arguments of the local file selection page (title, filter,
 * tip and type) in one HashMap that every getter, toBundle, equals and hashCode read. fromBundle
 * fills the map from an incoming Bundle. It uses "true" when title or filter is absent, stores
 * "DB_SELECT" for type when type is not taken from the bundle, and throws on a missing tip or a
 * null title, filter or type. toBundle writes the same keys back with the same defaults, and
 * leaves tip out when the map has none.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.umeng.commonsdk.a_2;

import java.util.HashMap;

public class LocalFileListSelectFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names; a getter returns null for a key that is absent.
     */
    public final HashMap values;

    /**
     * Leaves the map empty; only fromBundle uses it, and it then decides every key.
     */
    private LocalFileListSelectFragmentArgs() {
        values = new HashMap();
    }

    /**
     * putAll copies the entries into a new HashMap, so later changes to the given map do not reach
     * this object, though the value objects are shared. Values must be Strings, or the getters
     * throw ClassCastException.
     */
    public LocalFileListSelectFragmentArgs(HashMap map) {
        values = new HashMap();
        values.putAll(map);
    }

    @NonNull
    public static LocalFileListSelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LocalFileListSelectFragmentArgs localFileListSelectFragmentArgs = new LocalFileListSelectFragmentArgs();
        // Whether title counts as present is decided by a_2.containsArgument rather than a plain
        // containsKey; when it does not count, title falls back to "true".
        if (a_2.containsArgument(LocalFileListSelectFragmentArgs.class, bundle, "title")) {
            String string = bundle.getString("title");
            // A key that is present with a null value is rejected rather than stored or replaced
            // by the default.
            if (string != null) {
                localFileListSelectFragmentArgs.values.put("title", string);
            } else {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        } else {
            localFileListSelectFragmentArgs.values.put("title", "true");
        }
        if (bundle.containsKey("filter")) {
            String string2 = bundle.getString("filter");
            if (string2 != null) {
                localFileListSelectFragmentArgs.values.put("filter", string2);
            } else {
                throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
            }
        } else {
            localFileListSelectFragmentArgs.values.put("filter", "true");
        }
        // tip has no default, so a bundle without it fails before type is looked at.
        if (!bundle.containsKey("tip")) {
            throw new IllegalArgumentException("Required argument \"tip\" is missing and does not have an android:defaultValue");
        } else if (a_2.copyArgument(bundle, "tip", localFileListSelectFragmentArgs.values, "tip", "type")) {
            String string3 = bundle.getString("type");
            if (string3 != null) {
                localFileListSelectFragmentArgs.values.put("type", string3);
            } else {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
        } else {
            localFileListSelectFragmentArgs.values.put("type", "DB_SELECT");
        }
        return localFileListSelectFragmentArgs;
    }

    public final String getFilter() {
        return (String) this.values.get("filter");
    }

    public final String getTip() {
        return (String) this.values.get("tip");
    }

    public final String getTitle() {
        return (String) this.values.get("title");
    }

    public final String getType() {
        return (String) this.values.get("type");
    }

    /**
     * Applies the same defaults as fromBundle, so even an object built from an empty map writes
     * title, filter and type; tip is the only key that can be missing from the result.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("title")) {
            bundle.putString("title", (String) this.values.get("title"));
        } else {
            bundle.putString("title", "true");
        }
        if (this.values.containsKey("filter")) {
            bundle.putString("filter", (String) this.values.get("filter"));
        } else {
            bundle.putString("filter", "true");
        }
        if (this.values.containsKey("tip")) {
            bundle.putString("tip", (String) this.values.get("tip"));
        }
        if (this.values.containsKey("type")) {
            bundle.putString("type", (String) this.values.get("type"));
        } else {
            bundle.putString("type", "DB_SELECT");
        }
        return bundle;
    }

    /**
     * Compares key presence before value for each key, so a key mapped to null is not equal to an
     * absent key, even though both getters return null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LocalFileListSelectFragmentArgs localFileListSelectFragmentArgs = (LocalFileListSelectFragmentArgs) obj;
        if (this.values.containsKey("title") != localFileListSelectFragmentArgs.values.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? localFileListSelectFragmentArgs.getTitle() != null : !getTitle().equals(localFileListSelectFragmentArgs.getTitle())) {
            return false;
        }
        if (this.values.containsKey("filter") != localFileListSelectFragmentArgs.values.containsKey("filter")) {
            return false;
        }
        if (getFilter() == null ? localFileListSelectFragmentArgs.getFilter() != null : !getFilter().equals(localFileListSelectFragmentArgs.getFilter())) {
            return false;
        }
        if (this.values.containsKey("tip") != localFileListSelectFragmentArgs.values.containsKey("tip")) {
            return false;
        }
        if (getTip() == null ? localFileListSelectFragmentArgs.getTip() != null : !getTip().equals(localFileListSelectFragmentArgs.getTip())) {
            return false;
        }
        if (this.values.containsKey("type") != localFileListSelectFragmentArgs.values.containsKey("type")) {
            return false;
        }
        if (getType() == null ? localFileListSelectFragmentArgs.getType() == null : getType().equals(localFileListSelectFragmentArgs.getType())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the values with multiplier 31 in title, filter, tip, type order, counting null
        // as 0. With all four null the result is 31·31·31·31 = 923521. Objects that are equal hold
        // equal values, so they hash alike.
        return (((((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getFilter() != null ? getFilter().hashCode() : 0)) * 31) + (getTip() != null ? getTip().hashCode() : 0)) * 31) + (getType() != null ? getType().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LocalFileListSelectFragmentArgs{title=" + getTitle() + ", filter=" + getFilter() + ", tip=" + getTip() + ", type=" + getType() + "}";
    }
}

/*
 * Parses and holds the navigation arguments of the fast-enter page: one required string,
 * fastEnterPageText, kept in a map under that same key. fromBundle validates the bundle and is the
 * only caller of the private empty constructor, while the public map constructor copies entries
 * without any checks. equals, hashCode and toString all read the value through
 * getFastEnterPageText.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AppWidgetFastEnterPageFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    private AppWidgetFastEnterPageFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public AppWidgetFastEnterPageFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AppWidgetFastEnterPageFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AppWidgetFastEnterPageFragmentArgs __result = new AppWidgetFastEnterPageFragmentArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(AppWidgetFastEnterPageFragmentArgs.class.getClassLoader());
        // A missing key and a present key holding null both end in IllegalArgumentException; an
        // empty string passes.
        if (bundle.containsKey("fastEnterPageText")) {
            String fastEnterPageText;
            fastEnterPageText = bundle.getString("fastEnterPageText");
            if (fastEnterPageText == null) {
                throw new IllegalArgumentException("Argument \"fastEnterPageText\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("fastEnterPageText", fastEnterPageText);
        } else {
            throw new IllegalArgumentException("Required argument \"fastEnterPageText\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getFastEnterPageText() {
        // Casts whatever is stored under the key; a map without the key gives null.
        return (String) arguments.get("fastEnterPageText");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AppWidgetFastEnterPageFragmentArgs that = (AppWidgetFastEnterPageFragmentArgs) object;
        // Key presence must match on both sides before the values are compared, and two null
        // values count as equal.
        if (arguments.containsKey("fastEnterPageText") != that.arguments.containsKey("fastEnterPageText")) {
            return false;
        }
        if (getFastEnterPageText() != null ? !getFastEnterPageText().equals(that.getFastEnterPageText()) : that.getFastEnterPageText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Only the string feeds the hash: for "a" it is 31 * 1 + 97 = 128, and a null value gives
        // 31.
        result = 31 * result + (getFastEnterPageText() != null ? getFastEnterPageText().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "AppWidgetFastEnterPageFragmentArgs{"
                + "fastEnterPageText=" + getFastEnterPageText()
                + "}";
    }
}

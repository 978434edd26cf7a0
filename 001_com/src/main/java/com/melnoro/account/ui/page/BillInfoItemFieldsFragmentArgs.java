/*
 * Carries the single required navigation argument displayText for the bill-fields page in an
 * untyped map. fromBundle throws when the key is absent but accepts a stored null, so
 * getDisplayText may return null. BillInfoItemFieldsFragment treats null and empty text alike.
 * equals and hashCode are null-aware to match.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BillInfoItemFieldsFragmentArgs implements NavArgs {

    /**
     * The only key is "displayText", and its value may be a String or null.
     */
    public final HashMap arguments = new HashMap();

    private BillInfoItemFieldsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public BillInfoItemFieldsFragmentArgs(HashMap map) {
        // Entries are copied unchecked, so a map without "displayText" makes getDisplayText return
        // null.
        arguments.putAll(map);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static BillInfoItemFieldsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BillInfoItemFieldsFragmentArgs __result = new BillInfoItemFieldsFragmentArgs();
        bundle.setClassLoader(BillInfoItemFieldsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("displayText")) {
            String displayText;
            // Unlike a missing key, a null value passes here and is stored as null.
            displayText = bundle.getString("displayText");
            __result.arguments.put("displayText", displayText);
        } else {
            // No default exists, so any navigation to this page must supply displayText.
            throw new IllegalArgumentException("Required argument \"displayText\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unused")
    public final String getDisplayText() {
        return (String) arguments.get("displayText");
    }

    @SuppressWarnings("unused")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BillInfoItemFieldsFragmentArgs that = (BillInfoItemFieldsFragmentArgs) object;
        if (arguments.containsKey("displayText") != that.arguments.containsKey("displayText")) {
            return false;
        }
        // Two nulls are equal; a null and a string are not.
        if (getDisplayText() != null ? !getDisplayText().equals(that.getDisplayText()) : that.getDisplayText() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unused")
    @Override
    public final int hashCode() {
        int result = 1;
        // A null text hashes to 31 * 1 + 0 = 31.
        result = 31 * result + (getDisplayText() != null ? getDisplayText().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unused")
    @Override
    public final String toString() {
        return "BillInfoItemFieldsFragmentArgs{"
                + "displayText=" + getDisplayText()
                + "}";
    }
}

/*
 * Holds two primitive navigation arguments for the document picker: a required long document id
 * and a boolean flag that defaults to true. fromBundle checks the bundle and stores both as boxed
 * values in the arguments map. The getters cast them back and unbox them. toBundle writes them
 * back out and fills in the default flag when it is missing.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReimbursementDocumentSelectFragmentArgs implements NavArgs {

    /**
     * Values are a boxed Long and a boxed Boolean, keyed by argument name.
     */
    public final HashMap arguments = new HashMap();

    private ReimbursementDocumentSelectFragmentArgs() {
    }

    public ReimbursementDocumentSelectFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ReimbursementDocumentSelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ReimbursementDocumentSelectFragmentArgs __result = new ReimbursementDocumentSelectFragmentArgs();
        bundle.setClassLoader(ReimbursementDocumentSelectFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("reimbursementDocumentId")) {
            // Presence is checked first. If the key held a value of another type, Bundle.getLong
            // would return 0.
            long reimbursementDocumentId = bundle.getLong("reimbursementDocumentId");
            __result.arguments.put("reimbursementDocumentId", reimbursementDocumentId);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"reimbursementDocumentId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isLoadReimbursementBtn")) {
            boolean isLoadReimbursementBtn = bundle.getBoolean("isLoadReimbursementBtn");
            __result.arguments.put("isLoadReimbursementBtn", isLoadReimbursementBtn);
        } else {
            // The default applies only when the key is absent; an explicit false is kept.
            __result.arguments.put("isLoadReimbursementBtn", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final boolean isLoadReimbursementBtn() {
        // The cast unboxes, so an instance built from a map without this key throws
        // NullPointerException here.
        return (boolean) arguments.get("isLoadReimbursementBtn");
    }

    @SuppressWarnings("unchecked")
    public final long getReimbursementDocumentId() {
        // Same unboxing rule: a missing id throws NullPointerException, not 0.
        return (long) arguments.get("reimbursementDocumentId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // A missing id is left out of the bundle, so fromBundle on the result would throw.
        if (arguments.containsKey("reimbursementDocumentId")) {
            long reimbursementDocumentId = (long) arguments.get("reimbursementDocumentId");
            __result.putLong("reimbursementDocumentId", reimbursementDocumentId);
        }
        if (arguments.containsKey("isLoadReimbursementBtn")) {
            boolean isLoadReimbursementBtn = (boolean) arguments.get("isLoadReimbursementBtn");
            __result.putBoolean("isLoadReimbursementBtn", isLoadReimbursementBtn);
        } else {
            // Writes the default again, so the bundle always carries the flag.
            __result.putBoolean("isLoadReimbursementBtn", true);
        }
        return __result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReimbursementDocumentSelectFragmentArgs that = (ReimbursementDocumentSelectFragmentArgs) object;
        if (arguments.containsKey("reimbursementDocumentId") != that.arguments.containsKey("reimbursementDocumentId")) {
            return false;
        }
        // Primitive comparison. Ids 0 and an id missing from the bundle never meet here, because
        // fromBundle rejects a missing id.
        if (getReimbursementDocumentId() != that.getReimbursementDocumentId()) {
            return false;
        }
        if (arguments.containsKey("isLoadReimbursementBtn") != that.arguments.containsKey("isLoadReimbursementBtn")) {
            return false;
        }
        if (isLoadReimbursementBtn() != that.isLoadReimbursementBtn()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Folds the long into an int by XOR-ing its high and low halves. Example: id 5 gives 5 ^ 0
        // = 5 and result 31 + 5 = 36; with the flag true the next step gives 36 * 31 + 1 = 1117.
        result = 31 * result + (int) (getReimbursementDocumentId() ^ (getReimbursementDocumentId() >>> 32));
        result = 31 * result + (isLoadReimbursementBtn() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ReimbursementDocumentSelectFragmentArgs{"
                + "reimbursementDocumentId=" + getReimbursementDocumentId()
                + ", isLoadReimbursementBtn=" + isLoadReimbursementBtn()
                + "}";
    }
}

/*
 * Holds the three string arguments of the reset-password page in one map and reads them back out
 * of a navigation Bundle. fromBundle checks the bundle key by key and fills the map; the getters,
 * equals, hashCode and toString read only from that map. fromBundle requires all three keys. It
 * rejects a null "phone" or "uuid", but "code" may be null.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ResetPasswordFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name ("phone", "uuid", "code"). The getters cast each value back
     * to String, so a non-String value put in through the map constructor fails only when it is
     * read.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Private so that only fromBundle builds an empty instance and then fills it.
     */
    private ResetPasswordFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public ResetPasswordFragmentArgs(HashMap argumentsMap) {
        // Copies the caller's entries without any checks, so a missing key later reads as null
        // instead of throwing as fromBundle does.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ResetPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ResetPasswordFragmentArgs __result = new ResetPasswordFragmentArgs();
        // The class loader is set before any value is read, so parcelled values in the bundle
        // resolve against this app's classes.
        bundle.setClassLoader(ResetPasswordFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("phone")) {
            String phone;
            phone = bundle.getString("phone");
            // A key that is present but maps to null is rejected here, just as a missing key is
            // rejected below.
            if (phone == null) {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("phone", phone);
        } else {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("uuid")) {
            String uuid;
            uuid = bundle.getString("uuid");
            if (uuid == null) {
                throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("uuid", uuid);
        } else {
            throw new IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("code")) {
            String code;
            // Unlike phone and uuid, a null code is accepted. Only the key itself must exist.
            code = bundle.getString("code");
            __result.arguments.put("code", code);
        } else {
            throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final String getPhone() {
        return (String) arguments.get("phone");
    }

    @SuppressWarnings("unchecked")
    public final String getUuid() {
        return (String) arguments.get("uuid");
    }

    @SuppressWarnings("unchecked")
    public final String getCode() {
        return (String) arguments.get("code");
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
        ResetPasswordFragmentArgs that = (ResetPasswordFragmentArgs) object;
        // Key presence is compared before the values, so a map holding "phone" → null differs from
        // one without the key, even though both getters return null.
        if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
            return false;
        }
        if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
            return false;
        }
        if (arguments.containsKey("uuid") != that.arguments.containsKey("uuid")) {
            return false;
        }
        if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
            return false;
        }
        if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
            return false;
        }
        if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Each null contributes 0. With all three null the result is 1 → 31 → 961 → 29791.
        result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
        result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
        result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ResetPasswordFragmentArgs{"
                + "phone=" + getPhone()
                + ", uuid=" + getUuid()
                + ", code=" + getCode()
                + "}";
    }
}

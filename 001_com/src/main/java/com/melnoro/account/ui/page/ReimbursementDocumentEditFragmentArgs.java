/*
 * Carries an optional reimbursement document as a navigation argument. A missing key yields null
 * instead of an error, and toBundle always writes the key. fromBundle fills the arguments map, the
 * getter reads it, and toBundle writes it back as a Parcelable or a Serializable. equals, hashCode
 * and toString depend only on that one key.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.ReimbursementDocument;

import java.io.Serializable;
import java.util.HashMap;

public class ReimbursementDocumentEditFragmentArgs implements NavArgs {

    /**
     * Keyed by argument name. Instances from fromBundle always contain "reimbursementDocument",
     * even when its value is null.
     */
    public final HashMap arguments = new HashMap();

    private ReimbursementDocumentEditFragmentArgs() {
    }

    public ReimbursementDocumentEditFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ReimbursementDocumentEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ReimbursementDocumentEditFragmentArgs __result = new ReimbursementDocumentEditFragmentArgs();
        // Lets the bundle resolve the app's entity class when it unparcels the value.
        bundle.setClassLoader(ReimbursementDocumentEditFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("reimbursementDocument")) {
            if (Parcelable.class.isAssignableFrom(ReimbursementDocument.class)
                    || Serializable.class.isAssignableFrom(ReimbursementDocument.class)) {
                ReimbursementDocument reimbursementDocument = (ReimbursementDocument) bundle.get("reimbursementDocument");
                // No null check here: a null value in the bundle is stored as is, and the getter
                // returns null.
                __result.arguments.put("reimbursementDocument", reimbursementDocument);
            } else {
                throw new UnsupportedOperationException(ReimbursementDocument.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key is stored as an explicit null. So a bundle without the key and one
            // holding null give equal instances.
            __result.arguments.put("reimbursementDocument", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final ReimbursementDocument getReimbursementDocument() {
        // Null when the bundle held null or lacked the key.
        return (ReimbursementDocument) arguments.get("reimbursementDocument");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("reimbursementDocument")) {
            ReimbursementDocument reimbursementDocument = (ReimbursementDocument) arguments.get("reimbursementDocument");
            // The null test lets a null value take the Parcelable path even if the class were only
            // Serializable. Class.cast(null) returns null.
            if (Parcelable.class.isAssignableFrom(ReimbursementDocument.class)
                    || reimbursementDocument == null) {
                __result.putParcelable("reimbursementDocument", Parcelable.class.cast(reimbursementDocument));
            } else if (Serializable.class.isAssignableFrom(ReimbursementDocument.class)) {
                __result.putSerializable("reimbursementDocument", Serializable.class.cast(reimbursementDocument));
            } else {
                throw new UnsupportedOperationException(ReimbursementDocument.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Even with no key in the map, an explicit null is written. The resulting bundle
            // always has the key, and fromBundle reads it back as null.
            __result.putSerializable("reimbursementDocument", null);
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
        ReimbursementDocumentEditFragmentArgs that = (ReimbursementDocumentEditFragmentArgs) object;
        // Only an instance from the public constructor can lack the key. That case is unequal to
        // one holding an explicit null.
        if (arguments.containsKey("reimbursementDocument") != that.arguments.containsKey("reimbursementDocument")) {
            return false;
        }
        if (getReimbursementDocument() != null ? !getReimbursementDocument().equals(that.getReimbursementDocument()) : that.getReimbursementDocument() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: no document gives 31 * 1 + 0 = 31; with a document it gives 31 plus the
        // document's hash.
        result = 31 * result + (getReimbursementDocument() != null ? getReimbursementDocument().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ReimbursementDocumentEditFragmentArgs{"
                + "reimbursementDocument=" + getReimbursementDocument()
                + "}";
    }
}

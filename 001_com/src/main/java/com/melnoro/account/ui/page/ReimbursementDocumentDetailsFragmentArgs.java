/*
 * Carries a required, non-null reimbursement document to a destination as a navigation argument.
 * fromBundle checks the "reimbursementDocument" key and puts its value into the arguments map.
 * getReimbursementDocument reads the value back. toBundle writes it out again as a Parcelable or a
 * Serializable, depending on which interface the entity class implements. equals, hashCode and
 * toString each look only at that one key.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.ReimbursementDocument;

import java.io.Serializable;
import java.util.HashMap;

public class ReimbursementDocumentDetailsFragmentArgs implements NavArgs {

    /**
     * Raw map keyed by argument name; the only key read or written is "reimbursementDocument". The
     * map is public and mutable, so whatever is put here is what the getter and toBundle see.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which fills the map itself after validating the bundle.
     */
    private ReimbursementDocumentDetailsFragmentArgs() {
    }

    public ReimbursementDocumentDetailsFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries into this instance's own map, so later changes to argumentsMap
        // do not show here; the values themselves are shared.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ReimbursementDocumentDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ReimbursementDocumentDetailsFragmentArgs __result = new ReimbursementDocumentDetailsFragmentArgs();
        // Bundles unparcel custom classes with the class loader set on them; setting the app's
        // loader lets the entity class be found when the value is read.
        bundle.setClassLoader(ReimbursementDocumentDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("reimbursementDocument")) {
            // The check is on the class, not the value, so if the entity implemented neither
            // interface every call with the key present would throw.
            if (Parcelable.class.isAssignableFrom(ReimbursementDocument.class)
                    || Serializable.class.isAssignableFrom(ReimbursementDocument.class)) {
                ReimbursementDocument reimbursementDocument = (ReimbursementDocument) bundle.get("reimbursementDocument");
                // A key that is present but holds null is rejected, not just a missing key.
                if (reimbursementDocument == null) {
                    throw new IllegalArgumentException(
                            "Argument \"reimbursementDocument\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("reimbursementDocument", reimbursementDocument);
            } else {
                throw new UnsupportedOperationException(ReimbursementDocument.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Without a default value the document is mandatory, so every caller must put it in
            // the bundle.
            throw new IllegalArgumentException(
                    "Required argument \"reimbursementDocument\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final ReimbursementDocument getReimbursementDocument() {
        // fromBundle never leaves this null; it is null only for an instance built through the
        // public constructor from a map without the key or with a null value.
        return (ReimbursementDocument) arguments.get("reimbursementDocument");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // With no key in the map nothing is written, so passing the result back to fromBundle
        // would throw.
        if (arguments.containsKey("reimbursementDocument")) {
            ReimbursementDocument reimbursementDocument = (ReimbursementDocument) arguments
                    .get("reimbursementDocument");
            // Parcelable wins when the class implements both. A null value also takes this branch,
            // since Class.cast(null) returns null.
            if (Parcelable.class.isAssignableFrom(ReimbursementDocument.class)
                    || reimbursementDocument == null) {
                __result.putParcelable("reimbursementDocument", Parcelable.class.cast(reimbursementDocument));
            } else if (Serializable.class.isAssignableFrom(ReimbursementDocument.class)) {
                __result.putSerializable("reimbursementDocument", Serializable.class.cast(reimbursementDocument));
            } else {
                throw new UnsupportedOperationException(ReimbursementDocument.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        ReimbursementDocumentDetailsFragmentArgs that = (ReimbursementDocumentDetailsFragmentArgs) object;
        // Presence is compared first, because an instance without the key and one holding null
        // both return null from the getter but are not equal.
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
        // Key presence is not hashed, which still keeps equal objects hashing alike. Example: with
        // no document, result = 31 * 1 + 0 = 31; otherwise it is 31 plus the document's hash.
        result = 31 * result + (getReimbursementDocument() != null ? getReimbursementDocument().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ReimbursementDocumentDetailsFragmentArgs{"
                + "reimbursementDocument=" + getReimbursementDocument()
                + "}";
    }
}

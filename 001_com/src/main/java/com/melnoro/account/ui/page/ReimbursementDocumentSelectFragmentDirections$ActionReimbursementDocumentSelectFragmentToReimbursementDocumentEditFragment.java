/*
 * Navigation action from the document picker to the edit page, carrying an optional reimbursement
 * document. getActionId names the action resource. getArguments turns the arguments map into a
 * Bundle that always contains the "reimbursementDocument" key, which matches the edit page's
 * argument reader that accepts null. equals compares only the document; hashCode also mixes in the
 * action id.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.ReimbursementDocument;

import java.io.Serializable;
import java.util.HashMap;

public class ReimbursementDocumentSelectFragmentDirections$ActionReimbursementDocumentSelectFragmentToReimbursementDocumentEditFragment
        implements NavDirections {

    /**
     * Keyed by argument name; getArguments and the getter both read it.
     */
    public final HashMap arguments = new HashMap();

    private ReimbursementDocumentSelectFragmentDirections$ActionReimbursementDocumentSelectFragmentToReimbursementDocumentEditFragment() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("reimbursementDocument")) {
            ReimbursementDocument reimbursementDocument = (ReimbursementDocument) arguments.get("reimbursementDocument");
            // Parcelable is preferred. A null value also goes through putParcelable, since
            // Class.cast(null) returns null.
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
            // With no document in the map, an explicit null is still written, so the receiver
            // finds the key and reads null.
            __result.putSerializable("reimbursementDocument", null);
        }
        return __result;
    }

    @Override
    @IdRes
    public final int getActionId() {
        // Fixed per class, which is why equals can skip comparing it.
        return R.id.action_reimbursementDocumentSelectFragment_to_reimbursementDocumentEditFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final ReimbursementDocument getReimbursementDocument() {
        return (ReimbursementDocument) arguments.get("reimbursementDocument");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReimbursementDocumentSelectFragmentDirections$ActionReimbursementDocumentSelectFragmentToReimbursementDocumentEditFragment that = (ReimbursementDocumentSelectFragmentDirections$ActionReimbursementDocumentSelectFragmentToReimbursementDocumentEditFragment) object;
        if (arguments.containsKey("reimbursementDocument") != that.arguments.containsKey("reimbursementDocument")) {
            return false;
        }
        // The getClass check above already ensures both sides share this action, so only the
        // document is compared.
        if (getReimbursementDocument() != null ? !getReimbursementDocument().equals(that.getReimbursementDocument()) : that.getReimbursementDocument() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getReimbursementDocument() != null ? getReimbursementDocument().hashCode() : 0);
        // Example: with no document, result = 31 * (31 * 1 + 0) + actionId = 961 + actionId.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionReimbursementDocumentSelectFragmentToReimbursementDocumentEditFragment(actionId=" + getActionId() + "){"
                + "reimbursementDocument=" + getReimbursementDocument()
                + "}";
    }
}

/*
 * Holds the delete dialog's navigation arguments: two required strings, title and delTip, and an
 * optional Serializable obj, all kept in a map keyed by argument name. fromBundle checks and reads
 * an incoming Bundle, and toBundle writes the map back out. equals, hashCode and toString all work
 * from the same map. The public map constructor copies a ready-made map without any of the checks
 * fromBundle applies.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DeleteTipDialogFragmentArgs implements NavArgs {
    /**
     * Whether a key is present matters: toBundle and equals tell a missing key apart from a key
     * mapped to null.
     */
    public final HashMap arguments = new HashMap();

    private DeleteTipDialogFragmentArgs() {
    }

    @NonNull
    public static DeleteTipDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DeleteTipDialogFragmentArgs deleteTipDialogFragmentArgs = new DeleteTipDialogFragmentArgs();
        // Sets the bundle's class loader to the app's own, so the Serializable obj can be restored
        // to its class when the bundle is read.
        bundle.setClassLoader(DeleteTipDialogFragmentArgs.class.getClassLoader());
        // Arguments are checked in a fixed order: title, then delTip, then obj. A bundle holding
        // only delTip therefore fails with the title error before delTip is looked at.
        if (bundle.containsKey("title")) {
            String string = bundle.getString("title");
            // A title key that is present but holds null is rejected, the same as a missing key.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            deleteTipDialogFragmentArgs.arguments.put("title", string);
            if (bundle.containsKey("delTip")) {
                String string2 = bundle.getString("delTip");
                if (string2 == null) {
                    throw new IllegalArgumentException("Argument \"delTip\" is marked as non-null but was passed a null value.");
                }
                deleteTipDialogFragmentArgs.arguments.put("delTip", string2);
                if (bundle.containsKey("obj")) {
                    if (!Parcelable.class.isAssignableFrom(Serializable.class) && !Serializable.class.isAssignableFrom(Serializable.class)) {
                        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    // bundle.get returns whatever object was stored; casting it throws
                    // ClassCastException if that object is not Serializable.
                    deleteTipDialogFragmentArgs.arguments.put("obj", (Serializable) bundle.get("obj"));
                } else {
                    // A missing obj is stored as an explicit null, so the key is always present
                    // after fromBundle.
                    deleteTipDialogFragmentArgs.arguments.put("obj", null);
                }
                return deleteTipDialogFragmentArgs;
            }
            throw new IllegalArgumentException("Required argument \"delTip\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }

    public final String getDelTip() {
        return (String) this.arguments.get("delTip");
    }

    public final Serializable getObj() {
        return (Serializable) this.arguments.get("obj");
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    /**
     * title and delTip are written only if present. An instance built from an incomplete map gives
     * a bundle that fromBundle would reject.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("delTip")) {
            bundle.putString("delTip", (String) this.arguments.get("delTip"));
        }
        if (this.arguments.containsKey("obj")) {
            Serializable serializable = (Serializable) this.arguments.get("obj");
            // A non-null obj goes through putSerializable; a null obj reaches putParcelable, and
            // Bundle stores null under the key either way.
            if (!Parcelable.class.isAssignableFrom(Serializable.class) && serializable != null) {
                if (Serializable.class.isAssignableFrom(Serializable.class)) {
                    bundle.putSerializable("obj", Serializable.class.cast(serializable));
                } else {
                    throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("obj", Parcelable.class.cast(serializable));
            }
        } else {
            // A missing obj key is still written as null, so the bundle always carries "obj".
            bundle.putSerializable("obj", null);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DeleteTipDialogFragmentArgs deleteTipDialogFragmentArgs = (DeleteTipDialogFragmentArgs) object;
        // For each key, presence is compared first and then the value, with null on both sides
        // counting as equal.
        if (this.arguments.containsKey("title") != deleteTipDialogFragmentArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(deleteTipDialogFragmentArgs.getTitle())) {
                return false;
            }
        } else if (deleteTipDialogFragmentArgs.getTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("delTip") != deleteTipDialogFragmentArgs.arguments.containsKey("delTip")) {
            return false;
        }
        if (getDelTip() != null) {
            if (!getDelTip().equals(deleteTipDialogFragmentArgs.getDelTip())) {
                return false;
            }
        } else if (deleteTipDialogFragmentArgs.getDelTip() != null) {
            return false;
        }
        if (this.arguments.containsKey("obj") != deleteTipDialogFragmentArgs.arguments.containsKey("obj")) {
            return false;
        }
        if (getObj() != null) {
            if (!getObj().equals(deleteTipDialogFragmentArgs.getObj())) {
                return false;
            }
        } else if (deleteTipDialogFragmentArgs.getObj() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode;
        if (getTitle() != null) {
            hashCode = getTitle().hashCode();
        } else {
            hashCode = 0;
        }
        // Worked example: title "a" (hash 97) with delTip and obj null gives (97 + 31) * 31 =
        // 3968, then 3968 * 31 + 0 = 123008; with all three null the result is 29791.
        int i2 = ((hashCode + 31) * 31) + (getDelTip() != null ? getDelTip().hashCode() : 0);
        if (getObj() != null) {
            i = getObj().hashCode();
        }
        return (i2 * 31) + i;
    }

    @Override
    public final String toString() {
        return "DeleteTipDialogFragmentArgs{title=" + getTitle() + ", delTip=" + getDelTip() + ", obj=" + getObj() + "}";
    }

    /**
     * putAll copies the entries, so later changes to the passed map do not affect this instance,
     * though the value objects themselves are shared.
     */
    public DeleteTipDialogFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }
}

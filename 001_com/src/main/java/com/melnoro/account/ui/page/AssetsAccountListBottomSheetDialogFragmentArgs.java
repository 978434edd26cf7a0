/*
 * Carries the one navigation argument, an AssetsAccountEvent, into the asset-account list bottom
 * sheet. fromBundle rebuilds an instance from a received Bundle and rejects one without the key.
 * toBundle writes the stored value back out, and the getter, equals, hashCode and toString all
 * read the same arguments map. The map can also be filled through the public constructor, which
 * skips the key check that fromBundle makes.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.account.ui.event.AssetsAccountEvent;

import java.io.Serializable;
import java.util.HashMap;

public class AssetsAccountListBottomSheetDialogFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name and public and mutable, so entries changed after construction also
     * change what equals, hashCode and toBundle see.
     */
    public final HashMap arguments = new HashMap();

    private AssetsAccountListBottomSheetDialogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public AssetsAccountListBottomSheetDialogFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static AssetsAccountListBottomSheetDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AssetsAccountListBottomSheetDialogFragmentArgs __result = new AssetsAccountListBottomSheetDialogFragmentArgs();
        // The class loader has to be set before reading so the Bundle can unmarshal the app's own
        // AssetsAccountEvent class.
        bundle.setClassLoader(AssetsAccountListBottomSheetDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("assetsAccountEvent")) {
            // This tests the declared class, not the value, so it passes or fails the same way for
            // every bundle.
            if (!Parcelable.class.isAssignableFrom(AssetsAccountEvent.class) &&
                    !Serializable.class.isAssignableFrom(AssetsAccountEvent.class)) {
                throw new UnsupportedOperationException(AssetsAccountEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key stored with a null value passes the containsKey test and leaves null in the
            // map.
            AssetsAccountEvent assetsAccountEvent = (AssetsAccountEvent) bundle.get("assetsAccountEvent");
            __result.arguments.put("assetsAccountEvent", assetsAccountEvent);
        } else {
            throw new IllegalArgumentException("Required argument \"assetsAccountEvent\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AssetsAccountEvent getAssetsAccountEvent() {
        return (AssetsAccountEvent) arguments.get("assetsAccountEvent");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("assetsAccountEvent")) {
            AssetsAccountEvent assetsAccountEvent = (AssetsAccountEvent) arguments.get("assetsAccountEvent");
            // A null value takes this branch, so the key is still written, with null; fromBundle
            // then finds the key and reads null back.
            if (Parcelable.class.isAssignableFrom(AssetsAccountEvent.class) || assetsAccountEvent == null) {
                __result.putParcelable("assetsAccountEvent", Parcelable.class.cast(assetsAccountEvent));
            } else if (Serializable.class.isAssignableFrom(AssetsAccountEvent.class)) {
                __result.putSerializable("assetsAccountEvent", Serializable.class.cast(assetsAccountEvent));
            } else {
                throw new UnsupportedOperationException(AssetsAccountEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        AssetsAccountListBottomSheetDialogFragmentArgs that = (AssetsAccountListBottomSheetDialogFragmentArgs) object;
        // Presence is compared first, so an instance missing the key and one holding null for it
        // are unequal even though both getters return null.
        if (arguments.containsKey("assetsAccountEvent") != that.arguments.containsKey("assetsAccountEvent")) {
            return false;
        }
        if (getAssetsAccountEvent() != null ? !getAssetsAccountEvent().equals(that.getAssetsAccountEvent()) : that.getAssetsAccountEvent() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the value feeds the hash, so those two cases hash alike, which equals still allows.
        result = 31 * result + (getAssetsAccountEvent() != null ? getAssetsAccountEvent().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AssetsAccountListBottomSheetDialogFragmentArgs{"
                + "assetsAccountEvent=" + getAssetsAccountEvent()
                + "}";
    }
}

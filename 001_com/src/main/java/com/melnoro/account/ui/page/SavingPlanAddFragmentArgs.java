/*
 * Carries an optional saving-plan edit parameter between navigation destinations. fromBundle reads
 * it out of a Bundle and stores it in a map, and toBundle writes the map back. A missing key is
 * treated as a null value rather than an error. Type checks run against the parameter's class, not
 * against the stored object.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.param.SavingPlanEditParam;

import java.io.Serializable;
import java.util.HashMap;

public class SavingPlanAddFragmentArgs implements NavArgs {
    /**
     * Holds a single key, "savingPlanEditParam". Its value may be null.
     */
    public final HashMap arguments = new HashMap();

    private SavingPlanAddFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public SavingPlanAddFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SavingPlanAddFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SavingPlanAddFragmentArgs __result = new SavingPlanAddFragmentArgs();
        bundle.setClassLoader(SavingPlanAddFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("savingPlanEditParam")) {
            SavingPlanEditParam savingPlanEditParam;
            // Checks the declared class rather than the value, so the result is the same on every
            // call. If the class is neither Parcelable nor Serializable, the read fails even when
            // the stored value is null.
            if (Parcelable.class.isAssignableFrom(SavingPlanEditParam.class) || Serializable.class.isAssignableFrom(SavingPlanEditParam.class)) {
                savingPlanEditParam = (SavingPlanEditParam) bundle.get("savingPlanEditParam");
            } else {
                throw new UnsupportedOperationException(SavingPlanEditParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("savingPlanEditParam", savingPlanEditParam);
        } else {
            // An absent key gives the same result as a stored null, which makes this argument
            // optional with a null default.
            __result.arguments.put("savingPlanEditParam", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final SavingPlanEditParam getSavingPlanEditParam() {
        return (SavingPlanEditParam) arguments.get("savingPlanEditParam");
    }

    @SuppressWarnings("unchecked")
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("savingPlanEditParam")) {
            SavingPlanEditParam savingPlanEditParam = (SavingPlanEditParam) arguments.get("savingPlanEditParam");
            // A null value takes the Parcelable branch even for a Serializable-only type. Casting
            // null succeeds, and the key is stored mapped to null.
            if (Parcelable.class.isAssignableFrom(SavingPlanEditParam.class) || savingPlanEditParam == null) {
                __result.putParcelable("savingPlanEditParam", Parcelable.class.cast(savingPlanEditParam));
            } else if (Serializable.class.isAssignableFrom(SavingPlanEditParam.class)) {
                __result.putSerializable("savingPlanEditParam", Serializable.class.cast(savingPlanEditParam));
            } else {
                throw new UnsupportedOperationException(SavingPlanEditParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Reached only when the map came from the map constructor without this key. A null is
            // written anyway, so reading the bundle back gives null either way.
            __result.putSerializable("savingPlanEditParam", null);
        }
        return __result;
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
        SavingPlanAddFragmentArgs that = (SavingPlanAddFragmentArgs) object;
        // A key mapped to null and a missing key compare as unequal here, even though both getters
        // return null.
        if (arguments.containsKey("savingPlanEditParam") != that.arguments.containsKey("savingPlanEditParam")) {
            return false;
        }
        if (getSavingPlanEditParam() != null ? !getSavingPlanEditParam().equals(that.getSavingPlanEditParam()) : that.getSavingPlanEditParam() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // A null parameter gives 31*1+0 = 31.
        result = 31 * result + (getSavingPlanEditParam() != null ? getSavingPlanEditParam().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "SavingPlanAddFragmentArgs{"
                + "savingPlanEditParam=" + getSavingPlanEditParam()
                + "}";
    }
}

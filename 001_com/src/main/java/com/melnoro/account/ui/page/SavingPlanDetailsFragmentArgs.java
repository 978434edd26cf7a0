/*
 * Carries an optional saving-plan view object to the details page inside a navigation Bundle.
 * fromBundle checks the declared type and stores the value in a map. toBundle writes it back using
 * Parcelable or Serializable depending on that type. A missing key reads as null rather than
 * failing.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.vo.SavingPlanVo;

import java.io.Serializable;
import java.util.HashMap;

public class SavingPlanDetailsFragmentArgs implements NavArgs {
    /**
     * Single entry keyed "savingPlanVo", which may map to null.
     */
    public final HashMap arguments = new HashMap();

    private SavingPlanDetailsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public SavingPlanDetailsFragmentArgs(HashMap argumentsMap) {
        // Copies entries without checking them. A non-SavingPlanVo value fails only when
        // getSavingPlanVo casts it.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SavingPlanDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SavingPlanDetailsFragmentArgs __result = new SavingPlanDetailsFragmentArgs();
        bundle.setClassLoader(SavingPlanDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("savingPlanVo")) {
            SavingPlanVo savingPlanVo;
            // The check is on SavingPlanVo's class, not the stored object, so it has the same
            // outcome on every call.
            if (Parcelable.class.isAssignableFrom(SavingPlanVo.class) || Serializable.class.isAssignableFrom(SavingPlanVo.class)) {
                savingPlanVo = (SavingPlanVo) bundle.get("savingPlanVo");
            } else {
                throw new UnsupportedOperationException(SavingPlanVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("savingPlanVo", savingPlanVo);
        } else {
            // An absent key is stored as null, so the details page must handle a null value.
            __result.arguments.put("savingPlanVo", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final SavingPlanVo getSavingPlanVo() {
        return (SavingPlanVo) arguments.get("savingPlanVo");
    }

    @SuppressWarnings("unchecked")
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("savingPlanVo")) {
            SavingPlanVo savingPlanVo = (SavingPlanVo) arguments.get("savingPlanVo");
            // A null value goes through putParcelable even for a Serializable-only type, because
            // casting null never fails.
            if (Parcelable.class.isAssignableFrom(SavingPlanVo.class) || savingPlanVo == null) {
                __result.putParcelable("savingPlanVo", Parcelable.class.cast(savingPlanVo));
            } else if (Serializable.class.isAssignableFrom(SavingPlanVo.class)) {
                __result.putSerializable("savingPlanVo", Serializable.class.cast(savingPlanVo));
            } else {
                throw new UnsupportedOperationException(SavingPlanVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The map constructor can leave the key out. Writing null here keeps a bundle
            // round-trip equal to an explicit null.
            __result.putSerializable("savingPlanVo", null);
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
        SavingPlanDetailsFragmentArgs that = (SavingPlanDetailsFragmentArgs) object;
        // A key mapped to null and an absent key are unequal here, although both getters return
        // null.
        if (arguments.containsKey("savingPlanVo") != that.arguments.containsKey("savingPlanVo")) {
            return false;
        }
        if (getSavingPlanVo() != null ? !getSavingPlanVo().equals(that.getSavingPlanVo()) : that.getSavingPlanVo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // A null value gives 31.
        result = 31 * result + (getSavingPlanVo() != null ? getSavingPlanVo().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "SavingPlanDetailsFragmentArgs{"
                + "savingPlanVo=" + getSavingPlanVo()
                + "}";
    }
}

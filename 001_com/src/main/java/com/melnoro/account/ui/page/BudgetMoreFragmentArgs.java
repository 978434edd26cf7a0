/*
 * Holds the navigation arguments of BudgetMoreFragment in a raw map keyed by name, with one
 * optional "budget" entry of type BudgetVo. fromBundle builds an instance from a Bundle, and
 * getBudget reads the entry back. equals, hashCode and toString all work from that single entry.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.vo.BudgetVo;

import java.io.Serializable;
import java.util.HashMap;

public class BudgetMoreFragmentArgs implements NavArgs {
    /**
     * Public and mutable, filled either by fromBundle or by copying a caller's map. equals and
     * hashCode read it through getBudget, so changing an entry after the object is used as a map
     * key changes its hash.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private BudgetMoreFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public BudgetMoreFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static BudgetMoreFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BudgetMoreFragmentArgs __result = new BudgetMoreFragmentArgs();
        if (com.umeng.commonsdk.a_2.containsArgument(BudgetMoreFragmentArgs.class, bundle, "budget")) {
            // The check is made on the class, not on the value: a BudgetVo type that is neither
            // Parcelable nor Serializable throws UnsupportedOperationException even when the
            // bundled value is null.
            if (!Parcelable.class.isAssignableFrom(BudgetVo.class) && !Serializable.class.isAssignableFrom(BudgetVo.class)) {
                throw new UnsupportedOperationException(BudgetVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            BudgetVo budget = (BudgetVo) bundle.get("budget");
            __result.arguments.put("budget", budget);
        } else {
            // The key is stored even when absent, with a null value, so containsKey("budget")
            // holds for every instance built here and equals compares both sides on equal terms.
            __result.arguments.put("budget", null);
        }
        return __result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public BudgetVo getBudget() {
        return (BudgetVo) arguments.get("budget");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BudgetMoreFragmentArgs that = (BudgetMoreFragmentArgs) object;
        if (arguments.containsKey("budget") != that.arguments.containsKey("budget")) {
            return false;
        }
        if (getBudget() != null ? !getBudget().equals(that.getBudget()) : that.getBudget() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getBudget() != null ? getBudget().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "BudgetMoreFragmentArgs{"
                + "budget=" + getBudget()
                + "}";
    }
}

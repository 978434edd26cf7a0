/*
 * Holds the required "currencyVo" navigation argument in a map, read through getCurrencyVo, with
 * equals, hashCode and toString based on that value. Instances come either from fromBundle, which
 * validates the bundle, or from the public map constructor, which copies entries without any
 * check.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.vo.CurrencyVo;

import java.io.Serializable;
import java.util.HashMap;

public class CurrencySwitchTipDialogFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    private CurrencySwitchTipDialogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static CurrencySwitchTipDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CurrencySwitchTipDialogFragmentArgs __result = new CurrencySwitchTipDialogFragmentArgs();

        // There are three failures: a missing argument, a CurrencyVo type that is neither
        // Parcelable nor Serializable, and a null value each throw. So a returned result holds a
        // non-null CurrencyVo.
        if (com.umeng.commonsdk.a_2.containsArgument(CurrencySwitchTipDialogFragmentArgs.class, bundle, "currencyVo")) {
            // The type test runs on the class itself, so its outcome is the same on every call,
            // and bundle.get is only reached when CurrencyVo can be stored in a bundle.
            if (Parcelable.class.isAssignableFrom(CurrencyVo.class) || Serializable.class.isAssignableFrom(CurrencyVo.class)) {
                CurrencyVo currencyVo = (CurrencyVo) bundle.get("currencyVo");
                if (currencyVo == null) {
                    throw new IllegalArgumentException("Argument \"currencyVo\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("currencyVo", currencyVo);
            } else {
                throw new UnsupportedOperationException(CurrencyVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"currencyVo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final CurrencyVo getCurrencyVo() {
        return (CurrencyVo) arguments.get("currencyVo");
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
        CurrencySwitchTipDialogFragmentArgs that = (CurrencySwitchTipDialogFragmentArgs) object;
        if (arguments.containsKey("currencyVo") != that.arguments.containsKey("currencyVo")) {
            return false;
        }
        // Two instances are equal when both hold equal CurrencyVo values, which relies on
        // CurrencyVo's own equals.
        if (getCurrencyVo() != null ? !getCurrencyVo().equals(that.getCurrencyVo()) : that.getCurrencyVo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getCurrencyVo() != null ? getCurrencyVo().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "CurrencySwitchTipDialogFragmentArgs{"
                + "currencyVo=" + getCurrencyVo()
                + "}";
    }

    /**
     * Because the map is copied as it is, getCurrencyVo returns null when the map lacks the key,
     * and throws ClassCastException when the map holds a value of another type under it.
     */
    @SuppressWarnings("unchecked")
    public CurrencySwitchTipDialogFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
}

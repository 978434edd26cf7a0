/*
 * Navigation arguments of the currency conversion dialog: a money string and a UserCurrenciesVo,
 * held in a map keyed by argument name. fromBundle validates the bundle strictly with no defaults,
 * and toBundle writes back only the keys the map holds. The currency object travels as a
 * Parcelable when its class is Parcelable and otherwise as a Serializable; a class that is neither
 * makes both conversions throw for a present key, except that toBundle writes a null value as a
 * Parcelable. equals and hashCode cover both arguments.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.vo.UserCurrenciesVo;

import java.io.Serializable;
import java.util.HashMap;

public class CurrenciesExchangeDialogFragmentArgs implements NavArgs {
    public final HashMap argumentMap = new HashMap();

    private CurrenciesExchangeDialogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static CurrenciesExchangeDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CurrenciesExchangeDialogFragmentArgs __result = new CurrenciesExchangeDialogFragmentArgs();
        // money must be present and non-null; either failure raises IllegalArgumentException, so
        // every instance built here has a non-null money.
        if (com.umeng.commonsdk.a_2.containsArgument(CurrenciesExchangeDialogFragmentArgs.class, bundle, "money")) {
            String money;
            money = bundle.getString("money");
            if (money == null) {
                throw new IllegalArgumentException("Argument \"money\" is marked as non-null but was passed a null value.");
            }
            __result.argumentMap.put("money", money);
        } else {
            throw new IllegalArgumentException("Required argument \"money\" is missing and does not have an android:defaultValue");
        }
        // userCurrency is checked with containsKey directly. Its class check comes before the null
        // check, so a class that is neither Parcelable nor Serializable fails with
        // UnsupportedOperationException even for a null value.
        if (bundle.containsKey("userCurrency")) {
            if (Parcelable.class.isAssignableFrom(UserCurrenciesVo.class)
                    || Serializable.class.isAssignableFrom(UserCurrenciesVo.class)) {
                // The cast throws ClassCastException if the bundle holds a different type under
                // this key.
                UserCurrenciesVo userCurrency = (UserCurrenciesVo) bundle.get("userCurrency");
                if (userCurrency == null) {
                    throw new IllegalArgumentException("Argument \"userCurrency\" is marked as non-null but was passed a null value.");
                }
                __result.argumentMap.put("userCurrency", userCurrency);
            } else {
                throw new UnsupportedOperationException(UserCurrenciesVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"userCurrency\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final String getMoney() {
        return (String) argumentMap.get("money");
    }

    @SuppressWarnings("unchecked")
    public final UserCurrenciesVo getUserCurrency() {
        return (UserCurrenciesVo) argumentMap.get("userCurrency");
    }

    @SuppressWarnings("unchecked")
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // Absent keys are omitted, so a map without money gives a bundle that fromBundle would
        // reject.
        if (argumentMap.containsKey("money")) {
            String money = (String) argumentMap.get("money");
            __result.putString("money", money);
        }
        if (argumentMap.containsKey("userCurrency")) {
            UserCurrenciesVo userCurrency = (UserCurrenciesVo) argumentMap.get("userCurrency");
            // A null value is written through putParcelable whatever the class, since casting null
            // always succeeds.
            if (Parcelable.class.isAssignableFrom(UserCurrenciesVo.class) || userCurrency == null) {
                __result.putParcelable("userCurrency", Parcelable.class.cast(userCurrency));
            } else if (Serializable.class.isAssignableFrom(UserCurrenciesVo.class)) {
                __result.putSerializable("userCurrency", Serializable.class.cast(userCurrency));
            } else {
                throw new UnsupportedOperationException(UserCurrenciesVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        CurrenciesExchangeDialogFragmentArgs that = (CurrenciesExchangeDialogFragmentArgs) object;
        // Presence and value are compared per argument, so an absent key and a key mapped to null
        // are not equal.
        if (argumentMap.containsKey("money") != that.argumentMap.containsKey("money")) {
            return false;
        }
        if (getMoney() != null ? !getMoney().equals(that.getMoney()) : that.getMoney() != null) {
            return false;
        }
        if (argumentMap.containsKey("userCurrency") != that.argumentMap.containsKey("userCurrency")) {
            return false;
        }
        return !(getUserCurrency() != null ? !getUserCurrency().equals(that.getUserCurrency()) : that.getUserCurrency() != null);

    }

    @Override
    public final int hashCode() {
        int result = 1;
        // A 31-multiplier hash over both values, with 0 for null. For example, money "10" with a
        // null currency gives 31 × (31 + 1567) = 49538.
        result = 31 * result + (getMoney() != null ? getMoney().hashCode() : 0);
        result = 31 * result + (getUserCurrency() != null ? getUserCurrency().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "CurrenciesExchangeDialogFragmentArgs{"
                + "money=" + getMoney()
                + ", userCurrency=" + getUserCurrency()
                + "}";
    }

    /**
     * Copies the given map's entries without checking keys or types, so a value of the wrong type
     * fails only later, when a getter casts it.
     */
    @SuppressWarnings("unchecked")
    public CurrenciesExchangeDialogFragmentArgs(HashMap map) {
        argumentMap.putAll(map);
    }
}

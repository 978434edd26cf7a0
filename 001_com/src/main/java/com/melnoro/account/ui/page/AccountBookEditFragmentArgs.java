/*
 * Carries the single navigation argument of the account book edit page, an AccountBookEditParam
 * stored under the key accountBookEditParam in a map. fromBundle reads it and requires it to be
 * present; toBundle writes it back as a Parcelable or a Serializable depending on the value and
 * type. equals, hashCode and toString all read the value through the same getter.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.param.AccountBookEditParam;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 新增账本传递的参数
 */
public class AccountBookEditFragmentArgs implements NavArgs {
    /**
     * Map from argument name to value; it is public and mutable, so entries put here directly
     * bypass the checks in fromBundle.
     */
    public final HashMap arguments = new HashMap();

    private AccountBookEditFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static AccountBookEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AccountBookEditFragmentArgs __result = new AccountBookEditFragmentArgs();
        if (com.umeng.commonsdk.a_2.containsArgument(AccountBookEditFragmentArgs.class, bundle, "accountBookEditParam")) {
            // The type check throws UnsupportedOperationException when AccountBookEditParam is
            // neither Parcelable nor Serializable, before any value is read.
            if (!Parcelable.class.isAssignableFrom(AccountBookEditParam.class)
                    && !Serializable.class.isAssignableFrom(AccountBookEditParam.class)) {
                throw new UnsupportedOperationException(AccountBookEditParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key holding null is stored as null, so the getter can still return null.
            AccountBookEditParam accountBookEditParam = (AccountBookEditParam) bundle.get("accountBookEditParam");
            __result.arguments.put("accountBookEditParam", accountBookEditParam);
        } else {
            // An absent key is fatal, since this argument has no default.
            throw new IllegalArgumentException("Required argument \"accountBookEditParam\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @Nullable
    public final AccountBookEditParam getAccountBookEditParam() {
        return (AccountBookEditParam) arguments.get("accountBookEditParam");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("accountBookEditParam")) {
            AccountBookEditParam accountBookEditParam = (AccountBookEditParam) arguments.get("accountBookEditParam");
            // A null value takes the Parcelable branch even when the type is only Serializable,
            // because casting null succeeds for any class.
            if (Parcelable.class.isAssignableFrom(AccountBookEditParam.class) || accountBookEditParam == null) {
                __result.putParcelable("accountBookEditParam", Parcelable.class.cast(accountBookEditParam));
            } else if (Serializable.class.isAssignableFrom(AccountBookEditParam.class)) {
                __result.putSerializable("accountBookEditParam", Serializable.class.cast(accountBookEditParam));
            } else {
                throw new UnsupportedOperationException(AccountBookEditParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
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
        AccountBookEditFragmentArgs that = (AccountBookEditFragmentArgs) object;
        // An args holding the key with null and one without the key are unequal here, even though
        // both getters return null.
        if (arguments.containsKey("accountBookEditParam") != that.arguments.containsKey("accountBookEditParam")) {
            return false;
        }
        return getAccountBookEditParam() != null ? getAccountBookEditParam().equals(that.getAccountBookEditParam()) : that.getAccountBookEditParam() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and folds in the param hash, e.g. a null param gives 31 * 1 + 0 = 31.
        result = 31 * result + (getAccountBookEditParam() != null ? getAccountBookEditParam().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AccountBookEditFragmentArgs{"
                + "accountBookEditParam=" + getAccountBookEditParam()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public AccountBookEditFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
}

/*
 * Wraps the one required navigation argument of the initial-balance edit page, a
 * BillTemplateEditParam stored under "param". fromBundle checks the value and copies it into the
 * arguments map, throwing when it is absent, null, or of an unsupported type. getParam reads it
 * back. equals, hashCode and toString all read through getParam, so two holders compare by the
 * stored parameter alone.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.param.BillTemplateEditParam;

import java.io.Serializable;
import java.util.HashMap;

public class BillInitialBalanceEditFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; "param" is its only key.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Private, so fromBundle is the only way to build an instance.
     */
    private BillInitialBalanceEditFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static BillInitialBalanceEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BillInitialBalanceEditFragmentArgs _args = new BillInitialBalanceEditFragmentArgs();
        // A missing key throws before any read; a present key that maps to null throws in the null
        // check below.
        if (com.umeng.commonsdk.a_2.containsArgument(BillInitialBalanceEditFragmentArgs.class, bundle, "param")) {
            // This depends only on the class, so the result never changes between calls; it
            // decides between reading and throwing.
            if (Parcelable.class.isAssignableFrom(BillTemplateEditParam.class) || Serializable.class.isAssignableFrom(BillTemplateEditParam.class)) {
                BillTemplateEditParam param = (BillTemplateEditParam) bundle.get("param");
                if (param == null) {
                    throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
                }
                _args.arguments.put("param", param);
            } else {
                throw new UnsupportedOperationException(BillTemplateEditParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue");
        }
        return _args;
    }

    @SuppressWarnings("unchecked")
    public final BillTemplateEditParam getParam() {
        // After a successful fromBundle this is never null.
        return (BillTemplateEditParam) arguments.get("param");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BillInitialBalanceEditFragmentArgs that = (BillInitialBalanceEditFragmentArgs) object;
        // Key presence is compared before the values, so a missing key and a null value are told
        // apart.
        if (arguments.containsKey("param") != that.arguments.containsKey("param")) {
            return false;
        }
        if (getParam() != null ? !getParam().equals(that.getParam()) : that.getParam() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Starts from 1, so a null parameter hashes to 31 * 1 + 0 = 31.
        result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "BillInitialBalanceEditFragmentArgs{"
                + "param=" + getParam()
                + "}";
    }
}

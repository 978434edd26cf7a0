/*
 * Wraps the one required navigation argument, a BillInfoTagReportParam stored under
 * "billInfoTagReportParam", so it can move between a Bundle and a typed object. fromBundle checks
 * the value, stores it in the arguments map, and fails rather than return an incomplete holder.
 * The getter reads the value back, and toBundle writes it out again as a Parcelable or
 * Serializable. equals, hashCode and toString all read through the getter, so two holders count as
 * equal exactly when their stored parameters are equal.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.param.BillInfoTagReportParam;

import java.io.Serializable;
import java.util.HashMap;

public class BillInfoTagReportFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; "billInfoTagReportParam" is the only key this class reads or
     * writes.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Private, so outside code gets instances only from fromBundle or the map constructor.
     */
    private BillInfoTagReportFragmentArgs() {
    }

    @NonNull
    public static BillInfoTagReportFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BillInfoTagReportFragmentArgs _args = new BillInfoTagReportFragmentArgs();
        // Failures are checked in order: a missing key, then a type that is neither Parcelable nor
        // Serializable, then a null value. Only a non-null value of a supported type reaches the
        // map.
        if (com.umeng.commonsdk.a_2.containsArgument(BillInfoTagReportFragmentArgs.class, bundle, "billInfoTagReportParam")) {
            // Both operands depend only on the class, so this test gives the same answer on every
            // call; it only chooses between reading the value and throwing.
            if (Parcelable.class.isAssignableFrom(BillInfoTagReportParam.class) || Serializable.class.isAssignableFrom(BillInfoTagReportParam.class)) {
                BillInfoTagReportParam billInfoTagReportParam = (BillInfoTagReportParam) bundle.get("billInfoTagReportParam");
                if (billInfoTagReportParam == null) {
                    throw new IllegalArgumentException("Argument \"billInfoTagReportParam\" is marked as non-null but was passed a null value.");
                }
                _args.arguments.put("billInfoTagReportParam", billInfoTagReportParam);
            } else {
                throw new UnsupportedOperationException(BillInfoTagReportParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"billInfoTagReportParam\" is missing and does not have an android:defaultValue");
        }
        return _args;
    }

    @SuppressWarnings("unchecked")
    public BillInfoTagReportFragmentArgs(HashMap argumentsMap) {
        // Copies the entries and does no checks, so a map without the key gives a holder whose
        // getter returns null.
        this.arguments.putAll(argumentsMap);
    }

    public final BillInfoTagReportParam getBillInfoTagReportParam() {
        // Returns null when the key is absent, which can only happen for holders built with the
        // map constructor.
        return (BillInfoTagReportParam) arguments.get("billInfoTagReportParam");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // With no key present, the result is an empty Bundle.
        if (arguments.containsKey("billInfoTagReportParam")) {
            BillInfoTagReportParam billInfoTagReportParam = (BillInfoTagReportParam) arguments.get("billInfoTagReportParam");
            // A null value also takes the Parcelable branch, so the key is still written (as null)
            // and no exception is thrown.
            if (Parcelable.class.isAssignableFrom(BillInfoTagReportParam.class) || billInfoTagReportParam == null) {
                __result.putParcelable("billInfoTagReportParam", Parcelable.class.cast(billInfoTagReportParam));
            } else if (Serializable.class.isAssignableFrom(BillInfoTagReportParam.class)) {
                __result.putSerializable("billInfoTagReportParam", Serializable.class.cast(billInfoTagReportParam));
            } else {
                throw new UnsupportedOperationException(BillInfoTagReportParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        BillInfoTagReportFragmentArgs that = (BillInfoTagReportFragmentArgs) object;
        // Key presence is compared before the values, so an absent key and a key mapped to null
        // count as different.
        if (arguments.containsKey("billInfoTagReportParam") != that.arguments.containsKey("billInfoTagReportParam")) {
            return false;
        }
        if (getBillInfoTagReportParam() != null ? !getBillInfoTagReportParam().equals(that.getBillInfoTagReportParam()) : that.getBillInfoTagReportParam() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Hash over the single field starting from 1: a null parameter gives 31 * 1 + 0 = 31.
        result = 31 * result + (getBillInfoTagReportParam() != null ? getBillInfoTagReportParam().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "BillInfoTagReportFragmentArgs{"
                + "billInfoTagReportParam=" + getBillInfoTagReportParam()
                + "}";
    }
}

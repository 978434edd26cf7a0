/*
 * Moves the optional "importBillInfoParam" navigation argument between a Bundle and a typed
 * holder. When the Bundle lacks the key, the map stores null for it instead of rejecting it, so
 * getImportBillInfoParam may return null. fromBundle and toBundle each test at run time whether
 * ImportBillInfoListReviewParam is Parcelable or Serializable and choose the matching Bundle call.
 * equals, hashCode and toString read the same arguments map.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.param.ImportBillInfoListReviewParam;

import java.io.Serializable;
import java.util.HashMap;

public class ImportBillInfoListReviewFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private ImportBillInfoListReviewFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ImportBillInfoListReviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ImportBillInfoListReviewFragmentArgs __result = new ImportBillInfoListReviewFragmentArgs();
        // The class loader is set first so the Bundle can unparcel this app-defined param type
        // when it is read.
        bundle.setClassLoader(ImportBillInfoListReviewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("importBillInfoParam")) {
            ImportBillInfoListReviewParam importBillInfoParam;
            // The test looks at the declared class, not the stored value, so it gives the same
            // result on every call; if neither interface applies, it throws even when the stored
            // value is null.
            if (Parcelable.class.isAssignableFrom(ImportBillInfoListReviewParam.class) || Serializable.class.isAssignableFrom(ImportBillInfoListReviewParam.class)) {
                // bundle.get returns the stored object as it is; a value of another type makes
                // this cast throw ClassCastException.
                importBillInfoParam = (ImportBillInfoListReviewParam) bundle.get("importBillInfoParam");
            } else {
                throw new UnsupportedOperationException(ImportBillInfoListReviewParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("importBillInfoParam", importBillInfoParam);
        } else {
            // The key is still put, so an instance from a Bundle without it equals one given an
            // explicit null.
            __result.arguments.put("importBillInfoParam", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public ImportBillInfoListReviewParam getImportBillInfoParam() {
        return (ImportBillInfoListReviewParam) arguments.get("importBillInfoParam");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("importBillInfoParam")) {
            ImportBillInfoListReviewParam importBillInfoParam = (ImportBillInfoListReviewParam) arguments.get("importBillInfoParam");
            // A null value takes the putParcelable path whatever the type; casting null succeeds,
            // so null is written under the key.
            if (Parcelable.class.isAssignableFrom(ImportBillInfoListReviewParam.class) || importBillInfoParam == null) {
                __result.putParcelable("importBillInfoParam", Parcelable.class.cast(importBillInfoParam));
            } else if (Serializable.class.isAssignableFrom(ImportBillInfoListReviewParam.class)) {
                __result.putSerializable("importBillInfoParam", Serializable.class.cast(importBillInfoParam));
            } else {
                throw new UnsupportedOperationException(ImportBillInfoListReviewParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Only a map-built instance can lack the key; null is written anyway, so fromBundle on
            // the result finds the key and reads null.
            __result.putSerializable("importBillInfoParam", null);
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
        ImportBillInfoListReviewFragmentArgs that = (ImportBillInfoListReviewFragmentArgs) object;
        // Presence is compared before the value, so a map-built instance missing the key is
        // unequal to one holding null.
        if (arguments.containsKey("importBillInfoParam") != that.arguments.containsKey("importBillInfoParam")) {
            return false;
        }
        if (getImportBillInfoParam() != null ? !getImportBillInfoParam().equals(that.getImportBillInfoParam()) : that.getImportBillInfoParam() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getImportBillInfoParam() != null ? getImportBillInfoParam().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ImportBillInfoListReviewFragmentArgs{"
                + "importBillInfoParam=" + getImportBillInfoParam()
                + "}";
    }

    /**
     * Entries are copied as given; nothing forces the key to be present.
     */
    @SuppressWarnings("unchecked")
    public ImportBillInfoListReviewFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
}

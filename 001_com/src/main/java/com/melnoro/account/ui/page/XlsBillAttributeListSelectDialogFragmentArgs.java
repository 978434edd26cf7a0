/*
 * Holds the navigation arguments for the spreadsheet attribute picker: a CustomXlsMapping and a
 * HashSet of attributes, both required and non-null. fromBundle checks each key in turn and throws
 * IllegalArgumentException for a missing or null value, or UnsupportedOperationException for a
 * type that is neither Parcelable nor Serializable, before storing the value in the map. The
 * getters cast from the map, and equals, hashCode and toString work over the same two entries.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.ui.vo.CustomXlsMapping;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;

public class XlsBillAttributeListSelectDialogFragmentArgs implements NavArgs {
    /**
     * Keys are customXlsMapping and xlsBillAttributes; the map keeps references to the values, so
     * the set passed in is shared, not copied.
     */
    public final HashMap argumentValues = new HashMap();

    private XlsBillAttributeListSelectDialogFragmentArgs() {
    }

    /**
     * Takes the caller's entries without validation, so a map missing either key makes the
     * matching getter return null despite its NonNull annotation.
     */
    public XlsBillAttributeListSelectDialogFragmentArgs(HashMap argumentValues) {
        this.argumentValues.putAll(argumentValues);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static XlsBillAttributeListSelectDialogFragmentArgs fromBundle(
            @NonNull Bundle bundle) {
        XlsBillAttributeListSelectDialogFragmentArgs __result = new XlsBillAttributeListSelectDialogFragmentArgs();
        // customXlsMapping is checked first, so a bundle missing both keys reports only that one.
        if (com.umeng.commonsdk.a_2.containsArgument(XlsBillAttributeListSelectDialogFragmentArgs.class, bundle, "customXlsMapping")) {
            // The Unsupported branch is taken only if CustomXlsMapping implements neither
            // Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(CustomXlsMapping.class)
                    || Serializable.class.isAssignableFrom(CustomXlsMapping.class)) {
                CustomXlsMapping customXlsMapping = (CustomXlsMapping) bundle
                        .get("customXlsMapping");
                if (customXlsMapping == null) {
                    throw new IllegalArgumentException("Argument \"customXlsMapping\" is marked as non-null but was passed a null value.");
                }
                __result.argumentValues.put("customXlsMapping", customXlsMapping);
            } else {
                throw new UnsupportedOperationException(CustomXlsMapping.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"customXlsMapping\" is missing and does not have an android:defaultValue");
        }
        // Unlike the mapping, this key's presence is checked with the bundle's own containsKey.
        if (bundle.containsKey("xlsBillAttributes")) {
            if (Parcelable.class.isAssignableFrom(HashSet.class) || Serializable.class.isAssignableFrom(HashSet.class)) {
                // The value is read with the untyped get and then cast, so a value of another type
                // under this key throws ClassCastException.
                HashSet xlsBillAttributes = (HashSet) bundle.get("xlsBillAttributes");
                if (xlsBillAttributes == null) {
                    throw new IllegalArgumentException("Argument \"xlsBillAttributes\" is marked as non-null but was passed a null value.");
                }
                __result.argumentValues.put("xlsBillAttributes", xlsBillAttributes);
            } else {
                throw new UnsupportedOperationException(HashSet.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"xlsBillAttributes\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final CustomXlsMapping getCustomXlsMapping() {
        return (CustomXlsMapping) argumentValues.get("customXlsMapping");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final HashSet getXlsBillAttributes() {
        return (HashSet) argumentValues.get("xlsBillAttributes");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        XlsBillAttributeListSelectDialogFragmentArgs that = (XlsBillAttributeListSelectDialogFragmentArgs) object;
        // Presence is compared before value, so an absent key and a key holding null are told
        // apart.
        if (argumentValues.containsKey("customXlsMapping") != that.argumentValues
                .containsKey("customXlsMapping")) {
            return false;
        }
        if (getCustomXlsMapping() != null ? !getCustomXlsMapping()
                .equals(that.getCustomXlsMapping()) : that.getCustomXlsMapping() != null) {
            return false;
        }
        if (argumentValues.containsKey("xlsBillAttributes") != that.argumentValues
                .containsKey("xlsBillAttributes")) {
            return false;
        }
        if (getXlsBillAttributes() != null ? !getXlsBillAttributes()
                .equals(that.getXlsBillAttributes()) : that.getXlsBillAttributes() != null) {
            return false;
        }
        // Both entries agree in presence and value at this point. HashSet equality ignores element
        // order, so sets with the same members compare equal.
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Combines the values as 31 * (31 + mappingHash) + setHash, with 0 for null. For example,
        // hashes 2 and 5 give 31 * 33 + 5 = 1028.
        result = 31 * result + (getCustomXlsMapping() != null ? getCustomXlsMapping().hashCode() : 0);
        result = 31 * result + (getXlsBillAttributes() != null ? getXlsBillAttributes().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "XlsBillAttributeListSelectDialogFragmentArgs{"
                + "customXlsMapping=" + getCustomXlsMapping()
                + ", xlsBillAttributes=" + getXlsBillAttributes()
                + "}";
    }
}

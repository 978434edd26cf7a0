/*
 * Carries three navigation arguments in one string-keyed HashMap: a required mapping HashMap under
 * "customXlsMappingMap", a required File under "currentFile" and an optional SheetInfoVO under
 * "sheetInfo". fromBundle reads and checks them from a Bundle, and toBundle writes them back. The
 * typed getters cast entries out of that same map. equals and hashCode compare the three values,
 * and equals also requires that the same keys be present.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.account.ui.vo.SheetInfoVO;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public class CustomXlsMappingListFragmentArgs implements NavArgs {
    /**
     * Backing store for every getter, toBundle, equals and hashCode. The getters cast without
     * checking, so a value of the wrong type under one of the three keys fails with
     * ClassCastException only when it is read.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map; only fromBundle uses it, and fills in the keys itself.
     */
    private CustomXlsMappingListFragmentArgs() {
    }

    /**
     * Copies the caller's entries as given. Unlike fromBundle, it checks neither required keys nor
     * nulls, so the caller must supply customXlsMappingMap and currentFile.
     */
    public CustomXlsMappingListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CustomXlsMappingListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CustomXlsMappingListFragmentArgs __result = new CustomXlsMappingListFragmentArgs();
        // customXlsMappingMap is required: when this check fails, the else branch throws instead
        // of falling back to a default.
        if (com.umeng.commonsdk.a_2.containsArgument(CustomXlsMappingListFragmentArgs.class, bundle, "customXlsMappingMap")) {
            if (!Parcelable.class.isAssignableFrom(HashMap.class) && !Serializable.class.isAssignableFrom(HashMap.class)) {
                throw new UnsupportedOperationException(HashMap.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            HashMap customXlsMappingMap = (HashMap) bundle.get("customXlsMappingMap");
            // A key that is present but holds null is rejected too, so fromBundle never stores a
            // null mapping.
            if (customXlsMappingMap == null) {
                throw new IllegalArgumentException("Argument \"customXlsMappingMap\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("customXlsMappingMap", customXlsMappingMap);
        } else {
            throw new IllegalArgumentException("Required argument \"customXlsMappingMap\" is missing and does not have an android:defaultValue");
        }
        // currentFile follows the same rule as the mapping: the key must be present and the value
        // non-null, or IllegalArgumentException is thrown.
        if (bundle.containsKey("currentFile")) {
            if (!Parcelable.class.isAssignableFrom(File.class) && !Serializable.class.isAssignableFrom(File.class)) {
                throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            File currentFile = (File) bundle.get("currentFile");
            if (currentFile == null) {
                throw new IllegalArgumentException("Argument \"currentFile\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("currentFile", currentFile);
        } else {
            throw new IllegalArgumentException("Required argument \"currentFile\" is missing and does not have an android:defaultValue");
        }
        // sheetInfo is optional and has no null check. When it is absent it is stored as an
        // explicit null, so after fromBundle the key is always present.
        if (bundle.containsKey("sheetInfo")) {
            if (!Parcelable.class.isAssignableFrom(SheetInfoVO.class) && !Serializable.class.isAssignableFrom(SheetInfoVO.class)) {
                throw new UnsupportedOperationException(SheetInfoVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("sheetInfo", (SheetInfoVO) bundle.get("sheetInfo"));
        } else {
            __result.arguments.put("sheetInfo", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final HashMap getCustomXlsMappingMap() {
        return (HashMap) arguments.get("customXlsMappingMap");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final File getCurrentFile() {
        return (File) arguments.get("currentFile");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final SheetInfoVO getSheetInfo() {
        return (SheetInfoVO) arguments.get("sheetInfo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // HashMap is Serializable but not Parcelable, so a non-null map goes through
        // putSerializable, while a null one takes the putParcelable branch with a null value.
        if (arguments.containsKey("customXlsMappingMap")) {
            HashMap customXlsMappingMap = (HashMap) arguments.get("customXlsMappingMap");
            if (Parcelable.class.isAssignableFrom(HashMap.class) || customXlsMappingMap == null) {
                __result.putParcelable("customXlsMappingMap", Parcelable.class.cast(customXlsMappingMap));
            } else if (Serializable.class.isAssignableFrom(HashMap.class)) {
                __result.putSerializable("customXlsMappingMap", Serializable.class.cast(customXlsMappingMap));
            } else {
                throw new UnsupportedOperationException(HashMap.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("currentFile")) {
            File currentFile = (File) arguments.get("currentFile");
            if (Parcelable.class.isAssignableFrom(File.class) || currentFile == null) {
                __result.putParcelable("currentFile", Parcelable.class.cast(currentFile));
            } else if (Serializable.class.isAssignableFrom(File.class)) {
                __result.putSerializable("currentFile", Serializable.class.cast(currentFile));
            } else {
                throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // sheetInfo uses the same dispatch; whichever branch SheetInfoVO's type selects, a null
        // value is written through putParcelable.
        if (arguments.containsKey("sheetInfo")) {
            SheetInfoVO sheetInfo = (SheetInfoVO) arguments.get("sheetInfo");
            if (Parcelable.class.isAssignableFrom(SheetInfoVO.class) || sheetInfo == null) {
                __result.putParcelable("sheetInfo", Parcelable.class.cast(sheetInfo));
            } else if (Serializable.class.isAssignableFrom(SheetInfoVO.class)) {
                __result.putSerializable("sheetInfo", Serializable.class.cast(sheetInfo));
            } else {
                throw new UnsupportedOperationException(SheetInfoVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("sheetInfo", null);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CustomXlsMappingListFragmentArgs that = (CustomXlsMappingListFragmentArgs) object;
        // For each argument, key presence must match first; then the values must be equal, with
        // two nulls counting as equal.
        if (arguments.containsKey("customXlsMappingMap") != that.arguments.containsKey("customXlsMappingMap")) {
            return false;
        }
        if (getCustomXlsMappingMap() != null ? !getCustomXlsMappingMap().equals(that.getCustomXlsMappingMap()) : that.getCustomXlsMappingMap() != null) {
            return false;
        }
        if (arguments.containsKey("currentFile") != that.arguments.containsKey("currentFile")) {
            return false;
        }
        if (getCurrentFile() != null ? !getCurrentFile().equals(that.getCurrentFile()) : that.getCurrentFile() != null) {
            return false;
        }
        if (arguments.containsKey("sheetInfo") != that.arguments.containsKey("sheetInfo")) {
            return false;
        }
        if (getSheetInfo() != null ? !getSheetInfo().equals(that.getSheetInfo()) : that.getSheetInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three values with multiplier 31 and counts null as 0. With all three null the
        // result is ((1×31)×31)×31 = 29791. Key presence is not hashed, which stays consistent
        // with equals because a missing key and a stored null both read back as null.
        int result = 1;
        result = 31 * result + (getCustomXlsMappingMap() != null ? getCustomXlsMappingMap().hashCode() : 0);
        result = 31 * result + (getCurrentFile() != null ? getCurrentFile().hashCode() : 0);
        result = 31 * result + (getSheetInfo() != null ? getSheetInfo().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Reads through the getters, so a missing key prints as null, the same as a stored null.
        return "CustomXlsMappingListFragmentArgs{"
            + "customXlsMappingMap=" + getCustomXlsMappingMap()
            + ", currentFile=" + getCurrentFile()
            + ", sheetInfo=" + getSheetInfo()
        + "}";
    }
}

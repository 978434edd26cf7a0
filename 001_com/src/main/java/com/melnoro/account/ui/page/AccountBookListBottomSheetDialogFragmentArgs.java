/*
 * Holds the two navigation arguments of the account book picker: selectedAccountBookList, an
 * ArrayList that may be null, and isMultipleSelect, a boolean that defaults to false. fromBundle
 * reads both from a Bundle and fills in defaults for missing keys. toBundle writes both keys in
 * every branch, using null or false when an entry is missing. equals and hashCode cover both
 * values, and toString prints them.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 账本列表选择窗口传递的参数
 */
public class AccountBookListBottomSheetDialogFragmentArgs implements NavArgs {
    /**
     * Map from argument name to value. An args built by fromBundle has both keys; one built from a
     * map has whatever that map held.
     */
    public final HashMap arguments = new HashMap();

    private AccountBookListBottomSheetDialogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static AccountBookListBottomSheetDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AccountBookListBottomSheetDialogFragmentArgs __result = new AccountBookListBottomSheetDialogFragmentArgs();
        // A missing list is not an error: the key is stored with a null value.
        if (com.umeng.commonsdk.a_2.containsArgument(AccountBookListBottomSheetDialogFragmentArgs.class, bundle, "selectedAccountBookList")) {
            if (!Parcelable.class.isAssignableFrom(ArrayList.class)
                    && !Serializable.class.isAssignableFrom(ArrayList.class)) {
                throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The raw value is cast to ArrayList, so a value of another type under this key throws
            // ClassCastException.
            ArrayList selectedAccountBookList = (java.util.ArrayList) bundle.get("selectedAccountBookList");
            __result.arguments.put("selectedAccountBookList", selectedAccountBookList);
        } else {
            __result.arguments.put("selectedAccountBookList", null);
        }
        // The boolean is copied only when the key is present; otherwise false is stored.
        if (bundle.containsKey("isMultipleSelect")) {
            com.umeng.commonsdk.a_2.copyBooleanArgument(bundle, "isMultipleSelect", __result.arguments, "isMultipleSelect");
        } else {
            __result.arguments.put("isMultipleSelect", false);
        }
        return __result;
    }

    public final boolean isMultipleSelect() {
        // Unboxing throws NullPointerException when the map holds no value for this key, which can
        // happen with the map constructor.
        return (boolean) arguments.get("isMultipleSelect");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public final ArrayList getSelectedAccountBookList() {
        return (ArrayList) arguments.get("selectedAccountBookList");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("selectedAccountBookList")) {
            ArrayList selectedAccountBookList = (ArrayList) arguments.get("selectedAccountBookList");
            // A null list takes the Parcelable branch because casting null succeeds; ArrayList is
            // Serializable but not Parcelable, so a non-null list goes through putSerializable.
            if (Parcelable.class.isAssignableFrom(ArrayList.class) || selectedAccountBookList == null) {
                __result.putParcelable("selectedAccountBookList", Parcelable.class.cast(selectedAccountBookList));
            } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
                __result.putSerializable("selectedAccountBookList", Serializable.class.cast(selectedAccountBookList));
            } else {
                throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Even with no entry the key is written, with null, so readers find it present.
            __result.putSerializable("selectedAccountBookList", null);
        }
        if (arguments.containsKey("isMultipleSelect")) {
            boolean isMultipleSelect = (boolean) arguments.get("isMultipleSelect");
            __result.putBoolean("isMultipleSelect", isMultipleSelect);
        } else {
            // A missing flag is written as false, matching the fromBundle default.
            __result.putBoolean("isMultipleSelect", false);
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
        AccountBookListBottomSheetDialogFragmentArgs that = (AccountBookListBottomSheetDialogFragmentArgs) object;
        // Key presence is compared as well as value, so an args without the list key differs from
        // one holding null.
        if (arguments.containsKey("selectedAccountBookList") != that.arguments.containsKey("selectedAccountBookList")) {
            return false;
        }
        if (getSelectedAccountBookList() != null ? !getSelectedAccountBookList().equals(that.getSelectedAccountBookList()) : that.getSelectedAccountBookList() != null) {
            return false;
        }
        if (arguments.containsKey("isMultipleSelect") != that.arguments.containsKey("isMultipleSelect")) {
            return false;
        }
        // Reached only after both sides agree on whether they hold the flag key.
        if (isMultipleSelect() != that.isMultipleSelect()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getSelectedAccountBookList() != null ? getSelectedAccountBookList().hashCode() : 0);
        // Example: a null list with multiple select on gives 31 * (31 * 1 + 0) + 1 = 962.
        result = 31 * result + (isMultipleSelect() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AccountBookListBottomSheetDialogFragmentArgs{"
                + "selectedAccountBookList=" + getSelectedAccountBookList()
                + ", isMultipleSelect=" + isMultipleSelect()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public AccountBookListBottomSheetDialogFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
}

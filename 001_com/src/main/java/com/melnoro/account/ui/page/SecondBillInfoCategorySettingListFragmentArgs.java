/*
 * Holds the single required navigation argument of the second-level category settings page, a
 * BillCategory under the key "billCategory". fromBundle() checks that argument and copies it from
 * a Bundle into the values map, and getBillCategory() reads it back. equals, hashCode and toString
 * all go through that getter. The map-taking constructor lets callers build an instance directly
 * from prepared values, with no checks.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.BillCategory;

import java.io.Serializable;
import java.util.HashMap;

public class SecondBillInfoCategorySettingListFragmentArgs implements NavArgs {
    public final HashMap values=new HashMap();
    
    @SuppressWarnings("unchecked")
    private SecondBillInfoCategorySettingListFragmentArgs() {
    }
    
    @SuppressWarnings("unchecked")
    public SecondBillInfoCategorySettingListFragmentArgs(HashMap argumentsMap1) {
        this.values.putAll(argumentsMap1);
    }
    
    @SuppressWarnings("unchecked")
    @NonNull
    public static com.melnoro.account.ui.page.SecondBillInfoCategorySettingListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        com.melnoro.account.ui.page.SecondBillInfoCategorySettingListFragmentArgs returnValue = new com.melnoro.account.ui.page.SecondBillInfoCategorySettingListFragmentArgs();
        // The class loader is set before reading, so the Bundle can rebuild the app's BillCategory
        // class from its parceled or serialized form.
        bundle.setClassLoader(com.melnoro.account.ui.page.SecondBillInfoCategorySettingListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("billCategory")) {
            // The check runs on the class, not on the value. If BillCategory is Parcelable or
            // Serializable it passes every time; otherwise every call with the key present throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(BillCategory.class) || Serializable.class.isAssignableFrom(BillCategory.class)) {
                BillCategory billCategory = (BillCategory)bundle.get("billCategory");
                // An explicit null under the key is rejected just as a missing key is, so a
                // returned instance always holds a non-null category.
                if (billCategory == null) {
                    throw new IllegalArgumentException("Argument \"billCategory\" is marked as non-null but was passed a null value.");
                }
                returnValue.values.put("billCategory", billCategory);
            } else {
                throw new UnsupportedOperationException(BillCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"billCategory\" is missing and does not have an android:defaultValue");
        }
        return returnValue;
    }
    
    @SuppressWarnings("unchecked")
    public BillCategory getBillCategory() {
        return (BillCategory) values.get("billCategory");
    }
    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        com.melnoro.account.ui.page.SecondBillInfoCategorySettingListFragmentArgs that = (com.melnoro.account.ui.page.SecondBillInfoCategorySettingListFragmentArgs) object;
        if (this.values.containsKey("billCategory") != that.values.containsKey("billCategory")) {
            return false;
        }
        if (getBillCategory() != null ? !getBillCategory().equals(that.getBillCategory()) : that.getBillCategory() != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 1;
        // With no category the hash is 31; otherwise it is 31 plus the category's own hash.
        result = 31 * result + (getBillCategory() != null ? getBillCategory().hashCode() : 0);
        return result;
    }
    
    @Override
    public java.lang.String toString() {
        return "SecondBillInfoCategorySettingListFragmentArgs{"
                 + "billCategory=" + getBillCategory()
                 + "}";
    }
}

/*
 * Reads the navigation arguments of the category bill report list from an Android Bundle into a
 * map keyed by argument name, and exposes them through typed getters. Every argument is optional,
 * and fromBundle fills a default for each absent key, so the object it returns always holds all
 * six keys. The report list fragment copies these values into its state model and skips its query
 * while the currency, either date or the account book list is null, which is what an absent key
 * gives here. Instances come only from fromBundle, since the only constructor is private, and
 * nothing writes them back to a bundle.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.MonetaryUnit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class CategoryBillReportListFragmentArgs implements NavArgs {
    /**
     * Filled once by fromBundle; each getter casts its entry back, and since all values are
     * objects, a key holding null simply yields null.
     */
    public final HashMap values;

    private CategoryBillReportListFragmentArgs() {
        this.values = new HashMap();
    }

    @NonNull
    @SuppressWarnings("MissingJavadoc")
    public static CategoryBillReportListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CategoryBillReportListFragmentArgs __result = new CategoryBillReportListFragmentArgs();
        // Sets the class loader the bundle uses when it unparcels the currency, date and list
        // values below.
        bundle.setClassLoader(CategoryBillReportListFragmentArgs.class.getClassLoader());
        // An absent currency is stored as null; a present key is cast straight to MonetaryUnit, so
        // a value of another type throws ClassCastException.
        if (bundle.containsKey("currentMonetaryUnit")) {
            MonetaryUnit currentMonetaryUnit;
            if (Parcelable.class.isAssignableFrom(MonetaryUnit.class) || Serializable.class.isAssignableFrom(MonetaryUnit.class)) {
                currentMonetaryUnit = (MonetaryUnit) bundle.get("currentMonetaryUnit");
            } else {
                throw new UnsupportedOperationException(MonetaryUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.values.put("currentMonetaryUnit", currentMonetaryUnit);
        } else {
            __result.values.put("currentMonetaryUnit", null);
        }
        if (bundle.containsKey("category")) {
            String category;
            category = bundle.getString("category");
            __result.values.put("category", category);
        } else {
            // An absent category falls back to a fixed literal, but a key present with a null
            // value stays null, because only absence triggers the default.
            __result.values.put("category", "支出");
        }
        if (bundle.containsKey("categoryName")) {
            String categoryName;
            categoryName = bundle.getString("categoryName");
            __result.values.put("categoryName", categoryName);
        } else {
            // The same rule holds for categoryName: its literal default applies only when the key
            // is missing.
            __result.values.put("categoryName", "");
        }
        if (bundle.containsKey("startDate")) {
            Date startDate;
            // java.util.Date implements Serializable, so this check always passes for both dates
            // and the throw is never reached; absent dates are stored as null.
            if (Parcelable.class.isAssignableFrom(Date.class) || Serializable.class.isAssignableFrom(Date.class)) {
                startDate = (Date) bundle.get("startDate");
            } else {
                throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.values.put("startDate", startDate);
        } else {
            __result.values.put("startDate", null);
        }
        if (bundle.containsKey("endDate")) {
            Date endDate;
            if (Parcelable.class.isAssignableFrom(Date.class) || Serializable.class.isAssignableFrom(Date.class)) {
                endDate = (Date) bundle.get("endDate");
            } else {
                throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.values.put("endDate", endDate);
        } else {
            __result.values.put("endDate", null);
        }
        if (bundle.containsKey("accountBookId")) {
            ArrayList accountBookId;
            if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
                // The list is stored as read, without checking its elements; the report fragment
                // binds them as Long account book ids.
                accountBookId = (ArrayList) bundle.get("accountBookId");
            } else {
                throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.values.put("accountBookId", accountBookId);
        } else {
            // Absent books are stored as null rather than as an empty list, which makes the report
            // fragment skip its query.
            __result.values.put("accountBookId", null);
        }
        return __result;
    }

    @SuppressWarnings({"unchecked", "MissingJavadoc"})
    public final ArrayList getAccountBookId() {
        return (ArrayList) values.get("accountBookId");
    }

    @SuppressWarnings("MissingJavadoc")
    public final String getCategory() {
        return (String) values.get("category");
    }

    @SuppressWarnings("MissingJavadoc")
    public final String getCategoryName() {
        return (String) values.get("categoryName");
    }

    @SuppressWarnings("MissingJavadoc")
    public final MonetaryUnit getCurrentMonetaryUnit() {
        return (MonetaryUnit) values.get("currentMonetaryUnit");
    }

    @SuppressWarnings("MissingJavadoc")
    public final Date getEndDate() {
        return (Date) values.get("endDate");
    }

    @SuppressWarnings("MissingJavadoc")
    public final Date getStartDate() {
        return (Date) values.get("startDate");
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
        CategoryBillReportListFragmentArgs that = (CategoryBillReportListFragmentArgs) object;
        // Each key is compared by presence and then by value with equals, two nulls counting as
        // equal; dates compare by their millisecond time and lists element by element in order.
        if (values.containsKey("currentMonetaryUnit") != that.values.containsKey("currentMonetaryUnit")) {
            return false;
        }
        if (getCurrentMonetaryUnit() != null ? !getCurrentMonetaryUnit().equals(that.getCurrentMonetaryUnit()) : that.getCurrentMonetaryUnit() != null) {
            return false;
        }
        if (values.containsKey("category") != that.values.containsKey("category")) {
            return false;
        }
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
            return false;
        }
        if (values.containsKey("categoryName") != that.values.containsKey("categoryName")) {
            return false;
        }
        if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
            return false;
        }
        if (values.containsKey("startDate") != that.values.containsKey("startDate")) {
            return false;
        }
        if (getStartDate() != null ? !getStartDate().equals(that.getStartDate()) : that.getStartDate() != null) {
            return false;
        }
        if (values.containsKey("endDate") != that.values.containsKey("endDate")) {
            return false;
        }
        if (getEndDate() != null ? !getEndDate().equals(that.getEndDate()) : that.getEndDate() != null) {
            return false;
        }
        if (values.containsKey("accountBookId") != that.values.containsKey("accountBookId")) {
            return false;
        }
        if (getAccountBookId() != null ? !getAccountBookId().equals(that.getAccountBookId()) : that.getAccountBookId() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int hashCode() {
        int result = 1;
        // Each field adds its hashCode, or 0 when null, after the running total is multiplied by
        // 31, so equal arguments always hash alike and field order affects the result.
        result = 31 * result + (getCurrentMonetaryUnit() != null ? getCurrentMonetaryUnit().hashCode() : 0);
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
        result = 31 * result + (getStartDate() != null ? getStartDate().hashCode() : 0);
        result = 31 * result + (getEndDate() != null ? getEndDate().hashCode() : 0);
        result = 31 * result + (getAccountBookId() != null ? getAccountBookId().hashCode() : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public final String toString() {
        // Null values appear as the text null.
        return "CategoryBillReportListFragmentArgs{"
                + "currentMonetaryUnit=" + getCurrentMonetaryUnit()
                + ", category=" + getCategory()
                + ", categoryName=" + getCategoryName()
                + ", startDate=" + getStartDate()
                + ", endDate=" + getEndDate()
                + ", accountBookId=" + getAccountBookId()
                + "}";
    }

}

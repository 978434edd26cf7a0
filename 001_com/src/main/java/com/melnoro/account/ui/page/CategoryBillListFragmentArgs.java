/*
 * Carries the navigation arguments of a category bill list screen as a map keyed by argument name,
 * and converts between that map and an Android Bundle in both directions. fromBundle reads each
 * key, fills in defaults for optional ones and rejects a bundle that lacks a required one. The
 * typed getters cast map entries back, and toBundle writes them out again under the same names.
 * equals, hashCode and toString all go through those same getters, so they see exactly what the
 * map holds.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.ui.event.DateSelectEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class CategoryBillListFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name, with long, int and boolean values stored boxed. The primitive
     * getters unbox with a cast, so each such key must hold exactly a Long, Integer or Boolean: an
     * Integer under categoryId makes getCategoryId throw ClassCastException, and a missing key
     * makes it throw NullPointerException.
     */
    public final HashMap values;

    private CategoryBillListFragmentArgs() {
        // Starts empty; only fromBundle uses this constructor, and it fills every key before
        // returning.
        this.values = new HashMap();
    }

    public CategoryBillListFragmentArgs(@NonNull HashMap values) {
        // Copies the caller's entries into a new map, so later changes to the passed map do not
        // reach this object, though the entry values themselves are shared. Nothing here checks
        // which keys are present.
        this.values = new HashMap();
        this.values.putAll(values);
    }

    @NonNull
    public static CategoryBillListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CategoryBillListFragmentArgs __result = new CategoryBillListFragmentArgs();
        // Sets the class loader the bundle uses when it unparcels the object values read below.
        bundle.setClassLoader(CategoryBillListFragmentArgs.class.getClassLoader());
        // title is optional: an absent key stores null, and a key present with a null value also
        // yields null.
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            __result.values.put("title", title);
        } else {
            __result.values.put("title", null);
        }
        // categoryId, dateSelectEvent and childCount are required; a bundle without any one of
        // them makes the whole call throw IllegalArgumentException instead of falling back to a
        // default.
        if (bundle.containsKey("categoryId")) {
            long categoryId;
            categoryId = bundle.getLong("categoryId");
            __result.values.put("categoryId", categoryId);
        } else {
            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
        }
        // budgetId and shoppingListId default to 0 when absent.
        if (bundle.containsKey("budgetId")) {
            long budgetId;
            budgetId = bundle.getLong("budgetId");
            __result.values.put("budgetId", budgetId);
        } else {
            __result.values.put("budgetId", 0L);
        }
        if (bundle.containsKey("shoppingListId")) {
            long shoppingListId;
            shoppingListId = bundle.getLong("shoppingListId");
            __result.values.put("shoppingListId", shoppingListId);
        } else {
            __result.values.put("shoppingListId", 0L);
        }
        if (bundle.containsKey("dateSelectEvent")) {
            DateSelectEvent dateSelectEvent;
            // The check is on the class, not the value; a present key is then cast directly, so a
            // stored value of another type fails with ClassCastException.
            if (Parcelable.class.isAssignableFrom(DateSelectEvent.class) || Serializable.class.isAssignableFrom(DateSelectEvent.class)) {
                dateSelectEvent = (DateSelectEvent) bundle.get("dateSelectEvent");
            } else {
                throw new UnsupportedOperationException(DateSelectEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key holding null is rejected too, so getDateSelectEvent never returns null
            // for an object built by fromBundle.
            if (dateSelectEvent == null) {
                throw new IllegalArgumentException("Argument \"dateSelectEvent\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("dateSelectEvent", dateSelectEvent);
        } else {
            throw new IllegalArgumentException("Required argument \"dateSelectEvent\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("childCount")) {
            int childCount;
            childCount = bundle.getInt("childCount");
            __result.values.put("childCount", childCount);
        } else {
            throw new IllegalArgumentException("Required argument \"childCount\" is missing and does not have an android:defaultValue");
        }
        // Defaults to true when absent, unlike the numeric defaults of 0.
        if (bundle.containsKey("isLoadChildCategory")) {
            boolean isLoadChildCategory;
            isLoadChildCategory = bundle.getBoolean("isLoadChildCategory");
            __result.values.put("isLoadChildCategory", isLoadChildCategory);
        } else {
            __result.values.put("isLoadChildCategory", true);
        }
        if (bundle.containsKey("accountBookIds")) {
            ArrayList accountBookIds;
            // ArrayList implements Serializable, so this check always passes and the throw is
            // never reached; elements are not checked, and the raw list is stored as read.
            if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
                accountBookIds = (ArrayList) bundle.get("accountBookIds");
            } else {
                throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.values.put("accountBookIds", accountBookIds);
        } else {
            // Absent account books are stored as null, not as an empty list.
            __result.values.put("accountBookIds", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final ArrayList getAccountBookIds() {
        return (ArrayList) values.get("accountBookIds");
    }

    public final long getBudgetId() {
        return (long) values.get("budgetId");
    }

    public final long getCategoryId() {
        return (long) values.get("categoryId");
    }

    public final int getChildCount() {
        return (int) values.get("childCount");
    }

    @NonNull
    public final DateSelectEvent getDateSelectEvent() {
        return (DateSelectEvent) values.get("dateSelectEvent");
    }

    /**
     * Reads the isLoadChildCategory key, which is true unless the bundle said otherwise.
     */
    public final boolean getLoadChildCategory() {
        return (boolean) values.get("isLoadChildCategory");
    }

    public final long getShoppingListId() {
        return (long) values.get("shoppingListId");
    }

    public final String getTitle() {
        return (String) values.get("title");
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
        CategoryBillListFragmentArgs that = (CategoryBillListFragmentArgs) object;
        // Each key is compared first by presence, then by value; objects from fromBundle always
        // have every key, so for them only the value checks matter. Text, event and list values
        // compare with equals, with two nulls counted as equal; numbers and the flag compare with
        // !=.
        if (values.containsKey("title") != that.values.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (values.containsKey("categoryId") != that.values.containsKey("categoryId")) {
            return false;
        }
        if (getCategoryId() != that.getCategoryId()) {
            return false;
        }
        if (values.containsKey("budgetId") != that.values.containsKey("budgetId")) {
            return false;
        }
        if (getBudgetId() != that.getBudgetId()) {
            return false;
        }
        if (values.containsKey("shoppingListId") != that.values.containsKey("shoppingListId")) {
            return false;
        }
        if (getShoppingListId() != that.getShoppingListId()) {
            return false;
        }
        if (values.containsKey("dateSelectEvent") != that.values.containsKey("dateSelectEvent")) {
            return false;
        }
        if (getDateSelectEvent() != null ? !getDateSelectEvent().equals(that.getDateSelectEvent()) : that.getDateSelectEvent() != null) {
            return false;
        }
        if (values.containsKey("childCount") != that.values.containsKey("childCount")) {
            return false;
        }
        if (getChildCount() != that.getChildCount()) {
            return false;
        }
        if (values.containsKey("isLoadChildCategory") != that.values.containsKey("isLoadChildCategory")) {
            return false;
        }
        if (getLoadChildCategory() != that.getLoadChildCategory()) {
            return false;
        }
        if (values.containsKey("accountBookIds") != that.values.containsKey("accountBookIds")) {
            return false;
        }
        if (getAccountBookIds() != null ? !getAccountBookIds().equals(that.getAccountBookIds()) : that.getAccountBookIds() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        // Folds a long into an int the same way Long.hashCode does: for categoryId 5 the high word
        // is 0 and the result is 5, while for 4294967296 (1 shifted left by 32) the high word 1
        // xors with a low word 0 to give 1.
        result = 31 * result + (int)(getCategoryId() ^ (getCategoryId() >>> 32));
        result = 31 * result + (int)(getBudgetId() ^ (getBudgetId() >>> 32));
        result = 31 * result + (int)(getShoppingListId() ^ (getShoppingListId() >>> 32));
        result = 31 * result + (getDateSelectEvent() != null ? getDateSelectEvent().hashCode() : 0);
        result = 31 * result + getChildCount();
        // The flag adds 1 for true and 0 for false; each step multiplies the running total by 31
        // before adding, so field order affects the result.
        result = 31 * result + (getLoadChildCategory() ? 1 : 0);
        result = 31 * result + (getAccountBookIds() != null ? getAccountBookIds().hashCode() : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public final String toString() {
        // Null values print as the text null.
        return "CategoryBillListFragmentArgs{"
            + "title=" + getTitle()
            + ", categoryId=" + getCategoryId()
            + ", budgetId=" + getBudgetId()
            + ", shoppingListId=" + getShoppingListId()
            + ", dateSelectEvent=" + getDateSelectEvent()
            + ", childCount=" + getChildCount()
            + ", isLoadChildCategory=" + getLoadChildCategory()
            + ", accountBookIds=" + getAccountBookIds()
            + "}";
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        // Writes each key back under the name fromBundle reads, so for arguments holding every
        // required key, fromBundle on this bundle rebuilds equal arguments.
        Bundle __result = new Bundle();
        if (values.containsKey("title")) {
            String title = (String) values.get("title");
            __result.putString("title", title);
        } else {
            // A missing title is written as an explicit null entry, which fromBundle reads back as
            // null.
            __result.putString("title", null);
        }
        // Required keys are only written when present; if categoryId, dateSelectEvent or
        // childCount is missing here, the bundle lacks it too and fromBundle on that bundle
        // throws.
        if (values.containsKey("categoryId")) {
            long categoryId = (long) values.get("categoryId");
            __result.putLong("categoryId", categoryId);
        }
        if (values.containsKey("budgetId")) {
            long budgetId = (long) values.get("budgetId");
            __result.putLong("budgetId", budgetId);
        } else {
            __result.putLong("budgetId", 0L);
        }
        if (values.containsKey("shoppingListId")) {
            long shoppingListId = (long) values.get("shoppingListId");
            __result.putLong("shoppingListId", shoppingListId);
        } else {
            __result.putLong("shoppingListId", 0L);
        }
        if (values.containsKey("dateSelectEvent")) {
            DateSelectEvent dateSelectEvent = (DateSelectEvent) values.get("dateSelectEvent");
            // Object values go in as Parcelable when the type is Parcelable or the value is null,
            // and otherwise as Serializable.
            if (Parcelable.class.isAssignableFrom(DateSelectEvent.class) || dateSelectEvent == null) {
                __result.putParcelable("dateSelectEvent", (Parcelable) dateSelectEvent);
            } else if (Serializable.class.isAssignableFrom(DateSelectEvent.class)) {
                __result.putSerializable("dateSelectEvent", (Serializable) dateSelectEvent);
            } else {
                throw new UnsupportedOperationException(DateSelectEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (values.containsKey("childCount")) {
            int childCount = (int) values.get("childCount");
            __result.putInt("childCount", childCount);
        }
        if (values.containsKey("isLoadChildCategory")) {
            boolean isLoadChildCategory = (boolean) values.get("isLoadChildCategory");
            __result.putBoolean("isLoadChildCategory", isLoadChildCategory);
        } else {
            __result.putBoolean("isLoadChildCategory", true);
        }
        if (values.containsKey("accountBookIds")) {
            ArrayList accountBookIds = (ArrayList) values.get("accountBookIds");
            // ArrayList is not Parcelable, so a non-null list always goes through putSerializable,
            // while a null list takes the putParcelable branch and is written as a null entry.
            if (Parcelable.class.isAssignableFrom(ArrayList.class) || accountBookIds == null) {
                __result.putParcelable("accountBookIds", (Parcelable) accountBookIds);
            } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
                __result.putSerializable("accountBookIds", (Serializable) accountBookIds);
            } else {
                throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent list is written as a null entry too, so fromBundle reads null in every
            // case where no list was set.
            __result.putSerializable("accountBookIds", null);
        }
        return __result;
    }
}

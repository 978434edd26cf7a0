/*
 * Carries the navigation arguments of the category icon list page in a string-keyed map.
 * fromBundle reads each of eight keys and stores a default when one is absent, so every getter
 * finds an entry. toBundle writes the same keys back, and equals, hashCode and toString are built
 * from the same getters. CategoryIconListFragment calls fromBundle once for each argument it
 * reads.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.BillCategory;

import java.io.Serializable;
import java.util.HashMap;

public class CategoryIconListFragmentArgs implements NavArgs {
  /**
   * Keys are the bundle keys; values are a String, a BillCategory or a boxed Integer, Long or
   * Boolean. The primitive getters unbox, so they need their key to be present with a non-null
   * value.
   */
  public final HashMap argsMap = new HashMap();

  /**
   * Hidden, so instances come only from fromBundle or the map constructor.
   */
  private CategoryIconListFragmentArgs() {
  }

  @NonNull
  public static CategoryIconListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoryIconListFragmentArgs __result = new CategoryIconListFragmentArgs();
    // Sets this class's loader on the bundle so a BillCategory stored in it can be rebuilt when
    // read.
    bundle.setClassLoader(CategoryIconListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("category")) {
      String category;
      category = bundle.getString("category");
      __result.argsMap.put("category", category);
    } else {
      __result.argsMap.put("category", null);
    }
    if (bundle.containsKey("billCategory")) {
      BillCategory billCategory;
      // The type check runs at call time. If BillCategory is neither Parcelable nor Serializable,
      // the call ends in UnsupportedOperationException as soon as the key is present.
      if (Parcelable.class.isAssignableFrom(BillCategory.class) || Serializable.class.isAssignableFrom(BillCategory.class)) {
        // bundle.get returns the stored object untyped, and the cast throws ClassCastException if
        // another type was put under this key.
        billCategory = (BillCategory) bundle.get("billCategory");
      } else {
        throw new UnsupportedOperationException(BillCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.argsMap.put("billCategory", billCategory);
    } else {
      __result.argsMap.put("billCategory", null);
    }
    if (bundle.containsKey("fromClsName")) {
      String fromClsName;
      fromClsName = bundle.getString("fromClsName");
      __result.argsMap.put("fromClsName", fromClsName);
    } else {
      __result.argsMap.put("fromClsName", null);
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.argsMap.put("title", title);
    } else {
      __result.argsMap.put("title", null);
    }
    // Missing numeric and flag arguments default to 0, 0L and false. The fragment treats these as
    // no parent, no account book and single select.
    if (bundle.containsKey("index")) {
      int index;
      index = bundle.getInt("index");
      __result.argsMap.put("index", index);
    } else {
      __result.argsMap.put("index", 0);
    }
    if (bundle.containsKey("parentId")) {
      long parentId;
      parentId = bundle.getLong("parentId");
      __result.argsMap.put("parentId", parentId);
    } else {
      __result.argsMap.put("parentId", 0L);
    }
    if (bundle.containsKey("accountBookId")) {
      long accountBookId;
      accountBookId = bundle.getLong("accountBookId");
      __result.argsMap.put("accountBookId", accountBookId);
    } else {
      __result.argsMap.put("accountBookId", 0L);
    }
    if (bundle.containsKey("isMultipleSelect")) {
      boolean isMultipleSelect;
      isMultipleSelect = bundle.getBoolean("isMultipleSelect");
      __result.argsMap.put("isMultipleSelect", isMultipleSelect);
    } else {
      __result.argsMap.put("isMultipleSelect", false);
    }
    return __result;
  }

  public final String getCategory() {
    return (String) argsMap.get("category");
  }

  public final BillCategory getBillCategory() {
    return (BillCategory) argsMap.get("billCategory");
  }

  public final String getFromClsName() {
    return (String) argsMap.get("fromClsName");
  }

  public final String getTitle() {
    return (String) argsMap.get("title");
  }

  public final int getIndex() {
    return (int) argsMap.get("index");
  }

  public final long getParentId() {
    return (long) argsMap.get("parentId");
  }

  public final long getAccountBookId() {
    return (long) argsMap.get("accountBookId");
  }

  public final boolean isMultipleSelect() {
    return (boolean) argsMap.get("isMultipleSelect");
  }

  /**
   * Rebuilds a bundle from the map. A key missing from the map, which can happen only with the map
   * constructor, is written with the same default that fromBundle would use.
   */
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (argsMap.containsKey("category")) {
      String category = (String) argsMap.get("category");
      __result.putString("category", category);
    } else {
      __result.putString("category", null);
    }
    if (argsMap.containsKey("billCategory")) {
      BillCategory billCategory = (BillCategory) argsMap.get("billCategory");
      // A null category is stored with putParcelable whatever its class, so the key stays present
      // and reads back as null.
      if (Parcelable.class.isAssignableFrom(BillCategory.class) || billCategory == null) {
        __result.putParcelable("billCategory", Parcelable.class.cast(billCategory));
      } else if (Serializable.class.isAssignableFrom(BillCategory.class)) {
        __result.putSerializable("billCategory", Serializable.class.cast(billCategory));
      } else {
        throw new UnsupportedOperationException(BillCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent category is written as a null entry, so fromBundle sees the key and yields null.
      __result.putSerializable("billCategory", null);
    }
    if (argsMap.containsKey("fromClsName")) {
      String fromClsName = (String) argsMap.get("fromClsName");
      __result.putString("fromClsName", fromClsName);
    } else {
      __result.putString("fromClsName", null);
    }
    if (argsMap.containsKey("title")) {
      String title = (String) argsMap.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", null);
    }
    if (argsMap.containsKey("index")) {
      int index = (int) argsMap.get("index");
      __result.putInt("index", index);
    } else {
      __result.putInt("index", 0);
    }
    if (argsMap.containsKey("parentId")) {
      long parentId = (long) argsMap.get("parentId");
      __result.putLong("parentId", parentId);
    } else {
      __result.putLong("parentId", 0L);
    }
    if (argsMap.containsKey("accountBookId")) {
      long accountBookId = (long) argsMap.get("accountBookId");
      __result.putLong("accountBookId", accountBookId);
    } else {
      __result.putLong("accountBookId", 0L);
    }
    if (argsMap.containsKey("isMultipleSelect")) {
      boolean isMultipleSelect = (boolean) argsMap.get("isMultipleSelect");
      __result.putBoolean("isMultipleSelect", isMultipleSelect);
    } else {
      __result.putBoolean("isMultipleSelect", false);
    }
    return __result;
  }

  @Override
  public final boolean equals(Object object) {
    // Equal only when every key is present in both or absent in both and the values match; strings
    // and the category use equals, while numbers and the flag compare directly.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CategoryIconListFragmentArgs that = (CategoryIconListFragmentArgs) object;
    if (argsMap.containsKey("category") != that.argsMap.containsKey("category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    if (argsMap.containsKey("billCategory") != that.argsMap.containsKey("billCategory")) {
      return false;
    }
    if (getBillCategory() != null ? !getBillCategory().equals(that.getBillCategory()) : that.getBillCategory() != null) {
      return false;
    }
    if (argsMap.containsKey("fromClsName") != that.argsMap.containsKey("fromClsName")) {
      return false;
    }
    if (getFromClsName() != null ? !getFromClsName().equals(that.getFromClsName()) : that.getFromClsName() != null) {
      return false;
    }
    if (argsMap.containsKey("title") != that.argsMap.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (argsMap.containsKey("index") != that.argsMap.containsKey("index")) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (argsMap.containsKey("parentId") != that.argsMap.containsKey("parentId")) {
      return false;
    }
    if (getParentId() != that.getParentId()) {
      return false;
    }
    if (argsMap.containsKey("accountBookId") != that.argsMap.containsKey("accountBookId")) {
      return false;
    }
    if (getAccountBookId() != that.getAccountBookId()) {
      return false;
    }
    if (argsMap.containsKey("isMultipleSelect") != that.argsMap.containsKey("isMultipleSelect")) {
      return false;
    }
    if (isMultipleSelect() != that.isMultipleSelect()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds each value in order with the factor 31, with null and false counting as 0 and true as
    // 1, so equal objects give equal codes. A long folds its two halves: a parentId of 4294967296
    // (1 << 32) contributes 1.
    int result = 1;
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getBillCategory() != null ? getBillCategory().hashCode() : 0);
    result = 31 * result + (getFromClsName() != null ? getFromClsName().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + getIndex();
    result = 31 * result + (int) (getParentId() ^ (getParentId() >>> 32));
    result = 31 * result + (int) (getAccountBookId() ^ (getAccountBookId() >>> 32));
    result = 31 * result + (isMultipleSelect() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Lists all eight values, with null ones printed as "null".
    return "CategoryIconListFragmentArgs{"
        + "category=" + getCategory()
        + ", billCategory=" + getBillCategory()
        + ", fromClsName=" + getFromClsName()
        + ", title=" + getTitle()
        + ", index=" + getIndex()
        + ", parentId=" + getParentId()
        + ", accountBookId=" + getAccountBookId()
        + ", isMultipleSelect=" + isMultipleSelect()
        + "}";
  }

  /**
   * Copies the given entries without filling in defaults. A map lacking index, parentId,
   * accountBookId or isMultipleSelect leaves the matching getter with nothing to unbox.
   */
  public CategoryIconListFragmentArgs(HashMap map) {
    argsMap.putAll(map);
  }
}

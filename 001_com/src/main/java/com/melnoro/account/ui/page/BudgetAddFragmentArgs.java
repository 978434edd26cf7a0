/*
 * Carries three optional navigation arguments for the budget page: a category list, a Joda
 * DateTime and a BudgetVo, kept in one map keyed by argument name. fromBundle reads each key from
 * a Bundle and stores null for any that is absent, so every key is in the map afterwards. toBundle
 * writes all three keys back. equals, hashCode and toString go through the typed getters, so they
 * depend only on the three values and on whether each key is in the map.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.vo.BudgetVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.joda.time.DateTime;

public class BudgetAddFragmentArgs implements NavArgs {
  /**
   * Public and mutable. Entries put in through the map constructor or directly are not
   * type-checked, and the getters cast on read, so a wrong type shows up as a ClassCastException
   * at the getter.
   */
  public final HashMap arguments = new HashMap();

  private BudgetAddFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public BudgetAddFragmentArgs(HashMap argumentsMap) {
    // Copies the given map's entries. A map that lacks a key leaves it out, and toBundle then
    // writes that key as null.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BudgetAddFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BudgetAddFragmentArgs __result = new BudgetAddFragmentArgs();
    // The list's presence is decided by containsArgument. The other two keys are checked with
    // Bundle.containsKey.
    if (com.umeng.commonsdk.a_2.containsArgument(BudgetAddFragmentArgs.class, bundle, "selectBillCategoryVoList")) {
      // ArrayList implements Serializable, so this check never throws.
      if (!Parcelable.class.isAssignableFrom(ArrayList.class) && !Serializable.class.isAssignableFrom(ArrayList.class)) {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key with a null value is stored as null, the same as an absent key.
      ArrayList selectBillCategoryVoList = (ArrayList) bundle.get("selectBillCategoryVoList");
      __result.arguments.put("selectBillCategoryVoList", selectBillCategoryVoList);
    } else {
      __result.arguments.put("selectBillCategoryVoList", null);
    }
    if (bundle.containsKey("currentDate")) {
      // Joda DateTime implements Serializable, so it passes this check.
      if (!Parcelable.class.isAssignableFrom(DateTime.class) && !Serializable.class.isAssignableFrom(DateTime.class)) {
        throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      DateTime currentDate = (DateTime) bundle.get("currentDate");
      __result.arguments.put("currentDate", currentDate);
    } else {
      __result.arguments.put("currentDate", null);
    }
    if (bundle.containsKey("budgetVo")) {
      if (!Parcelable.class.isAssignableFrom(BudgetVo.class) && !Serializable.class.isAssignableFrom(BudgetVo.class)) {
        throw new UnsupportedOperationException(BudgetVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The cast throws ClassCastException if the Bundle holds another type under this key.
      BudgetVo budgetVo = (BudgetVo) bundle.get("budgetVo");
      __result.arguments.put("budgetVo", budgetVo);
    } else {
      __result.arguments.put("budgetVo", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final BudgetVo getBudgetVo() {
    return (BudgetVo) arguments.get("budgetVo");
  }

  @SuppressWarnings("unchecked")
  public final DateTime getCurrentDate() {
    return (DateTime) arguments.get("currentDate");
  }

  @SuppressWarnings("unchecked")
  public final ArrayList getSelectBillCategoryVoList() {
    return (ArrayList) arguments.get("selectBillCategoryVoList");
  }

  @SuppressWarnings("unchecked")
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key follows the same three-way choice. Null values and non-null Parcelable values go to
    // putParcelable, and other non-null Serializable values go to putSerializable. For the
    // ArrayList and DateTime here, any non-null value takes the Serializable branch.
    if (arguments.containsKey("selectBillCategoryVoList")) {
      ArrayList selectBillCategoryVoList = (ArrayList) arguments.get("selectBillCategoryVoList");
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || selectBillCategoryVoList == null) {
        __result.putParcelable("selectBillCategoryVoList", Parcelable.class.cast(selectBillCategoryVoList));
      } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
        __result.putSerializable("selectBillCategoryVoList", Serializable.class.cast(selectBillCategoryVoList));
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A key missing from the map is still written, as an explicit null entry, so the Bundle
      // always holds all three keys.
      __result.putSerializable("selectBillCategoryVoList", null);
    }
    if (arguments.containsKey("currentDate")) {
      DateTime currentDate = (DateTime) arguments.get("currentDate");
      if (Parcelable.class.isAssignableFrom(DateTime.class) || currentDate == null) {
        __result.putParcelable("currentDate", Parcelable.class.cast(currentDate));
      } else if (Serializable.class.isAssignableFrom(DateTime.class)) {
        __result.putSerializable("currentDate", Serializable.class.cast(currentDate));
      } else {
        throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("currentDate", null);
    }
    if (arguments.containsKey("budgetVo")) {
      BudgetVo budgetVo = (BudgetVo) arguments.get("budgetVo");
      if (Parcelable.class.isAssignableFrom(BudgetVo.class) || budgetVo == null) {
        __result.putParcelable("budgetVo", Parcelable.class.cast(budgetVo));
      } else if (Serializable.class.isAssignableFrom(BudgetVo.class)) {
        __result.putSerializable("budgetVo", Serializable.class.cast(budgetVo));
      } else {
        throw new UnsupportedOperationException(BudgetVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("budgetVo", null);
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
    BudgetAddFragmentArgs that = (BudgetAddFragmentArgs) object;
    // Key presence is compared before values. A map that holds a key with a null value therefore
    // differs from one missing that key, even though both getters return null.
    if (arguments.containsKey("selectBillCategoryVoList") != that.arguments.containsKey("selectBillCategoryVoList")) {
      return false;
    }
    if (getSelectBillCategoryVoList() != null ? !getSelectBillCategoryVoList().equals(that.getSelectBillCategoryVoList()) : that.getSelectBillCategoryVoList() != null) {
      return false;
    }
    if (arguments.containsKey("currentDate") != that.arguments.containsKey("currentDate")) {
      return false;
    }
    if (getCurrentDate() != null ? !getCurrentDate().equals(that.getCurrentDate()) : that.getCurrentDate() != null) {
      return false;
    }
    if (arguments.containsKey("budgetVo") != that.arguments.containsKey("budgetVo")) {
      return false;
    }
    if (getBudgetVo() != null ? !getBudgetVo().equals(that.getBudgetVo()) : that.getBudgetVo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Folds the three hashes in order, starting from 1. With all three null the result is
    // ((1*31+0)*31+0)*31+0 = 29791. With only the list null it is (961 + date hash) * 31 + budget
    // hash.
    result = 31 * result + (getSelectBillCategoryVoList() != null ? getSelectBillCategoryVoList().hashCode() : 0);
    result = 31 * result + (getCurrentDate() != null ? getCurrentDate().hashCode() : 0);
    result = 31 * result + (getBudgetVo() != null ? getBudgetVo().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Absent and null values both print as null.
    return "BudgetAddFragmentArgs{"
        + "selectBillCategoryVoList=" + getSelectBillCategoryVoList()
        + ", currentDate=" + getCurrentDate()
        + ", budgetVo=" + getBudgetVo()
        + "}";
  }
}

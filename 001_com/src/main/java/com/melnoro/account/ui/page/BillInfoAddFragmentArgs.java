/*
 * Carries nine navigation arguments in one string-keyed map: a BillInfo, remarks, a BillCollect, a
 * date, a reimbursement flag and document id, a shopping list id, an AssetsAccount and a category
 * type. fromBundle reads them from a Bundle and fills every absent key with a default. toBundle
 * writes every key back, using those same defaults for keys missing from the map. The typed
 * getters, equals, hashCode and toString all read the same map, so whatever a constructor put
 * there governs every other method.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class BillInfoAddFragmentArgs implements NavArgs {

  /**
   * Every instance built by fromBundle holds all nine keys. Instances built through the map
   * constructor hold only what was passed, and equals tells these apart by key presence.
   */
  public final HashMap arguments = new HashMap();

  private BillInfoAddFragmentArgs() {}

  @SuppressWarnings("unchecked")
  @NonNull
  public static BillInfoAddFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BillInfoAddFragmentArgs __result = new BillInfoAddFragmentArgs();
    // Set before any read so that app-defined Parcelable values are unparcelled with this app's
    // class loader.
    bundle.setClassLoader(BillInfoAddFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("billInfo")) {
      BillInfo billInfo;
      // The interface check is on the declared class, not the stored value, so it gives the same
      // answer on every call. The value itself is only cast, so a Bundle entry of another type
      // throws ClassCastException.
      if (Parcelable.class.isAssignableFrom(BillInfo.class) || Serializable.class.isAssignableFrom(BillInfo.class)) {
        billInfo = (BillInfo) bundle.get("billInfo");
      } else {
        throw new UnsupportedOperationException(BillInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("billInfo", billInfo);
    } else {
      // An absent object or string argument defaults to null, which its @Nullable getter allows.
      __result.arguments.put("billInfo", null);
    }
    if (bundle.containsKey("remarks")) {
      String remarks;
      remarks = bundle.getString("remarks");
      __result.arguments.put("remarks", remarks);
    } else {
      __result.arguments.put("remarks", null);
    }
    if (bundle.containsKey("billCollect")) {
      BillCollect billCollect;
      if (Parcelable.class.isAssignableFrom(BillCollect.class) || Serializable.class.isAssignableFrom(BillCollect.class)) {
        billCollect = (BillCollect) bundle.get("billCollect");
      } else {
        throw new UnsupportedOperationException(BillCollect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("billCollect", billCollect);
    } else {
      __result.arguments.put("billCollect", null);
    }
    if (bundle.containsKey("currentDate")) {
      Date currentDate;
      if (Parcelable.class.isAssignableFrom(Date.class) || Serializable.class.isAssignableFrom(Date.class)) {
        currentDate = (Date) bundle.get("currentDate");
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("currentDate", currentDate);
    } else {
      __result.arguments.put("currentDate", null);
    }
    if (bundle.containsKey("isReimbursement")) {
      boolean isReimbursement;
      isReimbursement = bundle.getBoolean("isReimbursement");
      __result.arguments.put("isReimbursement", isReimbursement);
    } else {
      // An absent flag reads as false, and absent ids below read as 0L, so an id of 0 and no id at
      // all look the same to callers.
      __result.arguments.put("isReimbursement", false);
    }
    if (bundle.containsKey("reimbursementDocumentId")) {
      long reimbursementDocumentId;
      reimbursementDocumentId = bundle.getLong("reimbursementDocumentId");
      __result.arguments.put("reimbursementDocumentId", reimbursementDocumentId);
    } else {
      __result.arguments.put("reimbursementDocumentId", 0L);
    }
    if (bundle.containsKey("shoppingListId")) {
      long shoppingListId;
      shoppingListId = bundle.getLong("shoppingListId");
      __result.arguments.put("shoppingListId", shoppingListId);
    } else {
      __result.arguments.put("shoppingListId", 0L);
    }
    if (bundle.containsKey("currentAssetsAccount")) {
      AssetsAccount currentAssetsAccount;
      if (Parcelable.class.isAssignableFrom(AssetsAccount.class) || Serializable.class.isAssignableFrom(AssetsAccount.class)) {
        currentAssetsAccount = (AssetsAccount) bundle.get("currentAssetsAccount");
      } else {
        throw new UnsupportedOperationException(AssetsAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("currentAssetsAccount", currentAssetsAccount);
    } else {
      __result.arguments.put("currentAssetsAccount", null);
    }
    if (bundle.containsKey("categoryType")) {
      String categoryType;
      categoryType = bundle.getString("categoryType");
      // Unlike every other argument, categoryType must be non-null. A key present with a null
      // value throws, while a missing key falls back to the fixed literal below.
      if (categoryType == null) {
        throw new IllegalArgumentException("Argument \"categoryType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categoryType", categoryType);
    } else {
      __result.arguments.put("categoryType", "支出");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final BillCollect getBillCollect() {
    return (BillCollect) arguments.get("billCollect");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final BillInfo getBillInfo() {
    return (BillInfo) arguments.get("billInfo");
  }

  /**
   * Non-null for objects built by fromBundle, which rejects null and fills a default. A map-built
   * object returns whatever the map holds for this key.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public final String getCategoryType() {
    return (String) arguments.get("categoryType");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final AssetsAccount getCurrentAssetsAccount() {
    return (AssetsAccount) arguments.get("currentAssetsAccount");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final Date getCurrentDate() {
    return (Date) arguments.get("currentDate");
  }

  @SuppressWarnings("unchecked")
  public final boolean isReimbursement() {
    // (boolean) on the Object unboxes a Boolean. A map lacking the key throws
    // NullPointerException, and a map holding another type throws ClassCastException.
    return (boolean) arguments.get("isReimbursement");
  }

  @SuppressWarnings("unchecked")
  public final long getReimbursementDocumentId() {
    // The cast goes through Long, so a map holding an Integer, for example 5 instead of 5L, throws
    // ClassCastException rather than widening.
    return (long) arguments.get("reimbursementDocumentId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getRemarks() {
    return (String) arguments.get("remarks");
  }

  @SuppressWarnings("unchecked")
  public final long getShoppingListId() {
    return (long) arguments.get("shoppingListId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    // Writes all nine keys whether or not the map holds them, so fromBundle later finds every key
    // present. Missing keys are written with the same values fromBundle would default them to.
    Bundle __result = new Bundle();
    if (arguments.containsKey("billInfo")) {
      BillInfo billInfo = (BillInfo) arguments.get("billInfo");
      // A null value always takes the Parcelable branch, which stores null under the key. A
      // non-null value goes in as Parcelable if the declared class implements it, otherwise as
      // Serializable.
      if (Parcelable.class.isAssignableFrom(BillInfo.class) || billInfo == null) {
        __result.putParcelable("billInfo", Parcelable.class.cast(billInfo));
      } else if (Serializable.class.isAssignableFrom(BillInfo.class)) {
        __result.putSerializable("billInfo", Serializable.class.cast(billInfo));
      } else {
        throw new UnsupportedOperationException(BillInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Storing null keeps the key present, and fromBundle reads it back as a null argument.
      __result.putSerializable("billInfo", null);
    }
    if (arguments.containsKey("remarks")) {
      String remarks = (String) arguments.get("remarks");
      __result.putString("remarks", remarks);
    } else {
      __result.putString("remarks", null);
    }
    if (arguments.containsKey("billCollect")) {
      BillCollect billCollect = (BillCollect) arguments.get("billCollect");
      if (Parcelable.class.isAssignableFrom(BillCollect.class) || billCollect == null) {
        __result.putParcelable("billCollect", Parcelable.class.cast(billCollect));
      } else if (Serializable.class.isAssignableFrom(BillCollect.class)) {
        __result.putSerializable("billCollect", Serializable.class.cast(billCollect));
      } else {
        throw new UnsupportedOperationException(BillCollect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("billCollect", null);
    }
    if (arguments.containsKey("currentDate")) {
      Date currentDate = (Date) arguments.get("currentDate");
      // java.util.Date is Serializable but not Parcelable. A set date is therefore stored with
      // putSerializable, and only a null date takes the putParcelable branch.
      if (Parcelable.class.isAssignableFrom(Date.class) || currentDate == null) {
        __result.putParcelable("currentDate", Parcelable.class.cast(currentDate));
      } else if (Serializable.class.isAssignableFrom(Date.class)) {
        __result.putSerializable("currentDate", Serializable.class.cast(currentDate));
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("currentDate", null);
    }
    if (arguments.containsKey("isReimbursement")) {
      boolean isReimbursement = (boolean) arguments.get("isReimbursement");
      __result.putBoolean("isReimbursement", isReimbursement);
    } else {
      __result.putBoolean("isReimbursement", false);
    }
    if (arguments.containsKey("reimbursementDocumentId")) {
      long reimbursementDocumentId = (long) arguments.get("reimbursementDocumentId");
      __result.putLong("reimbursementDocumentId", reimbursementDocumentId);
    } else {
      __result.putLong("reimbursementDocumentId", 0L);
    }
    if (arguments.containsKey("shoppingListId")) {
      long shoppingListId = (long) arguments.get("shoppingListId");
      __result.putLong("shoppingListId", shoppingListId);
    } else {
      __result.putLong("shoppingListId", 0L);
    }
    if (arguments.containsKey("currentAssetsAccount")) {
      AssetsAccount currentAssetsAccount = (AssetsAccount) arguments.get("currentAssetsAccount");
      if (Parcelable.class.isAssignableFrom(AssetsAccount.class) || currentAssetsAccount == null) {
        __result.putParcelable("currentAssetsAccount", Parcelable.class.cast(currentAssetsAccount));
      } else if (Serializable.class.isAssignableFrom(AssetsAccount.class)) {
        __result.putSerializable("currentAssetsAccount", Serializable.class.cast(currentAssetsAccount));
      } else {
        throw new UnsupportedOperationException(AssetsAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("currentAssetsAccount", null);
    }
    if (arguments.containsKey("categoryType")) {
      String categoryType = (String) arguments.get("categoryType");
      __result.putString("categoryType", categoryType);
    } else {
      // Uses the same literal as fromBundle, so both directions agree when the key is missing.
      __result.putString("categoryType", "支出");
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
    BillInfoAddFragmentArgs that = (BillInfoAddFragmentArgs) object;
    // Key presence is compared before values. A map-built object without remarks therefore never
    // equals one whose remarks key maps to null, even though both getters return null.
    if (arguments.containsKey("billInfo") != that.arguments.containsKey("billInfo")) {
      return false;
    }
    if (getBillInfo() != null ? !getBillInfo().equals(that.getBillInfo()) : that.getBillInfo() != null) {
      return false;
    }
    if (arguments.containsKey("remarks") != that.arguments.containsKey("remarks")) {
      return false;
    }
    if (getRemarks() != null ? !getRemarks().equals(that.getRemarks()) : that.getRemarks() != null) {
      return false;
    }
    if (arguments.containsKey("billCollect") != that.arguments.containsKey("billCollect")) {
      return false;
    }
    if (getBillCollect() != null ? !getBillCollect().equals(that.getBillCollect()) : that.getBillCollect() != null) {
      return false;
    }
    if (arguments.containsKey("currentDate") != that.arguments.containsKey("currentDate")) {
      return false;
    }
    if (getCurrentDate() != null ? !getCurrentDate().equals(that.getCurrentDate()) : that.getCurrentDate() != null) {
      return false;
    }
    if (arguments.containsKey("isReimbursement") != that.arguments.containsKey("isReimbursement")) {
      return false;
    }
    if (isReimbursement() != that.isReimbursement()) {
      return false;
    }
    if (arguments.containsKey("reimbursementDocumentId") != that.arguments.containsKey("reimbursementDocumentId")) {
      return false;
    }
    if (getReimbursementDocumentId() != that.getReimbursementDocumentId()) {
      return false;
    }
    if (arguments.containsKey("shoppingListId") != that.arguments.containsKey("shoppingListId")) {
      return false;
    }
    if (getShoppingListId() != that.getShoppingListId()) {
      return false;
    }
    if (arguments.containsKey("currentAssetsAccount") != that.arguments.containsKey("currentAssetsAccount")) {
      return false;
    }
    if (getCurrentAssetsAccount() != null ? !getCurrentAssetsAccount().equals(that.getCurrentAssetsAccount()) : that.getCurrentAssetsAccount() != null) {
      return false;
    }
    if (arguments.containsKey("categoryType") != that.arguments.containsKey("categoryType")) {
      return false;
    }
    if (getCategoryType() != null ? !getCategoryType().equals(that.getCategoryType()) : that.getCategoryType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Ignores key presence, unlike equals. This still keeps equal objects at equal hashes, because
    // equal objects hold equal values.
    int result = 1;
    result = 31 * result + (getBillInfo() != null ? getBillInfo().hashCode() : 0);
    result = 31 * result + (getRemarks() != null ? getRemarks().hashCode() : 0);
    result = 31 * result + (getBillCollect() != null ? getBillCollect().hashCode() : 0);
    result = 31 * result + (getCurrentDate() != null ? getCurrentDate().hashCode() : 0);
    // The flag contributes 1 or 0. Longs are folded by xoring their high and low 32 bits, so an id
    // of 0 contributes 0, the same as a null object.
    result = 31 * result + (isReimbursement() ? 1 : 0);
    result = 31 * result + (int)(getReimbursementDocumentId() ^ (getReimbursementDocumentId() >>> 32));
    result = 31 * result + (int)(getShoppingListId() ^ (getShoppingListId() >>> 32));
    result = 31 * result + (getCurrentAssetsAccount() != null ? getCurrentAssetsAccount().hashCode() : 0);
    result = 31 * result + (getCategoryType() != null ? getCategoryType().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Calls every getter, so it needs the three primitive keys to be present in the map.
    return "BillInfoAddFragmentArgs{"
        + "billInfo=" + getBillInfo()
        + ", remarks=" + getRemarks()
        + ", billCollect=" + getBillCollect()
        + ", currentDate=" + getCurrentDate()
        + ", isReimbursement=" + isReimbursement()
        + ", reimbursementDocumentId=" + getReimbursementDocumentId()
        + ", shoppingListId=" + getShoppingListId()
        + ", currentAssetsAccount=" + getCurrentAssetsAccount()
        + ", categoryType=" + getCategoryType()
        + "}";
  }

  /**
   * Copies entries unchecked and fills no defaults. The isReimbursement, reimbursementDocumentId
   * and shoppingListId keys must still be present with matching boxed types for their getters,
   * hashCode and toString to work.
   */
  public BillInfoAddFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}

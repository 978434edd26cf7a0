/*
 * Carries the values sent from reimbursement management to the bill entry screen, among them a
 * bill, a date, a reimbursement flag and a reimbursement document id. Every value is held in the
 * arguments map, and the getters, equals, hashCode, toString and getArguments all read that map.
 * What is put into it is what the destination receives. getArguments turns the map into a Bundle
 * and fills in a default for each key that was never put, while the getters return the raw map
 * entry with no default.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;

import shared.util.text.helper.StringHelper;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToBillInfoAddFragment implements NavDirections {
  /**
   * HashMap keyed by argument name. It is public and final, so the reference never changes but its
   * contents can be edited from outside; every read in this class goes through it.
   */
  public final HashMap arguments = new HashMap();

  private ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToBillInfoAddFragment() {
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public BillInfo getBillInfo() {
    return (BillInfo) arguments.get("billInfo");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public BillCollect getBillCollect() {
    return (BillCollect) arguments.get("billCollect");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Date getCurrentDate() {
    return (Date) arguments.get("currentDate");
  }

  /**
   * The cast unboxes the stored Boolean, so the key must hold a value. An absent or null entry
   * throws NullPointerException here instead of yielding the false that getArguments would send.
   */
  @SuppressWarnings("unchecked")
  public boolean isReimbursement() {
    return (boolean) arguments.get("isReimbursement");
  }

  /**
   * Same unboxing rule as isReimbursement: the id must be stored, because the 0 default exists
   * only in getArguments.
   */
  @SuppressWarnings("unchecked")
  public long getReimbursementDocumentId() {
    return (long) arguments.get("reimbursementDocumentId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public AssetsAccount getCurrentAssetsAccount() {
    return (AssetsAccount) arguments.get("currentAssetsAccount");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    com.melnoro.account.ui.page.ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToBillInfoAddFragment that = (com.melnoro.account.ui.page.ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToBillInfoAddFragment) object;

    // Presence is compared before value, so an explicitly stored null differs from a key that was
    // never set, even though both getters return null.
    if (arguments.containsKey("billInfo") != that.arguments.containsKey("billInfo")) {
      return false;
    }
    if (getBillInfo() != null ? !getBillInfo().equals(that.getBillInfo()) : that.getBillInfo() != null) {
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
    if (arguments.containsKey("currentAssetsAccount") != that.arguments.containsKey("currentAssetsAccount")) {
      return false;
    }
    if (getCurrentAssetsAccount() != null ? !getCurrentAssetsAccount().equals(that.getCurrentAssetsAccount()) : that.getCurrentAssetsAccount() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each argument into the standard 31-multiplier hash in the same order equals checks
    // them. Key presence is not mixed in; this is allowed because objects that are equal still get
    // equal hashes.
    int result = 1;
    result = 31 * result + (getBillInfo() != null ? getBillInfo().hashCode() : 0);
    result = 31 * result + (getBillCollect() != null ? getBillCollect().hashCode() : 0);
    result = 31 * result + (getCurrentDate() != null ? getCurrentDate().hashCode() : 0);
    // A true flag adds 1 at this position and false adds 0.
    result = 31 * result + (isReimbursement() ? 1 : 0);
    // Folds the 64-bit id into 32 bits by XOR of its high and low halves. Id 5 gives 5, while id
    // 4294967297 (high word 1, low word 1) gives 0.
    result = 31 * result + (int) (getReimbursementDocumentId() ^ (getReimbursementDocumentId() >>> 32));
    result = 31 * result + (getCurrentAssetsAccount() != null ? getCurrentAssetsAccount().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    // Every key is written to the Bundle whether or not it was set, so the receiver can read each
    // one without a containsKey check.
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("billInfo")) {
      BillInfo billInfo = (BillInfo) arguments.get("billInfo");
      // A null value also takes the Parcelable branch, since putParcelable accepts null. A
      // non-null value goes through whichever of Parcelable or Serializable its declared class
      // implements, and the exception fires only if the class implements neither.
      if (Parcelable.class.isAssignableFrom(BillInfo.class) || billInfo == null) {
        __outBundle.putParcelable("billInfo", Parcelable.class.cast(billInfo));
      } else if (Serializable.class.isAssignableFrom(BillInfo.class)) {
        __outBundle.putSerializable("billInfo", Serializable.class.cast(billInfo));
      } else {
        throw new UnsupportedOperationException(StringHelper.buildClassMessage(BillInfo.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      // An unset bill is stored as a null under the same key rather than being left out.
      __outBundle.putSerializable("billInfo", null);
    }
    if (arguments.containsKey("billCollect")) {
      BillCollect billCollect = (BillCollect) arguments.get("billCollect");
      if (Parcelable.class.isAssignableFrom(BillCollect.class) || billCollect == null) {
        __outBundle.putParcelable("billCollect", Parcelable.class.cast(billCollect));
      } else if (Serializable.class.isAssignableFrom(BillCollect.class)) {
        __outBundle.putSerializable("billCollect", Serializable.class.cast(billCollect));
      } else {
        throw new UnsupportedOperationException(StringHelper.buildClassMessage(BillCollect.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      __outBundle.putSerializable("billCollect", null);
    }
    if (arguments.containsKey("currentDate")) {
      Date currentDate = (Date) arguments.get("currentDate");
      // java.util.Date implements Serializable but not Parcelable, so a non-null date is written
      // with putSerializable.
      if (Parcelable.class.isAssignableFrom(Date.class) || currentDate == null) {
        __outBundle.putParcelable("currentDate", Parcelable.class.cast(currentDate));
      } else if (Serializable.class.isAssignableFrom(Date.class)) {
        __outBundle.putSerializable("currentDate", Serializable.class.cast(currentDate));
      } else {
        throw new UnsupportedOperationException(StringHelper.buildClassMessage(Date.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      __outBundle.putSerializable("currentDate", null);
    }
    if (arguments.containsKey("isReimbursement")) {
      boolean isReimbursement = (boolean) arguments.get("isReimbursement");
      __outBundle.putBoolean("isReimbursement", isReimbursement);
    } else {
      // An unset flag is sent as false.
      __outBundle.putBoolean("isReimbursement", false);
    }
    if (arguments.containsKey("reimbursementDocumentId")) {
      long reimbursementDocumentId = (long) arguments.get("reimbursementDocumentId");
      __outBundle.putLong("reimbursementDocumentId", reimbursementDocumentId);
    } else {
      // An unset document id is sent as 0.
      __outBundle.putLong("reimbursementDocumentId", 0);
    }
    if (arguments.containsKey("currentAssetsAccount")) {
      AssetsAccount currentAssetsAccount = (AssetsAccount) arguments.get("currentAssetsAccount");
      if (Parcelable.class.isAssignableFrom(AssetsAccount.class) || currentAssetsAccount == null) {
        __outBundle.putParcelable("currentAssetsAccount", Parcelable.class.cast(currentAssetsAccount));
      } else if (Serializable.class.isAssignableFrom(AssetsAccount.class)) {
        __outBundle.putSerializable("currentAssetsAccount", Serializable.class.cast(currentAssetsAccount));
      } else {
        throw new UnsupportedOperationException(StringHelper.buildClassMessage(AssetsAccount.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      __outBundle.putSerializable("currentAssetsAccount", null);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_reimbursementManageFragment_to_billInfoAddFragment;
  }

  @Override
  public String toString() {
    // Lists every argument through the getters, so it shares their unboxing requirement for the
    // flag and the id.
    return StringHelper.newBuilder("ActionReimbursementManageFragmentToBillInfoAddFragment(actionId=").append(getActionId())
        .append("){billInfo=").append(getBillInfo())
        .append(", billCollect=").append(getBillCollect())
        .append(", currentDate=").append(getCurrentDate())
        .append(", isReimbursement=").append(isReimbursement())
        .append(", reimbursementDocumentId=").append(getReimbursementDocumentId())
        .append(", currentAssetsAccount=").append(getCurrentAssetsAccount())
        .append("}").toString();
  }
}

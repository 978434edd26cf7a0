/*
 * Holds the arguments for the action from reimbursement management to the debt bill entry screen:
 * debt details, a debt type and a bill. The arguments map is the only store. Getters cast its
 * entries, and equals and hashCode compare them key by key together with the action id.
 * getArguments copies them into a Bundle with a default for each key that was never set. Object
 * values travel as Parcelable or Serializable, depending on which one their class implements.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.enums.DebtTypeEnum;

import shared.util.text.helper.StringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToDebtBillInfoAddFragment implements NavDirections {
  /**
   * Keyed by argument name and shared by every method here. A missing key and a key mapped to null
   * read the same through the getters but not in equals.
   */
  public final HashMap arguments = new HashMap();

  private ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToDebtBillInfoAddFragment() {
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public DebtInfo getDebtInfo() {
    return (DebtInfo) arguments.get("debtInfo");
  }

  /**
   * Returns the map entry as it is, which is null when debtType was never stored; the VALUE_0
   * fallback is applied only inside getArguments.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public DebtTypeEnum getDebtType() {
    return (DebtTypeEnum) arguments.get("debtType");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public BillInfo getBillInfo() {
    return (BillInfo) arguments.get("billInfo");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    com.melnoro.account.ui.page.ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToDebtBillInfoAddFragment that = (com.melnoro.account.ui.page.ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToDebtBillInfoAddFragment) object;

    // Checking containsKey on both sides first makes an explicit null differ from an unset key.
    if (arguments.containsKey("debtInfo") != that.arguments.containsKey("debtInfo")) {
      return false;
    }
    if (getDebtInfo() != null ? !getDebtInfo().equals(that.getDebtInfo()) : that.getDebtInfo() != null) {
      return false;
    }
    if (arguments.containsKey("debtType") != that.arguments.containsKey("debtType")) {
      return false;
    }
    if (getDebtType() != null ? !getDebtType().equals(that.getDebtType()) : that.getDebtType() != null) {
      return false;
    }
    if (arguments.containsKey("billInfo") != that.arguments.containsKey("billInfo")) {
      return false;
    }
    if (getBillInfo() != null ? !getBillInfo().equals(that.getBillInfo()) : that.getBillInfo() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With all three arguments null the hash goes 1, then 31, then 961, then 29791, and the last
    // step gives 923521 plus the action id.
    int result = 1;
    result = 31 * result + (getDebtInfo() != null ? getDebtInfo().hashCode() : 0);
    result = 31 * result + (getDebtType() != null ? getDebtType().hashCode() : 0);
    result = 31 * result + (getBillInfo() != null ? getBillInfo().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    // The Bundle always ends up with all three keys, so the destination never has to check whether
    // one is missing.
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("debtInfo")) {
      DebtInfo debtInfo = (DebtInfo) arguments.get("debtInfo");
      // A null debt is written with putParcelable, which accepts null. A non-null one goes through
      // the interface DebtInfo implements, and only a class implementing neither interface throws.
      if (Parcelable.class.isAssignableFrom(DebtInfo.class) || debtInfo == null) {
        __outBundle.putParcelable("debtInfo", Parcelable.class.cast(debtInfo));
      } else if (Serializable.class.isAssignableFrom(DebtInfo.class)) {
        __outBundle.putSerializable("debtInfo", Serializable.class.cast(debtInfo));
      } else {
        throw new UnsupportedOperationException(StringHelper.buildClassMessage(DebtInfo.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      __outBundle.putSerializable("debtInfo", null);
    }
    if (arguments.containsKey("debtType")) {
      DebtTypeEnum debtType = (DebtTypeEnum) arguments.get("debtType");
      if (Parcelable.class.isAssignableFrom(DebtTypeEnum.class) || debtType == null) {
        __outBundle.putParcelable("debtType", Parcelable.class.cast(debtType));
      } else if (Serializable.class.isAssignableFrom(DebtTypeEnum.class)) {
        __outBundle.putSerializable("debtType", Serializable.class.cast(debtType));
      } else {
        throw new UnsupportedOperationException(StringHelper.buildClassMessage(DebtTypeEnum.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      // An unset debt type is sent as VALUE_0, unlike the other object keys, which default to
      // null.
      __outBundle.putSerializable("debtType", com.melnoro.account.enums.DebtTypeEnum.VALUE_0);
    }
    // Same handling as debtInfo: an unset billInfo becomes an explicit null entry under its key.
    if (arguments.containsKey("billInfo")) {
      BillInfo billInfo = (BillInfo) arguments.get("billInfo");
      if (Parcelable.class.isAssignableFrom(BillInfo.class) || billInfo == null) {
        __outBundle.putParcelable("billInfo", Parcelable.class.cast(billInfo));
      } else if (Serializable.class.isAssignableFrom(BillInfo.class)) {
        __outBundle.putSerializable("billInfo", Serializable.class.cast(billInfo));
      } else {
        throw new UnsupportedOperationException(StringHelper.buildClassMessage(BillInfo.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      __outBundle.putSerializable("billInfo", null);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    // Resource id of this action, which is also mixed into equals and hashCode.
    return R.id.action_reimbursementManageFragment_to_debtBillInfoAddFragment;
  }

  @Override
  public String toString() {
    // Built from the getters, so an unset debtType prints null here even though getArguments would
    // send VALUE_0.
    return StringHelper.newBuilder("ActionReimbursementManageFragmentToDebtBillInfoAddFragment(actionId=").append(getActionId())
        .append("){debtInfo=").append(getDebtInfo())
        .append(", debtType=").append(getDebtType())
        .append(", billInfo=").append(getBillInfo())
        .append("}").toString();
  }
}

/*
 * Describes the navigation action from the daily bill list to the bill add screen: its action id
 * plus optional billInfo, billCollect and currentDate values kept in a raw map. getArguments turns
 * the map into a Bundle, choosing Parcelable or Serializable storage per value, while equals,
 * hashCode and toString cover the three values and the action id.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class DailyReportBillInfoListFragmentDirections$ActionDailyReportBillInfoListFragmentToBillInfoAddFragment implements NavDirections {
  /**
   * Keys are "billInfo", "billCollect" and "currentDate"; the getters cast values back to their
   * types.
   */
  public final HashMap arguments = new HashMap();

  private DailyReportBillInfoListFragmentDirections$ActionDailyReportBillInfoListFragmentToBillInfoAddFragment() {
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // All three keys end up in the Bundle, with null written for any key absent from the map.
    Bundle __result = new Bundle();
    if (arguments.containsKey("billInfo")) {
      BillInfo billInfo = (BillInfo) arguments.get("billInfo");
      // A null value takes the Parcelable branch whatever the type, since casting null succeeds
      // and putParcelable stores null.
      if (Parcelable.class.isAssignableFrom(BillInfo.class) || billInfo == null) {
        __result.putParcelable("billInfo", Parcelable.class.cast(billInfo));
      } else if (Serializable.class.isAssignableFrom(BillInfo.class)) {
        __result.putSerializable("billInfo", Serializable.class.cast(billInfo));
      } else {
        // Reached only when the class is neither Parcelable nor Serializable, a result fixed by
        // the type, not by the value.
        throw new UnsupportedOperationException(BillInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writing null keeps the key present in the Bundle even when it was never set.
      __result.putSerializable("billInfo", null);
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
      // Date is Serializable but not Parcelable, so a non-null date always goes through
      // putSerializable below.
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
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    // The same id is passed to navigate by the list fragment when it opens the add screen.
    return R.id.action_dailyReportBillInfoListFragment_to_billInfoAddFragment;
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DailyReportBillInfoListFragmentDirections$ActionDailyReportBillInfoListFragmentToBillInfoAddFragment that = (DailyReportBillInfoListFragmentDirections$ActionDailyReportBillInfoListFragmentToBillInfoAddFragment) object;
    // Presence and value are both checked per key, so a missing key differs from one mapped to
    // null.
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
    // Both sides return the same constant id, so this comparison never fails once the class check
    // has passed.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getBillInfo() != null ? getBillInfo().hashCode() : 0);
    result = 31 * result + (getBillCollect() != null ? getBillCollect().hashCode() : 0);
    result = 31 * result + (getCurrentDate() != null ? getCurrentDate().hashCode() : 0);
    // With all values null the result is 31 * 29791 = 923521 plus the action id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionDailyReportBillInfoListFragmentToBillInfoAddFragment(actionId=" + getActionId() + "){"
        + "billInfo=" + getBillInfo()
        + ", billCollect=" + getBillCollect()
        + ", currentDate=" + getCurrentDate()
        + "}";
  }
}

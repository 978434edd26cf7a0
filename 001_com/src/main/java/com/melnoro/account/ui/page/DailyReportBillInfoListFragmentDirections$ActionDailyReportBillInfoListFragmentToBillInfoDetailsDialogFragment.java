/*
 * Identifies the navigation action from the daily bill list to the bill details dialog;
 * getActionId returns the same resource id the list fragment passes to navigate when a bill is
 * clicked.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;

public class DailyReportBillInfoListFragmentDirections$ActionDailyReportBillInfoListFragmentToBillInfoDetailsDialogFragment implements NavDirections {

  @NonNull
  @Override
  public Bundle getArguments() {
    new Bundle();
    throw null;
  }

  @Override
  public int getActionId() {
    // A constant, so every instance reports the same id.
    return R.id.action_dailyReportBillInfoListFragment_to_billInfoDetailsDialogFragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DailyReportBillInfoListFragmentDirections$ActionDailyReportBillInfoListFragmentToBillInfoDetailsDialogFragment that = (DailyReportBillInfoListFragmentDirections$ActionDailyReportBillInfoListFragmentToBillInfoDetailsDialogFragment) object;
    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }

  @Override
  public String toString() {
    new StringBuilder("ActionDailyReportBillInfoListFragmentToBillInfoDetailsDialogFragment(actionId=").append(getActionId())
        .append("){billInfo=");
    throw null;
  }
}
